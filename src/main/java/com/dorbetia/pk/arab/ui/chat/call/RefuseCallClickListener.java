package com.dorbetia.pk.arab.ui.chat.call;

import android.view.View;
import android.widget.ImageView;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.manager.call.PhoneCallManager;
import com.dorbetia.pk.arab.widgets.IosProgressBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.lorrelix.baselibrary.utils.AppUtils;

public final class RefuseCallClickListener implements View.OnClickListener {
    public final PhoneCallManager.ReceiveCall call;
    public final ImageView imageView;
    public final PhoneCallManager manager;
    public final IosProgressBar progressBar;
    public final CallWindow window;

    public RefuseCallClickListener(CallWindow window, PhoneCallManager.ReceiveCall call, PhoneCallManager manager, ImageView imageView, IosProgressBar progressBar) {
        this.window = window;
        this.call = call;
        this.manager = manager;
        this.imageView = imageView;
        this.progressBar = progressBar;
    }

    @Override
    public final void onClick(View it) {
        CallWindow callWindow = this.window;
        PhoneCallManager.ReceiveCall call = this.call;
        PhoneCallManager manager = this.manager;
        ImageView imageView = this.imageView;
        IosProgressBar progressBar = this.progressBar;
        if (call.isTimeout()) {
            callWindow.dismiss();
            AppUtils.showLongToast(BaseApp.sApp, R.string.call_timeout);
        } else {
            PhoneCallManager.State state = manager.getState();
            int establishUid = manager.getEstablishUid();
            if (state == PhoneCallManager.State.CONNECTING && establishUid == call.uid) {
                AppUtils.showLongToast(BaseApp.sApp, R.string.call_canceled);
            } else if (state == PhoneCallManager.State.CONNECTED && establishUid == call.uid) {
                AppUtils.showLongToast(BaseApp.sApp, R.string.call_hangup);
            } else {
                imageView.setImageDrawable(null);
                progressBar.setVisibility(View.VISIBLE);
                manager.refuseCall(call, callWindow.add(new RefuseCallResultAction(callWindow, progressBar, imageView)));
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(it);
    }
}
