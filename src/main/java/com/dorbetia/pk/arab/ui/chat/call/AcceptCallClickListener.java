package com.dorbetia.pk.arab.ui.chat.call;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.manager.call.PhoneCallManager;
import com.dorbetia.pk.arab.widgets.IosProgressBar;
import com.dorbetia.sawa.regularization.PermissionHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.lorrelix.baselibrary.PermissionCallbackActivity;
import com.lorrelix.baselibrary.utils.AppUtils;

public final class AcceptCallClickListener implements View.OnClickListener {
    public final PhoneCallManager.ReceiveCall call;
    public final FragmentActivity context;
    public final ImageView imageView;
    public final PhoneCallManager manager;
    public final IosProgressBar progressBar;
    public final CallWindow window;

    public AcceptCallClickListener(CallWindow window, PhoneCallManager.ReceiveCall call, FragmentActivity context, ImageView imageView, PhoneCallManager manager, IosProgressBar progressBar) {
        this.window = window;
        this.call = call;
        this.context = context;
        this.imageView = imageView;
        this.manager = manager;
        this.progressBar = progressBar;
    }

    @Override
    public final void onClick(View it) {
        CallWindow callWindow = this.window;
        if (this.call.isTimeout()) {
            callWindow.dismiss();
            AppUtils.showLongToast(BaseApp.sApp, R.string.call_timeout);
        } else if (this.context instanceof PermissionCallbackActivity) {
            String micPermission = "RECORD_AUDIO";
            if (!PermissionHelper.INSTANCE.checkPermission(this.context, micPermission)) {
                PermissionHelper.INSTANCE.requestPermission(this.context, micPermission, true, new AcceptPermissionCallBack(callWindow, this.imageView));
            } else {
                PhoneCallManager.State state = this.manager.getState();
                if (state == PhoneCallManager.State.CONNECTING) {
                    AppUtils.showLongToast(BaseApp.sApp, R.string.is_calling);
                } else if (state == PhoneCallManager.State.CONNECTED) {
                    AppUtils.showLongToast(BaseApp.sApp, R.string.is_connected);
                } else {
                    this.imageView.setImageDrawable(null);
                    this.progressBar.setVisibility(View.VISIBLE);
                    this.manager.acceptCall(this.call, callWindow.add(new AcceptCallResultAction(callWindow, this.progressBar, this.imageView)));
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(it);
    }
}
