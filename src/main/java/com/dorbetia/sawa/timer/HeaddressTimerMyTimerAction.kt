/*
 * Callback that, whatever data it receives, posts a true Event to the headdress LiveData.
 */
package com.dorbetia.sawa.timer

import com.dorbetia.pk.arab.base.Action1
import com.dorbetia.pk.arab.mvi.Event

/**
 * 头饰倒计时回掉
 */
object HeaddressTimerMyTimerAction : Action1<Any?> {
    override fun action(data: Any?) {
        val dataList = data as List<*>?
        HeaddressTimer.headdressLiveData.postValue(Event(true))
    }
}
