package com.dorbetia.pk.arab.ui.chat.call;

import android.view.View;
import android.widget.ImageView;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.Action;
import com.dorbetia.pk.arab.widgets.IosProgressBar;

public final class AcceptCallResultAction implements Action {
    public final CallWindow window;
    public final IosProgressBar progressBar;
    public final ImageView imageView;

    public AcceptCallResultAction(CallWindow window, IosProgressBar progressBar, ImageView imageView) {
        this.window = window;
        this.progressBar = progressBar;
        this.imageView = imageView;
    }

    @Override
    public final void action() {
        if (window.isShowing()) {
            progressBar.setVisibility(View.GONE);
            imageView.setImageResource(R.drawable.ic_call_accepted);
        }
    }
}
