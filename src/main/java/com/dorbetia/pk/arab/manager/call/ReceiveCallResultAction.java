/*
 * Turns a numeric result for an incoming call into a boolean. Code 0 drops the call from
 * mReceiveCall, and the caller's Action1 always learns whether the code was 0.
 */
package com.dorbetia.pk.arab.manager.call;

import com.dorbetia.pk.arab.base.Action1;

public final class ReceiveCallResultAction implements Action1 {
    private final PhoneCallManager manager;
    private final PhoneCallManager.ReceiveCall call;
    private final Action1 action;

    public ReceiveCallResultAction(
            PhoneCallManager manager,
            PhoneCallManager.ReceiveCall call,
            Action1 action) {
        this.manager = manager;
        this.call = call;
        this.action = action;
    }

    @Override
    public final void action(Object result) {
        Integer code = (Integer) result;
        if (code.intValue() == 0) {
            this.manager.mReceiveCall.remove(this.call.uid);
        }
        // Any nonzero code leaves the entry in mReceiveCall and passes false.
        this.action.action(code.intValue() == 0);
    }
}
