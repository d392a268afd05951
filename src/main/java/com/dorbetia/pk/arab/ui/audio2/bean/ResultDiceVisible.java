/*
 * Chat-list item for a dice round's result. It stores the dice id, the room owner and the list of
 * dice users, and getType maps it to the dice result layout.
 */
package com.dorbetia.pk.arab.ui.audio2.bean;

import com.dorbetia.pk.arab.bean.AudienceInfo;
import com.dorbetia.pk.arab.bean.DiceUser;

import java.util.List;

public class ResultDiceVisible implements Visible {
    public List<DiceUser> users;
    public AudienceInfo roomOwner;
    public int mDiceId;
    public ResultDiceVisible(int diceId, AudienceInfo roomOwner, List<DiceUser> users) {
        mDiceId = diceId;
        this.roomOwner = roomOwner;
        this.users = users;
    }
    @Override
    public int getType() {
        return ItemType.TYPE_RESULT_DICE;
    }
}
