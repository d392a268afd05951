package com.dorbetia.pk.arab.manager.call;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.Action2;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.bean.PhoneCall;
import com.lorrelix.baselibrary.utils.AppUtils;

import retrofit2.Call;

/**
 * Handles the reply to placing a call: placedCall is the PhoneCall or null, resultCode its code.
 */
public final class SendCallResultAction implements Action2 {
    private final PhoneCallManager manager;

    public SendCallResultAction(PhoneCallManager manager) {
        this.manager = manager;
    }

    @Override
    public final void action(Object placedCall, Object resultCode) {
        PhoneCall phoneCall = (PhoneCall) placedCall;
        Integer code = (Integer) resultCode;
        Call sendCall = this.manager.mSendCall;
        // only handle the result if the outgoing call request was not cancelled
        if (sendCall != null && !sendCall.isCanceled()) {
            if (phoneCall != null) {
                this.manager.joinChannel(phoneCall);
            } else {
                // Code 0 without a call goes to sendMissMsg; 20096 and other codes show different
                // toasts.
                if (code.intValue() == 0) {
                    this.manager.sendMissMsg();
                } else if (code.intValue() == 20096) {
                    AppUtils.showLongToast(BaseApp.sApp, R.string.call_peer_offline);
                } else {
                    AppUtils.showLongToast(BaseApp.sApp, R.string.call_send_failed);
                }
                this.manager.joinChannelFailed();
            }
        }
        // Cleared in every case, cancelled or not, so no finished request stays stored.
        this.manager.mSendCall = null;
    }
}
