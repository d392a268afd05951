/*
 * Shows the outcome of a challenge between two room users: the winner in the header, the other
 * user in the message, and the coin amount unless the game was a draw.
 */
package com.dorbetia.pk.arab.ui.audio2.holder;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.appsflyer.R;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.bean.AudienceInfo;
import com.dorbetia.pk.arab.bean.ChallengeMsg;
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager;
import com.dorbetia.pk.arab.ui.audio2.bean.ChallengeVisible;
import com.dorbetia.pk.arab.utils.Utils;

public class ChallengeResultViewHolder extends BaseViewHolder<ChallengeVisible> {
    public TextView mMessage;
    public TextView mDiamondCount;

    public ChallengeResultViewHolder(FragmentActivity activity, @NonNull View itemView) {
        super(activity, itemView);
    }

    @Override
    public void initView(View inflateView) {
        super.initView(inflateView);
        mMessage = inflateView.findViewById(R.id.message);
        mDiamondCount = inflateView.findViewById(R.id.number);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setup(ChallengeVisible data) {
        ChallengeMsg challengeMsg = data.getChallengeMsg();
        // Both sides come from the room's current user list; if either has left, the row returns
        // early and keeps whatever this recycled view showed before.
        AudienceInfo owner = AudioRoomManager.get().users().getAudience(challengeMsg.uid);
        AudienceInfo challenge = AudioRoomManager.get().users().getAudience(challengeMsg.pkUid);
        if (owner == null || challenge == null) return;

        mDiamondCount.setText("×" + challengeMsg.coin);
        int messageId;
        // A winnerUid of 0 marks a draw, so the coin count is hidden.
        if (challengeMsg.winnerUid == 0) {
            mDiamondCount.setVisibility(View.GONE);
            messageId = R.string.challenge_game_draw;
        } else {
            mDiamondCount.setVisibility(View.VISIBLE);
            if (challengeMsg.winnerUid == owner.uid) {
                messageId = R.string.challenge_result_3;
            } else {
                // When the challenger won, the two are swapped so the header shows the winner: for
                // uid 10, pkUid 20 and winnerUid 20, the header shows user 20 and the message
                // names user 10.
                messageId = R.string.challenge_result_3;
                AudienceInfo temp = owner;
                owner = challenge;
                challenge = temp;
            }
        }
        configBaseUI(owner);
        String nickname = Utils.getNickname(challenge.nickName);
        mMessage.setText(BaseApp.sApp.getString(messageId,nickname));
    }
}
