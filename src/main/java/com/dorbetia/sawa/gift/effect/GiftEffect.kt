/*
 * Describes one effect: a URL, an integer priority that GiftEffectQueue sorts by, and a level id
 * and sequence id that MultiLevelGiftEffect uses to merge effects. The next field links the effect
 * into the queue's singly linked list.
 */
package com.dorbetia.sawa.gift.effect

import androidx.annotation.CallSuper
import com.dorbetia.pk.arab.ui.audio2.bean.BigGiftEffectInterceptor
import com.dorbetia.pk.arab.ui.audio2.bean.SVGAEffect

/**
 * 礼物效果
 */
open class GiftEffect(
    var url: String,
    var priority: Int,
    var isLevelEffect: Boolean = false,
    var id: String = "",
    var seqId: String = ""
) {
    var interceptor: BigGiftEffectInterceptor? = null
    /**
     * Managed by GiftEffectQueue. clear resets it when an item is popped, dropped or the queue is
     * emptied.
     */
    internal var next: GiftEffect? = null
    /**
     * 断开与下一个效果的链接
     */
    @CallSuper
    open fun clear() {
        next = null // clear link
    }

    fun intercept(): BigGiftEffectInterceptor? {
        return interceptor
    }

    companion object {
        @JvmStatic
        fun from(effect: SVGAEffect): GiftEffect? {
            // Returns null when the SVGA effect has no URL, so callers must skip it. Otherwise the
            // SVGA level becomes the priority.
            if (effect.effect().isNullOrEmpty()) {
                return null
            }
            return GiftEffect(
                url = effect.effect(),
                priority = effect.level()
            ).also {
                it.interceptor = effect.intercept()
            }
        }
    }

    override fun toString(): String {
        return "GiftEffect(url=$url, priority=$priority,isLevelEffect=$isLevelEffect, id=$id, seqId=$seqId)"
    }
}
