/*
 * Chat-list item and effect card for a gift sent from one audience member to another. The
 * CardEffect methods read the gift message and the two users; level multiplies unit price by combo
 * count, and backgroundRes turns that value into one of seven background tiers. The merge key
 * joins sender, gift or box, and receiver, and equals and hashCode combine it with the gift
 * message. Sorting defers entirely to the gift message's ordering.
 */
package com.dorbetia.pk.arab.ui.audio2.bean;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.bean.AudienceInfo;
import com.dorbetia.pk.arab.bean.PresentMsg;

import java.util.Objects;

/**
 * 送礼物卡片，实现 {@link CardEffect}
 */
public class GivePresentVisible implements Visible, CardEffect, Comparable<GivePresentVisible> {
    public PresentMsg mPresentMsg;
    public AudienceInfo mSender;
    public AudienceInfo mReceiver;
    /**
     * Filled and cached on the first call to mergeId(). equals and hashCode go through
     * mergeId(), so they always see the filled value.
     */
    public String mergeId = null;
    /**
     * Returned by getShowTimestamp. The constructor does not set it, so it stays 0 until a caller
     * assigns it.
     */
    public long showTimestamp;

    public GivePresentVisible(AudienceInfo sender, AudienceInfo receiver, PresentMsg presentMsg) {
        mSender = sender;
        mReceiver = receiver;
        mPresentMsg = presentMsg;
    }

    public PresentMsg getPresentMsg() {
        return mPresentMsg;
    }

    public AudienceInfo getSender() {
        return mSender;
    }

    public AudienceInfo getReceiver() {
        return mReceiver;
    }

    @Override
    public int getType() {
        // Mystery boxes get their own layout. A null message falls through to the ordinary gift
        // layout.
        if (mPresentMsg != null && mPresentMsg.isMysteryBox()) {
            return ItemType.TYPE_GIVE_PRESENT_MYSTERY_BOX;
        }
        return ItemType.TYPE_GIVE_PRESENT;
    }

    @Override
    public String leftIcon() {
        return mPresentMsg.icon;
    }

    @Override
    public String rightIcon() {
        return mSender.icon;
    }

    @Override
    public String title() {
        return mSender.nickName;
    }

    @Override
    public String subTitle() {
        return mReceiver.nickName;
    }

    @Override
    public String message() {
        // Reads the label through the application-wide BaseApp.sApp, which must already be set
        // when this runs.
        return BaseApp.sApp.getString(R.string.give_present_label);
    }

    @Override
    public int count() {
        return mPresentMsg.getCombo();
    }

    @Override
    public int level() {
        // Mystery boxes take their unit price from the box, and other gifts take it from the
        // message. Either price is multiplied by the combo; for example, price 50 sent 3 times
        // gives 150.
        int price;
        if (mPresentMsg.isMysteryBox()) {
            price = mPresentMsg.mysteryBoxes.price;
            return price * mPresentMsg.getCombo();
        }
        price = mPresentMsg.price;
        return price * mPresentMsg.getCombo();
    }

    @Override
    public String mergeId() {
        if (mergeId == null) {
            boolean isMysteryBox = mPresentMsg != null && mPresentMsg.isMysteryBox();
            // Joins sender uid, box or goods id, and receiver uid with "_". For
            // example, 12, 3 and 45 give "12_3_45".
            mergeId = String.valueOf(mSender.uid) + "_" + (isMysteryBox? mPresentMsg.mysteryBoxes.id: mPresentMsg.goodsId) + "_" + mReceiver.uid;
        }
        return mergeId;
    }

    @Override
    public int backgroundRes() {
        // Checks run from the lowest bound up, and the first one passed decides. For example, 150
        // fails the 100 check but passes the 499 check, so it gets level2. A value of 10000 passes
        // none of the bounds and gets level7.
        int level = level();
        if (level <= 100) {
            return R.drawable.bg_give_present_level1;
        }
        if (level <= 499) {
            return R.drawable.bg_give_present_level2;
        }
        if (level <= 998) {
            return R.drawable.bg_give_present_level3;
        }
        if (level <= 1999) {
            return R.drawable.bg_give_present_level4;
        }
        if (level <= 5999) {
            return R.drawable.bg_give_present_level5;
        }
        if (level <= 9999) {
            return R.drawable.bg_give_present_level6;
        }
        return R.drawable.bg_give_present_level7;
    }

    @Override
    public long getShowTimestamp() {
        return showTimestamp;
    }

    @Override
    public boolean isSupportMerge() {
        // Every gift card reports that it supports merging. Whether two cards really merge is
        // decided by comparing their merge ids.
        return true;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GivePresentVisible that = (GivePresentVisible) o;
        // Two cards are equal only when both the gift message and the sender, item and receiver
        // key match.
        return Objects.equals(mPresentMsg, that.mPresentMsg) &&
               Objects.equals(mergeId(), that.mergeId());
    }

    @Override
    public int hashCode() {
        return Objects.hash(mPresentMsg, mergeId());
    }

    @Override
    public int compareTo(GivePresentVisible o) {
        // Ordering comes wholly from PresentMsg's comparison, and o and both messages must be
        // non-null.
        return getPresentMsg().compareTo(o.getPresentMsg());
    }
}
