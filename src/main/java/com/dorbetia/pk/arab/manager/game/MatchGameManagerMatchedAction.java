/*
 * Handles a match notification for one game: when the match belongs to the expected game id, it
 * records a room-creation event, forwards the match to the callback, drops the success callback
 * and releases the manager.
 */
package com.dorbetia.pk.arab.manager.game;

import com.dorbetia.pk.arab.base.Action1;
import com.dorbetia.pk.arab.bean.MatchingInfo;
import com.dorbetia.pk.arab.manager.SensorsManager;

public final class MatchGameManagerMatchedAction implements Action1 {
    public final MatchGameManager manager;
    public final int gameId;
    public final Action1 callback;

    public MatchGameManagerMatchedAction(MatchGameManager manager, int gameId, Action1 callback) {
        this.manager = manager;
        this.gameId = gameId;
        this.callback = callback;
    }

    @Override
    public final void action(Object matchingInfo) {
        MatchingInfo info = (MatchingInfo) matchingInfo;
        // Ignore matches for other games
        if (info == null || info.gameId == gameId) {
            SensorsManager.get().gameRoomCreate(gameId, info != null ? info.roomId : "");
            callback.action(info);
            // A match for a different game id skips all of this, leaving the manager and its
            // callback in place for a later notification.
            manager.mSuccessCallback = null;
            manager.release();
        }
    }
}
