/*
 * Keeps at most one pending refresh of the audio room user list, timed for the earliest headdress
 * expiry it has been given. When that refresh runs, it updates users, posts an Event to
 * headdressLiveData and resets timerDateLong so that any later expiry can be scheduled.
 */
package com.dorbetia.sawa.timer

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.pk.arab.mvi.Event
import java.util.Date
import java.util.TimerTask

object HeaddressTimer {
    var timer: java.util.Timer? = null
    var timerDateLong: Long = Long.MAX_VALUE
    val headdressLiveData = MutableLiveData<Event<Boolean>>()
    class MyTimer : TimerTask() {
        override fun run() {
            Log.d("HeaddressTimer", "拉取更新语音房内观众信息")
            AudioRoomManager.get().users().updateUsers {
                headdressLiveData.postValue(Event(true))
            }
            // This reset runs right after updateUsers is called, without waiting for its callback.
            timerDateLong = Long.MAX_VALUE
        }
    }

    fun cancelTimer(reset: Boolean = true) {
        timer?.cancel()
        Log.d("HeaddressTimer", "cancel Timer reset = ${reset}")
        if (reset) {
            timerDateLong = Long.MAX_VALUE
        }
    }

    fun startTimerIfNeed(dateLong: Long) {
        //过期头饰不需要进行定时计算
        if (dateLong * 1000 < TimestampUtils.getTimestamp()) {
            return
        }
        // Moves the expiry onto the device clock and adds 2 s. For example, with dateLong 100,
        // TimestampUtils time 90000 ms and device time 91000 ms: 100000 - 90000 + 91000 + 2000 =
        // 103000.
        val time = 1000 * dateLong - TimestampUtils.getTimestamp() +
                System.currentTimeMillis() + 2000
        // Only an expiry earlier than the pending one replaces it. A later or equal expiry is
        // dropped.
        if (dateLong >= 1 && dateLong < timerDateLong) {
            // Passing false keeps timerDateLong, which is overwritten just below.
            cancelTimer(false)
            Log.d("HeaddressTimer", "startTimer dateLong = ${time}")
            timer = java.util.Timer()
            timer?.schedule(MyTimer(), Date(time))
            timerDateLong = dateLong
        }
    }
}
