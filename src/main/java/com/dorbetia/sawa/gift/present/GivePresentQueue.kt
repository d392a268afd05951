/*
 * Schedules gift presents for display while capping how many are on screen at once. add collects
 * presents in a pending list until one marked lastInGroup arrives. It then files them as one group
 * in a queue kept in descending totalPrice order. showPresent takes groups from the head, drops
 * those with no on-mic presents, shows what fits the free slots through the listener and splits
 * groups larger than the cap. Each shown present holds a slot until showPresentFinish frees it,
 * and nothing shows until both listener and onMicUiChecker are set.
 */
package com.dorbetia.sawa.gift.present

import com.dorbetia.pk.arab.ui.audio2.OnMicUiChecker
import com.dorbetia.pk.arab.ui.audio2.bean.GivePresentGroup
import com.dorbetia.pk.arab.ui.audio2.bean.GivePresentVisible
import java.util.LinkedList
import kotlin.math.max

class GivePresentQueue(
    /**
     * 最大并发
     */
    private val concurrent: Int = CONCURRENT,
    /**
     * 最大队列个数
     */
    private val maxSize: Int = Int.MAX_VALUE,
) {
    companion object {
        const val CONCURRENT = 10
    }

    interface Listener {
        /**
         * 开始显示送礼
         */
        fun onShowPresent(msg: GivePresentVisible)
    }

    /**
     * 回调
     */
    var listener: Listener? = null
        set(value) {
            field = value
            // Only setting the listener starts a display pass; setting onMicUiChecker does not, so
            // if the checker is set later, queued groups wait for the next add or finish call.
            if (value != null) {
                //设置回调后，重新开始显示
                showPresent()
            }
        }

    /**
     * 麦上人判断器
     */
    var onMicUiChecker: OnMicUiChecker? = null

    /**
     * 已经显示的礼物数量
     */
    private var showPresentCount = 0

    /**
     * 处理队列
     */
    private val queue = LinkedList<GivePresentGroup>()

    /**
     * 等待显示的礼物
     */
    private var pendingPresent: ArrayList<GivePresentVisible> = arrayListOf()

    /**
     * 添加礼物
     */
    fun add(visible: GivePresentVisible) {
        // This limit check runs on every call, even one that only adds to pending. It drops the
        // tail group, which is the lowest-priced one because the queue is sorted descending.
        if (queue.size >= maxSize) {
            queue.pollLast()
        }
        pendingPresent.add(visible)
        // Only a present flagged lastInGroup closes a group. Every pending present before it, in
        // arrival order, joins that group, and pending starts empty again.
        if (visible.presentMsg.lastInGroup) {
            val group = GivePresentGroup(ArrayList<GivePresentVisible>().apply {
                addAll(pendingPresent)
                pendingPresent.clear()
            })
            var inserted = false
            var index = 0
            // Inserts before the first cheaper group, so equal prices keep arrival order. For
            // example, prices 50,30,30,10 plus a new 30 step index from 0 to 3 and give
            // 50,30,30,30,10. The break right after the insert is needed because the list changed
            // under the running iterator.
            for (item in queue) {
                if (item.totalPrice < group.totalPrice) {
                    queue.add(index, group)
                    inserted = true
                    break
                }
                if (item.totalPrice >= group.totalPrice) {
                    index++
                }
            }
            // No cheaper group was found, including when the queue is empty, so the group goes
            // last.
            if (!inserted) {
                queue.addLast(group)
            }
            showPresent()
        }
    }

    /**
     * 清空
     */
    fun clear() {
        queue.clear()
        pendingPresent.clear()
        showPresentCount = 0
    }

    fun showPresent() {
        // Returns without showing anything while either the checker or the listener is null;
        // queued groups stay for a later pass.
        val onMicUiChecker = onMicUiChecker ?: return
        val listener = listener ?: return
        while (true) {
            if (showPresentCount >= concurrent) {
                //超过并发限制，直接返回
                return
            }
            //当前剩余可并发送礼的人数
            val maxConcurrent = concurrent - showPresentCount
            val groupItem = queue.peekFirst()
            if (groupItem == null) {
                //队列为空，直接返回
                return
            }
            val onMicCount = groupItem.getOnMicNum(onMicUiChecker)
            // A head group with zero on-mic presents is dropped; one that fits the concurrent limit
            // but not the free slots stops the loop.
            if (onMicCount == 0) {
                // No on-mic present to show, remove it and check the next group.
                queue.poll()
                continue
            }
            // Example with concurrent 10 and 7 showing, so 3 slots are free. A head group of 3
            // on-mic presents is shown whole. One of 5 is not split because 5 does not exceed 10,
            // so the loop returns and waits for finishes. One of 12 goes to the split branch.
            if (onMicCount in 1..maxConcurrent) {
                //人数不超过并发限制，全部显示
                queue.poll()
                groupItem.presentsOnMic.forEach {
                    listener.onShowPresent(it)
                }
                showPresentCount += onMicCount
            } else if (maxConcurrent > 0 && onMicCount > concurrent) {
                //存在超过并发限制数量的一组大礼物，拆分大礼物
                queue.poll()
                //先展示已经收到的礼物
                val maxConcurrentGroupItem = GivePresentGroup(groupItem.presentsOnMic.subList(0, maxConcurrent))
                //然后展示剩余的等待展示的礼物
                maxConcurrentGroupItem.presentsOnMic.addAll(maxConcurrentGroupItem.presents)

                //剩余还没有到齐的礼物
                val remainingGifts = groupItem.presentsOnMic.subList(maxConcurrent, groupItem.presentsOnMic.size)
                //重新当做礼物放进队列
                val remainingGiftsGroup = GivePresentGroup(remainingGifts)
                // The rest goes back to the head so it is shown before any other group. The loop
                // then continues, and with no slots left it returns at the top check.
                queue.add(0, remainingGiftsGroup)

                maxConcurrentGroupItem.presentsOnMic.forEach {
                    listener.onShowPresent(it)
                    showPresentCount++
                }
                continue
            } else {
                return
            }
        }
    }

    /**
     * 上一个礼物显示完成
     */
    fun showPresentFinish() {
        // Floored at zero so a finish call after clear, or an extra call, never makes the count
        // negative.
        showPresentCount = max(0, showPresentCount-1)
        showPresent()
    }
}
