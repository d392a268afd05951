/*
 * Chat-list item that pairs a lucky bag's details with its sender. It only stores the two values
 * and maps them to the lucky detail layout.
 */
package com.dorbetia.pk.arab.ui.audio2.bean;

import com.dorbetia.pk.arab.bean.AudienceInfo;
import com.dorbetia.pk.arab.bean.LuckyDetail;

public class LuckyDetailVisible implements Visible {
    public LuckyDetail mLuckyDetail;
    public AudienceInfo mSender;
    public LuckyDetailVisible(LuckyDetail luckyDetail, AudienceInfo audienceInfo){
        mLuckyDetail = luckyDetail;
        mSender = audienceInfo;
    }

    public LuckyDetail getLuckyDetail() {
        return mLuckyDetail;
    }

    public AudienceInfo getSender() {
        return mSender;
    }

    @Override
    public int getType() {
        return ItemType.TYPE_LUCKY_DETAIL;
    }
}
