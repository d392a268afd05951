/*
 * Provides two timing helpers: a coroutine countdown that ticks once a second from a total down to
 * zero, and a one-shot java.util.Timer task. The timer task is wrapped in a TimerDisposable that
 * can cancel it before it fires. The task sets the disposable's flag as soon as it starts running,
 * after which disposable() no longer cancels anything.
 */
package com.dorbetia.sawa.util

import android.util.Log
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

object TimerUtils {

    val TAG: String
        get() = "TimerUtils"

    /**
     * Emits total down to 0, waiting 1 s after each value, so total = 3 gives ticks 3, 2, 1, 0 and
     * onFinish about 4 s after the start; a negative total finishes at once. The last flowOn moves
     * onEach and onCompletion to Main, and onFinish also runs if the Job is cancelled.
     */
    fun countDownCoroutines(
        total: Int,
        onTick: (Int) -> Unit,
        onFinish: () -> Unit,
        scope: CoroutineScope = GlobalScope,
    ): Job = flow {
        for (i in total downTo 0) {
            emit(i)
            delay(1000L)
        }
    }.flowOn(Dispatchers.Default)
        .onCompletion { onFinish() }
        .onEach { onTick(it) }
        .flowOn(Dispatchers.Main)
        .launchIn(scope)

    /**
     * Fires once, `delay` milliseconds from now; a zero or negative delay makes the task run as
     * soon as the Timer thread can.
     */
    fun timer(delay: Long, block: () -> Unit): TimerDisposable {
        val timerDisposable = TimerDisposable(null, false)
        val timer = Timer()
        val task = object : TimerTask() {
            override fun run() {
                timerDisposable.isDisposable = true
                // Lets the Timer's thread end once this one-shot task returns.
                timer.cancel()
                block()
                Log.d(TAG, "timer TimerTask.run disposable = $timerDisposable")
            }

            // Cancelling the task also cancels its Timer, so no idle Timer thread is left behind.
            override fun cancel(): Boolean {
                timer.cancel()
                return super.cancel()
            }
        }
        timerDisposable.task = task
        timer.schedule(task, Date(Date().time + delay))
        Log.d(TAG, "timer delay = $delay, disposable = $timerDisposable")
        return timerDisposable
    }

    data class TimerDisposable(
        var task: TimerTask?,
        var isDisposable: Boolean
    ) {
        /**
         * Cancels only while the task has not started; once run() has set the flag, this call only
         * logs.
         */
        fun disposable() {
            Log.d(TAG, "TimerDisposable.disposable = $this")
            if (!isDisposable) {
                task?.cancel()
            }
        }
    }
}
