/*
 * Releases the match manager whenever invoked, ignoring the value it receives, so every outcome
 * triggers the same release.
 */
package com.dorbetia.pk.arab.manager.game;

import com.dorbetia.pk.arab.base.Action1;

public final class MatchGameManagerReleaseAction implements Action1 {
    public final MatchGameManager manager;

    public MatchGameManagerReleaseAction(MatchGameManager manager) {
        this.manager = manager;
    }

    @Override
    public final void action(Object result) {
        manager.release();
    }
}
