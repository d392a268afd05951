/*
 * Chat-list item wrapping a challenge message, whose status picks between the challenge layout and
 * the challenge result layout.
 */
package com.dorbetia.pk.arab.ui.audio2.bean;

import com.dorbetia.pk.arab.bean.ChallengeMsg;

/**
 * 直播间挑战消息及结果
 */
public class ChallengeVisible implements Visible {
    public ChallengeMsg challengeMsg;

    public ChallengeVisible(ChallengeMsg challengeMsg){
        this.challengeMsg = challengeMsg;
    }

    public ChallengeMsg getChallengeMsg() {
        return challengeMsg;
    }

    @Override
    public int getType() {
        // Status 1 selects the challenge layout, and any other value, such as 0 or 2, selects the
        // result layout. challengeMsg must be non-null here.
        if (challengeMsg.status == 1) {
            return ItemType.TYPE_CHALLENGE_MESSAGE;
        }
        return ItemType.TYPE_CHALLENGE_RESULT_MESSAGE;
    }
}
