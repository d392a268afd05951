/*
 * Chat-list item for a lucky bag. It checks whether the bag can still be opened, or can still
 * start a rain effect, from the seconds elapsed since its timestamp. Identity depends only on the
 * bag id, so two items for the same bag are equal even if their finished flags differ.
 */
package com.dorbetia.pk.arab.ui.audio2.bean;

import androidx.annotation.NonNull;

import com.dorbetia.pk.arab.bean.AudienceInfo;
import com.dorbetia.pk.arab.bean.LuckyMoney;
import com.dorbetia.pk.arab.utils.UnixTs;

import org.jetbrains.annotations.NotNull;

/**
 * 福袋卡片数据源
 */
public class LuckyVisible implements Visible {
    @NotNull
    public LuckyMoney luckyMoney;//福袋数据
    public AudienceInfo mSender;
    /**
     * Set from outside this class. Once it is true, both validity checks return false.
     */
    public boolean mIsFinished;//是否全部完成

    public LuckyVisible(AudienceInfo sender, @NotNull LuckyMoney luckyMoney){
        this.luckyMoney = luckyMoney;
        this.mSender = sender;
    }

    public LuckyMoney getLuckyMoney() {
        return luckyMoney;
    }

    public AudienceInfo getSender() {
        return mSender;
    }

    @Override
    public int getType() {
        return ItemType.TYPE_LUCKY_MONEY;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LuckyVisible that = (LuckyVisible) o;

        // Compares only luckyId, so luckyMoney must be non-null on both sides.
        return luckyMoney.luckyId == that.luckyMoney.luckyId;
    }

    @Override
    public int hashCode() {
        // Hashes the same id that equals compares, so equal items get equal hashes.
        int result = 31 + Long.valueOf(luckyMoney.luckyId).hashCode();
        return result;
    }

    public boolean isValidToRain(){
        //距离过期还超过13秒时，才可以触发福包雨
        int currentS = UnixTs.currentS();
        // All three conditions must hold, including status 0. For example, with seconds 60, a bag
        // sent 40 s ago passes because 40 < 47. At 50 s it fails here, though isValidToOpen still
        // passes until 60 s.
        return !mIsFinished && luckyMoney.status == 0 && currentS - luckyMoney.timestamp < luckyMoney.seconds - 13;
    }

    public boolean isValidToOpen(){
        int currentS = UnixTs.currentS();
        // Same test as isValidToRain, but without the 13-second margin, so opening stays allowed
        // until the full duration has passed.
        return !mIsFinished && luckyMoney.status == 0 && currentS - luckyMoney.timestamp < luckyMoney.seconds;
    }

    @NonNull
    @Override
    public String toString() {
        int currentS = UnixTs.currentS();
        // diff is the number of seconds elapsed since the bag's timestamp, which both validity
        // checks compare against seconds.
        int diff = currentS - luckyMoney.timestamp;
        return "id:" + luckyMoney.luckyId + ",second:" + luckyMoney.seconds + ", diff:" + diff + ",finished:" + mIsFinished;
    }
}
