package com.dorbetia.pk.arab.ui.pk;

import android.util.SparseArray;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.bean.GameInfo;
import com.dorbetia.pk.arab.manager.game.GameManager;
import com.bumptech.glide.Glide;

public final /* synthetic */ class _$$Lambda$GameResultActivity$5nSi_XN8KgmashaEYwCm8KjHHoQ implements GameManager.SafeGetInfoListener {
    public final /* synthetic */ GameResultActivity f$0;
    public final /* synthetic */ SparseArray f$1;
    public final /* synthetic */ int f$2;

    public /* synthetic */ _$$Lambda$GameResultActivity$5nSi_XN8KgmashaEYwCm8KjHHoQ(GameResultActivity gameResultActivity, SparseArray sparseArray, int i) {
        this.f$0 = gameResultActivity;
        this.f$1 = sparseArray;
        this.f$2 = i;
    }

    @Override
    public final void onGet(GameInfo gameInfo) {
        // The lookup can answer after the screen has started closing, so views are touched only
        // while the activity is alive. A null game leaves the screen unchanged.
        if (gameInfo != null && !this.f$0.isDestroyed() && !this.f$0.isFinishing()) {
            Glide.with(this.f$0).load(gameInfo.icon).into(this.f$0.mGameIcon);
            this.f$0.mUserBubbleIcon.setVisibility(0);
            String bubbleText;
            String confirmText;
            // The same game as this result screen shows the plain invitation text. A different
            // game puts its name in both the bubble and the button.
            if (gameInfo.gameId == this.f$0.mGameInfo.gameId) {
                bubbleText = this.f$0.getString(R.string.pk_invitation);
                confirmText = BaseApp.sApp.getString(R.string.game_invite_confirm, gameInfo.name);
            } else {
                bubbleText = this.f$0.getString(R.string.game_invite_bubble, gameInfo.name);
                confirmText = this.f$0.getString(R.string.game_invite_accept, gameInfo.name);
            }
            this.f$0.mUserBubble.setVisibility(0);
            this.f$0.mUserBubble.setText(bubbleText);
            this.f$0.mConfirm.setText(confirmText);
            // The button now accepts the pending command for this game, keyed by the uid that was
            // captured.
            this.f$0.mConfirm.setOnClickListener(new _$$Lambda$GameResultActivity$CcFQctgzP34Smhqi8xUSAcoylNk(this.f$0, this.f$1, this.f$2, gameInfo));
        }
    }
}
