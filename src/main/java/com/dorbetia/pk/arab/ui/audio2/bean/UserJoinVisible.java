/*
 * Wraps an audience member's entry into the room and an optional entry effect as one message item,
 * drawn with the view_audio_live_intro layout. A single object serves the Visible, SVGAEffect and
 * CardEffect contracts. The card shows the nickname, a fixed join message and both icons. The
 * effect level, animation and left icon come from the EnterEffect when one is present, and
 * otherwise fall back to level 0 and null.
 */
package com.dorbetia.pk.arab.ui.audio2.bean;

import android.text.TextUtils;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.bean.AudienceInfo;

import java.util.Objects;

import org.jetbrains.annotations.Nullable;

/**
 * 用户进入语音房
 */
public class UserJoinVisible implements Visible, SVGAEffect, CardEffect {
    /**
     * The constructor does not set this, so it stays 0 until a caller assigns it; getShowTimestamp
     * returns it unchanged.
     */
    public long showTimestamp;
    public AudienceInfo mAudience;
    public EnterEffect mEnterEffect;

    public UserJoinVisible(AudienceInfo audience, EnterEffect enterEffect) {
        mAudience = audience;
        mEnterEffect = enterEffect;
    }

    @Override
    public int getType() {
        return R.layout.view_audio_live_intro;
    }

    public AudienceInfo getAudience() {
        return mAudience;
    }

    @Nullable
    public EnterEffect getEnterEffect() {
        return mEnterEffect;
    }

    public boolean haveEnterEffect() {
        return mEnterEffect != null;
    }

    @Override
    public long getShowTimestamp() {
        return showTimestamp;
    }

    @Override
    public int level() {
        return mEnterEffect != null? mEnterEffect.type : 0;
    }

    @Override
    public String effect() {
        if (mEnterEffect == null) {
            return null;
        }
        // The MP4 path wins whenever it is non-empty. For example, an effect with an empty
        // animationMp4 and a set animation yields animation, and one with both set yields
        // animationMp4.
        return TextUtils.isEmpty(mEnterEffect.animationMp4)? mEnterEffect.animation : mEnterEffect.animationMp4;
    }

    @Override
    public String title() {
        return mAudience.nickName;
    }

    @Override
    public String subTitle() {
        return "";
    }

    @Override
    public String message() {
        return BaseApp.sApp.getString(R.string.Joins_the_room);
    }

    @Override
    public String leftIcon() {
        return mEnterEffect != null ? mEnterEffect.icon : null;
    }

    @Override
    public String rightIcon() {
        return mAudience.icon;
    }

    @Override
    public int count() {
        return 0;
    }

    @Override
    public int backgroundRes() {
        // Levels pick a background by upper bound: 3 or less gives default, and that includes the
        // 0 of an entry without an effect. Level 4 gives royal, 5 noble, 6 expert, and anything
        // above 6 super.
        int level = level();
        if (level <= 3) {
            return R.drawable.shape_bg_vip_default;
        } else if (level <= 4) {
            return R.drawable.shape_bg_vip_royal;
        } else if (level <= 5) {
            return R.drawable.shape_bg_vip_noble;
        } else if (level <= 6) {
            return R.drawable.shape_bg_vip_expert;
        } else {
            return R.drawable.shape_bg_vip_super;
        }
    }

    @Override
    public boolean isSupportMerge() {
        return false;
    }

    @Override
    public BigGiftEffectInterceptor intercept() {
        return null;
    }

    @Override
    public String mergeId() {
        return mAudience.uid + mAudience.nickName + mAudience.icon;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UserJoinVisible that = (UserJoinVisible) o;
        // Equality and hashCode both use only the audience uid and the enter effect. Two joins by
        // the same user with equal effects therefore compare equal even when the nickname or icon
        // differ, unlike mergeId.
        return Objects.equals(mAudience.uid, that.mAudience.uid) &&
                Objects.equals(mEnterEffect, that.mEnterEffect);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mAudience.uid, mEnterEffect);
    }

}
