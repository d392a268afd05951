/*
 * Schedules timed card effects for display: gift cards (GivePresentVisible) and join cards
 * (UserJoinVisible) arrive through insertCardEffect and wait in priority queues. From there they
 * move into showing lists capped at three gifts and one join card. processQueue drops cards shown
 * for three seconds, fills free slots from the queues, stamps newly shown cards, and publishes
 * gifts followed by join cards through cardEffectData. A Timer calls processQueue again, back on
 * the main thread, when the newest shown card's time runs out, so the shown set keeps turning over
 * without new input.
 */
package com.dorbetia.pk.arab.ui.audio2.effect

import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorbetia.pk.arab.extension.asLiveData
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.ui.audio2.bean.CardEffect
import com.dorbetia.pk.arab.ui.audio2.bean.GivePresentVisible
import com.dorbetia.pk.arab.ui.audio2.bean.UserJoinVisible
import java.util.ArrayList
import java.util.PriorityQueue
import java.util.Timer
import java.util.TimerTask
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CardEffectViewModel : ViewModel() {
    companion object {
        /**
         * Slot limits: at most three gift cards and one join card are shown at once, and
         * EXIST_DURATION is each card's display time in milliseconds.
         */
        const val PRESENT_MAX_COUNT = 3
        const val APPROACH_MAX_COUNT = 1
        const val EXIST_DURATION = 3 * 1000L
        /**
         * Marks a card that is queued or re-inserted and has no display start time yet.
         */
        const val NOT_SHOW = -1L
    }

    /**
     * 正在显示的礼物卡片效果
     */
    private val showingPresentList = ArrayList<GivePresentVisible>()

    /**
     * 正在显示的靠近卡片效果
     */
    private val showingApproachList = ArrayList<UserJoinVisible>()

    /**
     * Read once when the view model is built; the gift comparator uses it to put this user's own
     * gifts first.
     */
    val ownUid = AccountManager.get().uid

    /**
     * 礼物卡片队列, 自己送的礼物优先, 其次按 combo 从大到小
     */
    private val presentPriorityQueue =
        PriorityQueue<GivePresentVisible>(10) { o1, o2 ->
            val own1 = if (o1.presentMsg.uid == ownUid) 0 else 1
            val own2 = if (o2.presentMsg.uid == ownUid) 0 else 1
            // Own gifts sort before others, and within the same group a higher combo comes first:
            // an own gift with combo 1 precedes another user's combo 10, and combo 10 precedes
            // combo 3.
            if (own1 != own2) own1 - own2 else compareValues(o2.presentMsg.combo, o1.presentMsg.combo)
        }

    /**
     * 靠近卡片队列
     */
    private val approachPriorityQueue =
        PriorityQueue<UserJoinVisible>(5, compareByDescending { it.level() })

    /**
     * One background timer thread serves all scheduled refreshes and is cancelled in onCleared.
     */
    private val mTimer: Timer by lazy { Timer() }

    private val _cardEffectData: MutableLiveData<List<CardEffect>> by lazy { MutableLiveData() }
    val cardEffectData: LiveData<List<CardEffect>> by lazy { _cardEffectData.asLiveData() }

    /**
     * 插入卡片数据
     */
    fun insertCardEffect(cardEffect: CardEffect?) {
        if (cardEffect == null) return
        if (cardEffect is GivePresentVisible) {
            // Resetting the stamp makes processQueue treat the card as new, so a merged gift gets
            // a fresh three seconds.
            cardEffect.showTimestamp = NOT_SHOW
            val existPlayIndex =
                showingPresentList.indexOfFirst { it.mergeId() == cardEffect.mergeId() }
            if (existPlayIndex >= 0) {
                /**
                 * 存在已正在播放的
                 */
                val playing = showingPresentList.removeAt(existPlayIndex)
                // A matching card already on screen is replaced in the same slot by the new card,
                // after the shown card's combo is folded into it through addCombo.
                cardEffect.presentMsg.addCombo(playing.presentMsg.combo)
                showingPresentList.add(existPlayIndex, cardEffect)
            } else {
                val existInQueue =
                    presentPriorityQueue.find { it.mergeId() == cardEffect.mergeId() }
                if (existInQueue != null) {
                    // A PriorityQueue does not re-sort changed elements, so the old entry is
                    // removed and the merged card is offered again to be ordered by its new combo.
                    presentPriorityQueue.remove(existInQueue)
                    cardEffect.presentMsg.addCombo(existInQueue.presentMsg.combo)
                }
                presentPriorityQueue.offer(cardEffect)
            }
        } else if (cardEffect is UserJoinVisible) {
            cardEffect.showTimestamp = NOT_SHOW
            // Join cards below level 3 are dropped, though processQueue still runs.
            if (cardEffect.level() >= 3) {
                /**
                 * 靠近等级(>=3)才放到队列中
                 */
                approachPriorityQueue.offer(cardEffect)
            }
        }
        processQueue()
    }

    override fun onCleared() {
        mTimer.cancel()
    }

    internal inner class ProcessQueueTask : TimerTask() {
        override fun run() {
            // The TimerTask runs on the timer thread, while processQueue sets a LiveData value,
            // which must happen on the main thread.
            viewModelScope.launch(Dispatchers.Main) {
                processQueue()
            }
        }
    }

    fun processQueue() {
        val newList = mutableListOf<CardEffect>()

        /**
         * 刷新正在播放队列
         */
        showingPresentList.removeAll {
            // Only stamped cards can expire; unstamped ones have just taken a slot or were
            // re-inserted.
            it.showTimestamp != NOT_SHOW && SystemClock.elapsedRealtime() - it.showTimestamp >= EXIST_DURATION
        }
        // For example, one gift still showing leaves two slots, so up to two cards are polled; an
        // empty queue leaves the slot free.
        val presentVacancy = PRESENT_MAX_COUNT - showingPresentList.size
        for (i in presentVacancy downTo 1) {
            presentPriorityQueue.poll()?.let { cardEffect ->
                showingPresentList.add(cardEffect)
            }
        }


        showingPresentList.forEach { cardEffect ->
            if (cardEffect.showTimestamp == NOT_SHOW) {
                cardEffect.showTimestamp = SystemClock.elapsedRealtime()
            }
        }
        newList.addAll(showingPresentList)

        showingApproachList.removeAll {
            it.showTimestamp != NOT_SHOW && SystemClock.elapsedRealtime() - it.showTimestamp >= EXIST_DURATION
        }
        val approachVacancy = APPROACH_MAX_COUNT - showingApproachList.size
        for (i in approachVacancy downTo 1) {
            approachPriorityQueue.poll()?.let { cardEffect ->
                showingApproachList.add(cardEffect)
            }
        }

        showingApproachList.forEach { cardEffect ->
            if (cardEffect.showTimestamp == NOT_SHOW) {
                cardEffect.showTimestamp = SystemClock.elapsedRealtime()
            }
        }
        newList.addAll(showingApproachList)

        // The refresh is timed to the most recently shown card: shown at 10000 ms with the time
        // now at 10500 gives a delay of 2500 ms, and a negative result is raised to 0. With
        // nothing showing, no timer is scheduled.
        newList.maxByOrNull { it.showTimestamp }
            ?.let { maxShowEffect ->
                val delay = max(
                    0L,
                    maxShowEffect.showTimestamp + EXIST_DURATION - SystemClock.elapsedRealtime()
                )
                mTimer.schedule(ProcessQueueTask(), delay)
            }

        _cardEffectData.value = newList
    }
}
