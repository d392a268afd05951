/*
 * Decides what follows an answer request. If a PhoneCall arrives for a call that has not timed
 * out, the call is dropped from the manager's mReceiveCall and its channel is joined. Otherwise
 * the join is marked failed, the caller's Action runs and a toast is shown.
 */
package com.dorbetia.pk.arab.manager.call;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.Action;
import com.dorbetia.pk.arab.base.Action2;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.bean.PhoneCall;
import com.lorrelix.baselibrary.utils.AppUtils;

/**
 * Handles the reply to answering a call: answeredCall is the PhoneCall or null, resultCode its code.
 */
public final class JoinCallResultAction implements Action2 {
    private final PhoneCallManager manager;
    private final PhoneCallManager.ReceiveCall call;
    private final Action action;

    public JoinCallResultAction(
            PhoneCallManager manager,
            PhoneCallManager.ReceiveCall call,
            Action action) {
        this.manager = manager;
        this.call = call;
        this.action = action;
    }

    @Override
    public final void action(Object answeredCall, Object resultCode) {
        PhoneCall phoneCall = (PhoneCall) answeredCall;
        Integer code = (Integer) resultCode;
        // Both checks are needed: a successful reply that arrives after isTimeout still takes the
        // failure branch, so a timed-out call is never joined.
        if (phoneCall != null && !this.call.isTimeout()) {
            this.manager.mReceiveCall.remove(this.call.uid);
            this.manager.joinChannel(phoneCall);
        } else {
            // answering failed or the call already timed out
            this.manager.joinChannelFailed();
            this.action.action();
            // Result code 20095 selects the call_peer_busy message; every other code gets
            // call_failed.
            if (code.intValue() == 20095) {
                AppUtils.showLongToast(BaseApp.sApp, R.string.call_peer_busy);
            } else {
                AppUtils.showLongToast(BaseApp.sApp, R.string.call_failed);
            }
        }
    }
}
