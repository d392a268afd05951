/*
 * Watches the map of pending invite commands keyed by user id. When the map holds a command from
 * the current opponent that has not timed out, its game id is resolved through GameManager.
 * GameResultActivityInviteGameListener then updates the screen with the result.
 */
package com.dorbetia.pk.arab.ui.pk;

import android.util.SparseArray;

import androidx.lifecycle.Observer;

import com.dorbetia.pk.arab.bean.ChatCmdBean;
import com.dorbetia.pk.arab.manager.game.GameManager;

public final class GameResultActivityInviteCmdsObserver implements Observer {
    public final GameResultActivity activity;
    public final GameManager gameManager;

    public GameResultActivityInviteCmdsObserver(GameResultActivity activity, GameManager gameManager) {
        this.activity = activity;
        this.gameManager = gameManager;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object inviteCmds) {
        SparseArray sparseArray = (SparseArray) inviteCmds;
        // A null map, a missing entry for this uid or a timed-out command leaves the screen
        // unchanged.
        if (sparseArray != null) {
            int uid = this.activity.mUser.getUid();
            ChatCmdBean chatCmdBean = (ChatCmdBean) sparseArray.get(uid);
            if (chatCmdBean != null && !chatCmdBean.isTimeout()) {
                // The array and uid are passed along rather than the command itself, so the
                // command is read and removed only when the user accepts.
                this.gameManager.safeGetGameInfo(chatCmdBean.gameId, new GameResultActivityInviteGameListener(this.activity, sparseArray, uid));
            }
        }
    }
}
