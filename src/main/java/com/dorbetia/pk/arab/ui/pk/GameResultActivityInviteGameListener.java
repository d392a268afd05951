/*
 * Receives the game info resolved for an opponent's invite and turns the result screen into an
 * accept prompt. It loads the game icon, shows the opponent's bubble, and sets the confirm
 * button's text and click handler to accept that invite. The wording depends on whether the invite
 * is for the game just played or a different one.
 */
package com.dorbetia.pk.arab.ui.pk;

import android.util.SparseArray;
import android.view.View;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.bean.GameInfo;
import com.dorbetia.pk.arab.manager.game.GameManager;
import com.bumptech.glide.Glide;

public final class GameResultActivityInviteGameListener implements GameManager.SafeGetInfoListener {
    public final GameResultActivity activity;
    public final SparseArray inviteCmds;
    public final int uid;

    public GameResultActivityInviteGameListener(GameResultActivity activity, SparseArray inviteCmds, int uid) {
        this.activity = activity;
        this.inviteCmds = inviteCmds;
        this.uid = uid;
    }

    @Override
    public final void onGet(GameInfo gameInfo) {
        // All updates are skipped when no game info came back or the activity is finishing or
        // destroyed, so a closing screen is never touched.
        if (gameInfo != null && !this.activity.isDestroyed() && !this.activity.isFinishing()) {
            Glide.with(this.activity).load(gameInfo.icon).into(this.activity.mGameIcon);
            this.activity.mUserBubbleIcon.setVisibility(View.VISIBLE);
            String bubbleText;
            String confirmText;
            // A matching game id gives the plain invitation bubble and confirm wording. An invite
            // for a different game instead puts that game's name into both the bubble and the
            // accept label.
            if (gameInfo.gameId == this.activity.mGameInfo.gameId) {
                bubbleText = this.activity.getString(R.string.pk_invitation);
                confirmText = BaseApp.sApp.getString(R.string.game_invite_confirm, gameInfo.name);
            } else {
                bubbleText = this.activity.getString(R.string.game_invite_bubble, gameInfo.name);
                confirmText = this.activity.getString(R.string.game_invite_accept, gameInfo.name);
            }
            this.activity.mUserBubble.setVisibility(View.VISIBLE);
            this.activity.mUserBubble.setText(bubbleText);
            this.activity.mConfirm.setText(confirmText);
            // Replaces any earlier confirm listener, such as the invite handler, so the next tap
            // accepts this invite.
            this.activity.mConfirm.setOnClickListener(new GameResultActivityAcceptInviteClick(this.activity, this.inviteCmds, this.uid, gameInfo));
        }
    }
}
