/*
 * Relays the outcome of an invitation call to the caller's callback and then clears the manager's
 * invite state: the peer uid, the game and the pending call.
 */
package com.dorbetia.pk.arab.manager.game;

import com.dorbetia.pk.arab.base.Action2;
import com.dorbetia.pk.arab.bean.InviteInfo;

public final class InviteGameManagerAcceptAction implements Action2 {
    public final InviteGameManager manager;
    public final Action2 callback;

    public InviteGameManagerAcceptAction(InviteGameManager manager, Action2 callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final void action(Object code, Object invite) {
        Integer result = (Integer) code;
        InviteInfo info = (InviteInfo) invite;
        // The callback runs before the reset, so it can still read the manager's invite fields;
        // once this action returns they are 0 or null.
        callback.action(result, info);
        // Clear the pending invitation state
        manager.mPkUid = 0;
        manager.mGame = null;
        manager.mInviteCall = null;
    }
}
