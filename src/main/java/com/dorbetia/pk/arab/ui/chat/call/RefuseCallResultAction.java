package com.dorbetia.pk.arab.ui.chat.call;

import android.view.View;
import android.widget.ImageView;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.Action1;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.widgets.IosProgressBar;
import com.lorrelix.baselibrary.utils.AppUtils;

public final class RefuseCallResultAction implements Action1 {
    public final CallWindow window;
    public final IosProgressBar progressBar;
    public final ImageView imageView;

    public RefuseCallResultAction(CallWindow window, IosProgressBar progressBar, ImageView imageView) {
        this.window = window;
        this.progressBar = progressBar;
        this.imageView = imageView;
    }

    @Override
    public final void action(Object result) {
        Boolean success = (Boolean) result;
        if (window.isShowing()) {
            if (success) {
                window.dismiss();
            } else {
                progressBar.setVisibility(View.GONE);
                imageView.setImageResource(R.drawable.ic_call_refused);
                AppUtils.showLongToast(BaseApp.sApp, R.string.call_refused);
            }
        }
    }
}
