/*
 * Gift message read by Gson that also serves as an SVGAEffect, giving the effect player its level,
 * animation and optional interceptor, and it sorts by total value. Repeated sends are counted
 * through combo, which reports num until it is first set. groupId, totalPrice and lastInGroup are
 * left out of equals and hashCode.
 */
package com.dorbetia.pk.arab.bean;

import android.text.TextUtils;

import com.dorbetia.pk.arab.ui.audio2.bean.BigGiftEffectInterceptor;
import com.dorbetia.pk.arab.ui.audio2.bean.SVGAEffect;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class PresentMsg implements SVGAEffect, Comparable<PresentMsg> {
    @SerializedName("uid")
    public int uid;
    @SerializedName("to_uid")
    public int toUid;

    @SerializedName("goods_id")
    public int goodsId;
    @SerializedName("num")
    public int num;
    public int groupId = 0;
    public int totalPrice = 0;
    /**
     * 是否是一次连送的礼物中的最后一个，最后一个需要显示布局动画
     */
    public boolean lastInGroup = false;
    @SerializedName("icon")
    public String icon;
    @SerializedName("effect")
    public String effect;
    @SerializedName("animation")
    public String animation;
    @SerializedName("mp4_animation")
    public String animationMp4;
    @SerializedName("price")
    public int price;
    @SerializedName("type")
    public int type;
    @SerializedName("refresh")
    public boolean refresh; //强制更新礼物墙礼物
    @SerializedName("mystery_boxes")
    public MysteryBoxInfo mysteryBoxes;
    @SerializedName("order_id")
    public String orderId;

    /**
     * Zero means no combo count yet; getCombo then reports num instead.
     */
    private int combo = 0;

    /**
     * Stays null until setBigGiftEffectInterceptor is called; intercept returns it unchanged.
     */
    private BigGiftEffectInterceptor mBigGiftEffectInterceptor;

    public void setBigGiftEffectInterceptor(BigGiftEffectInterceptor bigGiftEffectInterceptor) {
        mBigGiftEffectInterceptor = bigGiftEffectInterceptor;
    }

    @Override
    public BigGiftEffectInterceptor intercept() {
        return mBigGiftEffectInterceptor;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PresentMsg presentMsg = (PresentMsg) o;
        // Compares the raw combo field, not getCombo, so a message with combo 0 and num 5 differs
        // from one whose combo is set to 5.
        return uid == presentMsg.uid &&
                toUid == presentMsg.toUid &&
                goodsId == presentMsg.goodsId &&
                num == presentMsg.num &&
                price == presentMsg.price &&
                type == presentMsg.type &&
                refresh == presentMsg.refresh &&
                combo == presentMsg.combo &&
                Objects.equals(icon, presentMsg.icon) &&
                Objects.equals(effect, presentMsg.effect) &&
                Objects.equals(animation, presentMsg.animation) &&
                Objects.equals(animationMp4, presentMsg.animationMp4) &&
                Objects.equals(mysteryBoxes, presentMsg.mysteryBoxes) &&
                Objects.equals(orderId, presentMsg.orderId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(uid, toUid, goodsId, num, icon, effect, animation, animationMp4, price, type, refresh, mysteryBoxes, orderId, combo);
    }

    public boolean isMysteryBox() {
        // A box counts only if it is present and has a positive id; a box with id 0 leaves this a
        // plain gift.
        return mysteryBoxes != null && mysteryBoxes.id > 0;
    }

    public boolean isSmallGift() {
        return type == 1 || type == 2;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("PresentMsg{");
        sb.append("uid=").append(uid);
        sb.append(", toUid=").append(toUid);
        sb.append(", goodsId=").append(goodsId);
        sb.append(", num=").append(num);
        sb.append(", icon='").append(icon).append('\'');
        sb.append(", effect='").append(effect).append('\'');
        sb.append('}');
        return sb.toString();
    }

    @Override
    public int compareTo(PresentMsg o) {
        // Orders by num × price ascending; for example 2 × 100 = 200 against 1 × 300 = 300 gives
        // −100, so the first sorts earlier.
        return this.num * this.price - o.num * o.price;
    }

    public void addCombo(int num) {
        // Builds on getCombo, so the first call starts from num: with num 10 and combo 0,
        // addCombo(10) sets combo to 20.
        combo = getCombo() + num;
    }

    public int getCombo() {
        return combo == 0 ? num : combo;
    }

    public void setCombo(int combo) {
        this.combo = combo;
    }

    @Override
    public int level() {
        // Mystery-box gifts take their level from the box's type; other gifts use their own type.
        return isMysteryBox() ? mysteryBoxes.type : this.type;
    }

    @Override
    public String effect() {
        // Prefers the MP4 animation and falls back to animation only when the MP4 value is null or
        // empty.
        return !TextUtils.isEmpty(animationMp4) ? animationMp4 : animation;
    }
}
