package com.dorbetia.pk.arab.ui.pk;

import android.util.SparseArray;

import androidx.lifecycle.Observer;

import com.dorbetia.pk.arab.bean.ChatCmdBean;
import com.dorbetia.pk.arab.manager.game.GameManager;

public final /* synthetic */ class GameResultActivityInviteCmdsObserver implements Observer {
    public final /* synthetic */ GameResultActivity f$0;
    public final /* synthetic */ GameManager f$1;

    public /* synthetic */ GameResultActivityInviteCmdsObserver(GameResultActivity gameResultActivity, GameManager gameManager) {
        this.f$0 = gameResultActivity;
        this.f$1 = gameManager;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        SparseArray sparseArray = (SparseArray) obj;
        // Only the entry for the opponent's uid matters. A null array, a missing entry or a
        // timed-out command leaves the screen as it is.
        if (sparseArray != null) {
            int uid = this.f$0.mUser.getUid();
            ChatCmdBean chatCmdBean = (ChatCmdBean) sparseArray.get(uid);
            if (chatCmdBean != null && !chatCmdBean.isTimeout()) {
                // The array and uid are passed along so the confirm click can remove this entry.
                this.f$1.safeGetGameInfo(chatCmdBean.gameId, new GameResultActivityInviteGameListener(this.f$0, sparseArray, uid));
            }
        }
    }
}
