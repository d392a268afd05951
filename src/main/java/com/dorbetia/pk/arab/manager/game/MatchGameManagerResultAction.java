/*
 * Handles the result code of a matching call: it always clears the pending call and releases the
 * manager only for a nonzero code, so 0 keeps matching and 1 releases.
 */
package com.dorbetia.pk.arab.manager.game;

import com.dorbetia.pk.arab.base.Action1;

public final class MatchGameManagerResultAction implements Action1 {
    public final MatchGameManager manager;

    public MatchGameManagerResultAction(MatchGameManager manager) {
        this.manager = manager;
    }

    @Override
    public final void action(Object result) {
        // A null result throws NullPointerException at the intValue call.
        Integer code = (Integer) result;
        manager.mMatchingCall = null;
        if (code.intValue() != 0) {
            manager.release();
        }
    }
}
