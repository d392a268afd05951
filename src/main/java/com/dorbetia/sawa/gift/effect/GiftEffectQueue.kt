/*
 * Keeps pending effects as a singly linked list, linked through GiftEffect.next and sorted by
 * descending priority. add first offers the new effect to each composite already queued. If one
 * absorbs it, nothing new is linked, and a composite that reports a priority change is unlinked
 * and reinserted. Otherwise the effect goes after every item of equal or higher priority, so equal
 * priorities keep arrival order. When capacity is exceeded the tail is dropped, and next pops the
 * head.
 */
package com.dorbetia.sawa.gift.effect

/**
 * 礼物队列
 *
 * 优先级插入，capacity=-1表示不限大小
 */
class GiftEffectQueue(var capacity: Int = -1) {
    private var head: GiftEffect? = null
    var size = 0
        private set

    init {
        if (capacity == 0) {
            throw IllegalArgumentException("the capacity is zero.")
        }
    }

    fun add(effect: GiftEffect) {
        // Resets any old link so the effect cannot carry a stale chain into the list.
        effect.next = null
        if (head == null) { // not element
            head = effect
        } else {
            var consume = false
            var effectItem = head
            var pre: GiftEffect? = null
            while (effectItem != null) {
                if (effectItem is CompositeGiftEffect) {
                    val result = effectItem.add(effect)

                    if (result.isSuccess) {
                        if (result == CompositeGiftEffect.Result.CHANGED_PRIORITY) {
                            if (pre == null) {
                                head = effectItem.next
                            } else {
                                pre.next = effectItem.next
                            }
                            // Decremented before the recursive add increments it again, so the
                            // composite is still counted once. The early return then skips the
                            // increment below.
                            size--
                            add(effectItem)
                        }
                        consume = true
                        break // 同一个效果不可能多次成功
                    }
                }
                pre = effectItem
                effectItem = effectItem.next
            }
            if (consume) {
                return
            }
            // 新的effect优先级高于head
            var item = head
            var currentEffect: GiftEffect? = null
            while (item != null) {
                // Stops at the first strictly lower priority. For example, with 5,3,1 queued and a
                // new 3, the loop passes 5 and 3 and stops at 1, so the new effect lands between 3
                // and 1.
                if (item!!.priority < effect.priority) {
                    break
                }
                currentEffect = item
                item = item.next
            }
            if (currentEffect == null) {
                effect.next = head
                head = effect
            } else {
                currentEffect.next = effect
                effect.next = item
            }
        }
        size++
        if (capacity != -1 && size > capacity) {
            // too big then post-discarded
            var item = head
            var pre: GiftEffect? = null
            if (item != null) {
                // Walks to the last node. The dropped item can be the one just added, when it has
                // the lowest priority.
                while (item != null && item.next != null) {
                    pre = item
                    item = item.next
                }
                if (pre != null && item != null) {
                    item.clear()
                    pre.next = item.next
                    size--
                }
            }
        }
    }

    /**
     * 清空队列
     */
    fun clear() {
        var item = head
        while (item != null) {
            val next = item.next
            item.clear()
            item = next
        }
        head = null
        size = 0
    }

    /**
     * 队列是否为空
     */
    val isEmpty: Boolean
        get() = size == 0

    /**
     * 获取下一个礼物效果
     */
    operator fun next(): GiftEffect? {
        val item = head ?: return null
        head = item.next
        // Unlinks the popped item so it keeps no reference into the queue.
        item.clear()
        size--
        return item
    }
}
