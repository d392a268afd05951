/*
 * Base for effects that hold an ordered inner queue of effects. Each subclass's add decides
 * whether an incoming effect merges into that queue, and take drains it from the front.
 */
package com.dorbetia.sawa.gift.effect

/**
 * 组合礼物特效
 */
abstract class CompositeGiftEffect(
    priority: Int, isLevelGift: Boolean, id: String = "", seqId: String = ""
) : GiftEffect(url = "", priority = priority, isLevelEffect = isLevelGift, id = id, seqId = seqId) {
    //等级礼物内部礼物效果队列
    protected val queue: ArrayList<GiftEffect> = arrayListOf()

    abstract fun add(effect: GiftEffect): Result

    fun take(): GiftEffect? {
        if (queue.isEmpty()) {
            return null
        }
        return queue.removeAt(0)
    }

    override fun toString(): String {
        return "CompositeGiftEffect(priority=$priority, isLevelEffect=$isLevelEffect, id=$id, seqId=$seqId)"
    }

    enum class Result(val isSuccess: Boolean) {
        /**
         * CHANGED_PRIORITY tells GiftEffectQueue to unlink and reinsert the composite, because its
         * priority may have risen.
         */
        NONE(false), SUCCESS(true), CHANGED_PRIORITY(true)
    }
}
