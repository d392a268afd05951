/*
 * Keeps gift effects in a singly linked list, ordered by descending priority and linked through
 * each effect's next field. add first tries to merge the new effect into an existing
 * CompositeGiftEffect. If that fails, it inserts the effect in order and trims the tail past
 * capacity. next pops the head, and size tracks the count for isEmpty.
 */
package com.dorbetia.pk.arab.ui.audio2.bean

class GiftEffectQueue(private var capacity: Int = -1) {
    init {
        // A capacity of -1 means no limit; zero is rejected.
        if(capacity == 0) throw IllegalArgumentException("the capacity is zero.")
    }
    private var head: GiftEffect? = null
    private var size: Int = 0

    fun add(effect: GiftEffect) {
        effect.next = null
        // step1：遍历队列，遇到能合并的 GiftEffect 则合并后重新入队
        if(head == null) {
            head = effect
        } else {
            var match = false
            var pre: GiftEffect? = null
            var cur: GiftEffect? = head
            while (cur != null) {
                if (cur is CompositeGiftEffect) {
                    if (cur.add(effect)) {
                        match = true
                        break
                    }
                }
                pre = cur
                cur = cur.next
            }
            if (match) {
                // pre 前置节点
                // cur 待合并节点
                if(pre == null) {
                    // The grown bundle is unlinked and re-added so that its possibly higher
                    // priority is placed again. size drops first because the re-add counts it once
                    // more.
                    head = cur!!.next
                } else {
                    pre.next = cur!!.next
                }
                size--
                add(cur)
                return
            }

            // step2：正常的队列操作
            var p = head
            var prev: GiftEffect? = null
            // Because of <=, a new effect goes after all equal priorities. For example, [5, 3]
            // plus a new 3 gives [5, 3, 3new], so equal priorities stay first-in, first-out.
            while (p != null && effect.priority <= p.priority) {
                prev = p
                p = p.next
            }
            if (prev == null) {
                effect.next = head
                head = effect
            } else {
                prev.next = effect
                effect.next = p
            }
        }
        ++size
        // step3： 超出队列最大容量，则溢出队列尾部的值
        if (capacity != -1 && size > capacity
            && head != null) {
            // The tail is the lowest-priority entry, and it may be the effect just added.
            var pre: GiftEffect? = null
            var next = head
            while (next != null && next.next != null) {
                pre = next
                next = next.next
            }
            if(pre != null && next != null) {
                next.clear()
                pre.next = next.next
                --size
            }
        }
    }

    fun clear() {
        var cur: GiftEffect? = head
        while (cur != null) {
            // next is read before clear because clear resets the link.
            val next = cur.next
            cur.clear()
            cur = next
        }
        head = null
        size = 0
    }

    /**
     * 是否为空
     */
    fun isEmpty(): Boolean {
        return size == 0
    }

    /**
     * 取出最高优先级的元素
     */
    fun next(): GiftEffect? {
        return head?.let {
            head = it.next
            it.clear()
            --size
            it
        }
    }
}
