/*
 * Groups level-gift effects that share the same non-empty id and seqId into one queued entry. The
 * entry's priority only rises, to the highest priority among its parts. The single-effect add
 * reports CHANGED_PRIORITY on every merge, so GiftEffectQueue reinserts the group. The list add
 * and from build a group directly, and the list's first element alone decides whether the whole
 * list is accepted.
 */
package com.dorbetia.sawa.gift.effect

/**
 * 多个等级礼物播放在同一个队列中
 */
class MultiLevelGiftEffect(
    priority: Int, isLevelGift: Boolean, id: String = "", seqId: String = ""
) : CompositeGiftEffect(priority, isLevelGift, id, seqId) {

    override fun add(effect: GiftEffect): Result {
        return if (isLevelEffect && effect.isLevelEffect) {
            // Effects missing either id never merge into a group.
            if (effect.id == "" || effect.seqId == "") {
                return Result.NONE
            }

            if (effect.id != id || effect.seqId != seqId) {
                // 不是同一个礼物
                return Result.NONE
            }
            addImpl(effect)
            return Result.CHANGED_PRIORITY
        } else {
            // 只能叠加等级礼物
            Result.NONE
        }
    }

    fun addImpl(effect: GiftEffect) {
        // Nested composites are flattened by draining their inner effects one by one. For example,
        // parts with priorities 2 and 7 added to a group at 4 raise it to 7.
        if (effect is CompositeGiftEffect) {
            var effectItem = effect.take()
            while (effectItem != null) {
                // 如果出现优先级更高的等级礼物，提高当前效果队列的优先级
                if (effectItem.priority > priority) {
                    priority = effectItem.priority
                }
                queue.add(effectItem)
                effectItem = effect.take()
            }
        } else {
            // 如果出现优先级更高的等级礼物，提高当前效果队列的优先级
            if (effect.priority > priority) {
                priority = effect.priority
            }
            queue.add(effect)
        }
    }

    fun add(effects: List<GiftEffect>): Boolean {
        if (effects.isEmpty()) {
            return true
        }
        // 如果是等级礼物，则要求第一个效果属于同一个礼物
        val effect = effects[0]
        // Only the first element's ids are checked. Later elements are added whatever their ids.
        if (isLevelEffect && effect.isLevelEffect) {
            if (effect.id == "" || effect.seqId == "") {
                return false
            }

            if (effect.id != id || effect.seqId != seqId) {
                // 不是同一个礼物
                return false
            }

            for (aEffect in effects) {
                addImpl(aEffect)
            }
            return true
        } else {
            // 只能叠加等级礼物
            return false
        }
    }

    companion object {
        @JvmStatic
        fun from(effects: List<GiftEffect>): GiftEffect? {
            if (effects.isEmpty()) {
                return null
            }
            val effect = effects[0]
            val multiLevelGiftEffect = MultiLevelGiftEffect(
                priority = effect.priority,
                isLevelGift = effect.isLevelEffect,
                id = effect.id,
                seqId = effect.seqId
            )
            // The group is returned whether or not add accepted the list. It is empty when the
            // first effect is not a level effect with both ids set.
            multiLevelGiftEffect.add(effects)
            return multiLevelGiftEffect
        }
    }
}
