/*
 * Bundles level gift effects that share the same non-empty id and seqId into one queued effect.
 * The bundle's priority rises to the highest priority merged into it. Both add methods accept only
 * matching level effects, addImpl does the merging, and take returns the effects in insertion
 * order. from builds a bundle from a list without any matching check.
 */
package com.dorbetia.pk.arab.ui.audio2.bean

/**
 * 组合礼物特效
 */
class CompositeGiftEffect(
    priority: Int,
    isLevelGift: Boolean,
    id: String = "",
    seqId: String = ""
) : GiftEffect("", priority, isLevelGift, id, seqId) {
    /** 组合的礼物队列 */
    private val queue = ArrayList<GiftEffect>()

    /** 从 GiftEffect集合中添加 */
    fun add(effects: List<GiftEffect>): Boolean {
        // An empty list counts as accepted, and nothing is added.
        if(effects.isEmpty()) return true
        val first = effects[0]
        // Only the first element is matched; the rest are added without checks.
        return if(isLevelEffect && first.isLevelEffect
            && first.id != ""
            && first.seqId != ""
            && first.id == id
            && first.seqId == seqId) {
            effects.forEach { effect ->
                addImpl(effect)
            }
            true
        } else {
            false
        }
    }

    /** 添加GiftEffect进入队列 */
    fun add(effect: GiftEffect): Boolean {
        if(isLevelEffect && effect.isLevelEffect
            && effect.id != ""
            && effect.seqId != ""
            && effect.id == id
            && effect.seqId == seqId) {
            addImpl(effect)
            return true
        }
        return false
    }

    fun addImpl(effect: GiftEffect) {
        // A nested bundle is drained through take, which leaves it empty, and its effects are
        // appended in their order.
        if(effect is CompositeGiftEffect) {
            // 合并CompositeGiftEffect
            var queueEffect = effect.take()
            while(queueEffect != null) {
                if(queueEffect.priority > priority) {
                    priority = queueEffect.priority
                }
                queue.add(queueEffect)
                queueEffect = effect.take()
            }
        } else {
            if(effect.priority > priority) {
                priority = effect.priority
            }
            queue.add(effect)
        }
    }

    fun take(): GiftEffect? {
        if(queue.isEmpty()) return null
        // Removing from the front returns effects first-in, first-out.
        return queue.removeAt(0)
    }

    companion object {
        /**
         * 从List<GiftEffect>转[CompositeGiftEffect]
         */
        @JvmStatic
        fun from(effects: List<GiftEffect>): GiftEffect? {
            if(effects.isEmpty()) return null
            val first = effects[0]
            // The bundle takes the first element's fields. For example, priorities 2, 5 and 3 give
            // a bundle priority of 5.
            return CompositeGiftEffect(
                first.priority,
                first.isLevelEffect,
                first.id,
                first.seqId
            ).apply {
                effects.forEach { effect -> addImpl(effect) }
            }
        }
    }

    override fun toString(): String {
        return "CompositeGiftEffect(priority=$priority, isLevelEffect=$isLevelEffect, id=$id, seqId=$seqId)"
    }


}
