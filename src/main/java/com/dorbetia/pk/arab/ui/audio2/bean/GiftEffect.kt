/*
 * Describes one gift animation by its url and priority. CompositeGiftEffect compares the id and
 * seqId to decide which level effects merge, and GiftEffectQueue chains effects through the next
 * field.
 */
package com.dorbetia.pk.arab.ui.audio2.bean

/**
 * 礼物的动画特效
 */
open class GiftEffect(
    var url: String, // 礼物的动画特效url
    var priority: Int, // 优先级
    var isLevelEffect: Boolean = false, // 是否是等级特效
    var id: String = "", // 特效Id，用于确定是否为同一特效
    var seqId: String = "", // 特效Id，用于确定是否为同一特效,单次有效
) {
    /** 礼物特效播放拦截器 */
    var interceptor: BigGiftEffectInterceptor? = null

    fun intercept(): BigGiftEffectInterceptor? = interceptor

    open fun clear() { // 释放资源
        next = null
    }

    override fun toString(): String {
        return "GiftEffect(url=$url, priority=$priority,isLevelEffect=$isLevelEffect, id=$id, seqId=$seqId)"
    }
    /**
     * There is a single link, so an effect can sit at only one place in one queue; clear resets
     * it.
     */
    internal var next: GiftEffect? = null // 适用于GiftEffectQueue添加
    companion object {
        @JvmStatic
        fun from(effect: SVGAEffect): GiftEffect? {
            // Returns null when the effect url is null or empty.
            if(effect.effect().isNullOrEmpty()) return null
            return GiftEffect(
                url = effect.effect(),
                priority = effect.level(),
            ).apply {
                interceptor = effect.intercept()
            }
        }
    }
}
