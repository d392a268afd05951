package com.dorbetia.pk.arab.ui.audio2.bean;

import androidx.annotation.NonNull;

import com.dorbetia.pk.arab.ui.audio2.effect.LiveBigEffectViewContainer;

/**
 * 大礼物特效拦截
 */
public interface BigGiftEffectInterceptor {

    /**
     * 大礼物特效事件
     * @param notifier 事件notifier
     */
    void onIntercept(@NonNull LiveBigEffectViewContainer.Notifier notifier);

}
