/*
 * Chat-list item for a dice game entry. It holds the room owner, coin amount, times, dice id and a
 * state that the enable methods move to OVERTIME or JOINED. getType maps it to the dice layout.
 */
package com.dorbetia.pk.arab.ui.audio2.bean;

import com.dorbetia.pk.arab.bean.AudienceInfo;

import org.jetbrains.annotations.NotNull;

public class AddDiceVisible implements Visible {

    public int mDiceId;
    @NotNull
    public AudienceInfo mRoomOwner;
    public int mCoin;
    public int mTimes;
    /**
     * Meant to hold NORMAL, OVERTIME or JOINED. The constructor accepts any int, and a value
     * outside these makes all three is-checks return false.
     */
    public int mState;

    public AddDiceVisible(@NotNull AudienceInfo roomOwner, int coin, int state, int times, int diceId) {
        mRoomOwner = roomOwner;
        mCoin = coin;
        mState = state;
        mTimes = times;
        mDiceId = diceId;
    }

    public void enableOvertime(){
        mState = OVERTIME;
    }
    public void enableJoined(){
        mState = JOINED;
    }
    public boolean isJoined() {
        return mState == JOINED;
    }
    public boolean isNormal() {
        return mState == NORMAL;
    }
    public boolean isOvertime() {
        return mState == OVERTIME;
    }
    public static final int NORMAL = 0;
    public static final int OVERTIME = 1;
    public static final int JOINED = 2;

    @Override
    public int getType() {
        return ItemType.TYPE_ADD_DICE;
    }
}
