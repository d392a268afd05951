/*
 * Runs keyed countdowns on one background HandlerThread and delivers their ticks and finishes on
 * the main thread. startCountDown stores a TimerTask in sparseArray under its key, creates the
 * thread and TimerHandler when none exists, and sends an immediate message whose what is the key.
 * handleMessage then ticks or finishes the task and reschedules itself with the delay from
 * calculateTime. Timestamps come from TimestampUtils, and a one-off server sync is posted two
 * minutes after the first task goes into an empty table. Every entry point and handleMessage lock
 * the OfficialTimer object, so the table and handler state change under one monitor.
 */
package com.dorbetia.sawa.timer

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.util.SparseArray
import com.dorbetia.library.log.L
import com.blankj.utilcode.util.SPUtils
import java.lang.ref.WeakReference

/**
 *
 * object OfficialTimer项目用于管理相对时间要求比较高的计时需求。
 * 使用Handler的sendMessageDelayed + 后端校准时间的SystemClock.elapsedRealtime ()来实现。
 *
 * 用例如下：
 *
 * // startCountDown方法不能重复启动同一个key。如需要先stopCountDown再startCountDown
 * // 其中key由各个业务模块自定义，避免冲突即可，建议定义在一个单独的文件中，方便管理
 * // key的定义请参考: [com.dorbetia.sawa.timer.TimerKey]
 * OfficialTimer.startCountDown(key = TimerKey.BOMB_TIME, millisInFuture = 12 * 60 * 1000, object : OfficialTimer.Listener {
 *     override fun onTick(key: Int, millisUntilFinished: Long) {
 *
 *     }
 *
 *     override fun onFinish(key: Int) {
 *         when (key) {
 *             TimerKey.BOMB_TIME -> {
 *                 // 代码块
 *                 OfficialTimer.stopCountDown(TimerKey.BOMB_TIME)
 *             }
 *         }
 *     }
 * }, interval = 500)
 *
 * // 结束串台倒计时
 * OfficialTimer.stopCountDown(TimerKey.PK_COUNT_DOWN)
 **/
object OfficialTimer {
    private const val TAG = "OfficialTimer"

    // 缓存计时任务
    val sparseArray = SparseArray<TimerTask>()

    // 计时时间的Handler
    var handler: TimerHandler? = null

    // handler的线程
    private var handlerThread: HandlerThread? = null

    // 心跳间隔，启动第一个任务后延迟执行同步时间戳任务
    private const val HEARTBEAT_INTERVAL = 2 * 60 * 1000L

    // 主线程的handler
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * 暂停计时，清空所有计时任务
     */
    @Synchronized
    fun clean() {
        L.i(TAG, "clean")
        // Passing null drops every pending tick message and the queued updateTimestampTask at
        // once.
        handler?.removeCallbacksAndMessages(null)
        val size = sparseArray.size()
        for (i in 0 until size) {
            sparseArray.valueAt(i).stop()
        }
        sparseArray.clear()
        SPUtils.getInstance(SP_NAME).clear()
    }

    /**
     * 退出计时
     */
    @Synchronized
    fun release() {
        L.i(TAG, "release")
        clean()
        handlerThread?.let {
            handler?.removeCallbacksAndMessages(null)
            // quit discards queued messages, and the nulls below make the next startCountDown
            // build a fresh thread and handler.
            it.quit()
        }
        handlerThread = null
        handler = null
    }

    /**
     * 设置一个倒计时任务
     * @param key 用于区分是哪一个任务的Id
     * @param millisInFuture 总时长
     * @param listener 监听器
     * @param interval 更新间隔
     * @param invokeTick 是否回调tick状态
     */
    @Synchronized
    fun startCountDown(
        key: Int,
        millisInFuture: Long,
        listener: Listener,
        interval: Long = 1000,
        invokeTick: Boolean = true
    ) {
        // A zero or negative interval would never shrink leftTime in calculateTime, so the task
        // would tick forever.
        if (interval <= 0) {
            L.i(TAG, "startCountDown, interval is less than 0")
            return
        }
        var oldTask = sparseArray.get(key)
        // A task still stored but already flagged stopped is dropped quietly so the key can be
        // reused.
        if (oldTask?.isStop == true) {
            stopCountDown(key, false)
            oldTask = null
        }
        // A live task, or a finished task not yet stopped, keeps the key, and this call's listener
        // and duration are ignored.
        if (oldTask != null) {
            // 如果任务在运行中，则取消这次任务
            L.i(TAG, "startCountDown, key: $key, the task is not null")
            return
        }
        if (millisInFuture <= 0) {
            L.i(TAG, "startCountDown, key: $key, millisInFuture is less than 0")
            // A zero or negative duration finishes at once on the main thread without storing a
            // task or starting the thread.
            if (Thread.currentThread() == Looper.getMainLooper().thread) {
                listener.onFinish(key)
            } else {
                mainHandler.post { listener.onFinish(key) }
            }
            return
        }
        // Must be read before the put below, and is true only when this task enters an empty
        // table.
        val shouldStartTimeStamp = sparseArray.size() == 0

        // Clears any stray message left for this key so only the new task's chain runs.
        handler?.removeMessages(key)

        val timerTask = TimerTask(leftTime = millisInFuture, interval = interval, invokeTick = invokeTick).apply {
            startTimestamp = TimestampUtils.getTimestamp()
        }
        sparseArray.put(key, timerTask)
        // The listener is held only weakly, so if the caller keeps no strong reference the
        // callbacks stop while the task keeps running.
        timerTask.setListener(listener)
        L.i(TAG, "startCountDown, key: $key, task: $timerTask")

        if (handlerThread == null) {
            val handlerThread = HandlerThread("Official Timer Thread")
            handlerThread.start()
            val looper = handlerThread.looper
            handler = TimerHandler(looper)
            this.handlerThread = handlerThread
        }

        // Posted once with a 120000 ms delay, and clean removes it if every task stops before it
        // fires.
        if (shouldStartTimeStamp) {
            handler?.removeCallbacks(updateTimestampTask)
            handler?.postDelayed(updateTimestampTask, HEARTBEAT_INTERVAL)
        }
        handler?.let { handler ->
            val msg = handler.obtainMessage(key, timerTask)
            // Sent without delay, so the first onTick reports the full millisInFuture.
            handler.sendMessage(msg)
        }
    }

    // 同步服务器时间戳
    val updateTimestampTask: Runnable = Runnable { TimestampUtils.updateTimestamp() }

    /**
     * 停掉计时
     * @param key 用于区分是哪一个任务的Id
     */
    @Synchronized
    fun stopCountDown(key: Int, showLog: Boolean = true) {
        val timerTask = sparseArray.get(key)
        if (showLog) {
            L.i(TAG, "stopCountDown, key: $key, task: $timerTask")
        }
        if (timerTask == null) {
            return
        }
        // Flagging the task stopped turns its queued handler message and any posted main-thread
        // callbacks into no-ops.
        timerTask.stop()
        sparseArray.remove(key)
        val taskKey = TimerTask.getTaskKey(key)
        SPUtils.getInstance(SP_NAME).put(taskKey, "")

        // 如果没有任务了，则清空所有任务
        if (sparseArray.size() <= 0) {
            // Removing the last task also cancels the pending timestamp sync and clears the
            // preferences, but keeps the thread for reuse.
            clean()
        }
    }

    /**
     * 处理计时的handler
     */
    class TimerHandler(looper: Looper) : Handler(looper) {
        /**
         * Runs on the timer thread, and a stopped task ends its chain here because nothing further
         * is sent.
         */
        override fun handleMessage(msg: Message) {
            val timerTask = msg.obj as? TimerTask ?: return
            synchronized(OfficialTimer) {
                val key = msg.what
                if (timerTask.isStop) {
                    return
                }
                // Drops any duplicate message for the key, so after this run the key has only the
                // one message sent below.
                removeMessages(key)
                if (timerTask.leftTime > 0) {
                    timerTask.onTick(key)
                } else {
                    // leftTime of zero means the last calculateTime spent the remainder, so this
                    // run finishes instead of ticking.
                    timerTask.onFinish(key)
                    return
                }
                val time = timerTask.calculateTime()
                sendMessageDelayed(obtainMessage(key, timerTask), time)
            }
        }
    }

    /**
     * 计时任务
     */
    data class TimerTask(
        var leftTime: Long,
        val interval: Long,
        val invokeTick: Boolean,
        var startTimestamp: Long = 0
    ) {
        // 调用stop后不能再使用这个task
        @Volatile
        var isStop = false

        // 使用WeakReference弱引用
        @Volatile
        private var listenerRef: WeakReference<Listener>? = null

        // 下一次任务的Elapsed时间戳毫秒
        private var nextTimestamp = 0L

        /**
         * 获取执行任务的间隔
         */
        fun calculateTime(): Long {
            // Subtracts one interval and returns the delay to the next run. With leftTime 1000 and
            // interval 500, the first call leaves 500 and returns 500. The next call sees 500 -
            // 500 <= 0, sets 0 and returns 500, so the listener gets ticks of 1000 and 500, then
            // onFinish.
            val preLeftTime = leftTime
            if (preLeftTime - interval <= 0) {
                leftTime = 0
                // A last partial step waits only the remainder: leftTime 1200 with interval 500
                // ends with a 200 ms delay.
                return preLeftTime
            }
            val current = TimestampUtils.getTimestamp()

            val nextInterval = interval
            leftTime -= nextInterval
            val intervalDiff = if (nextTimestamp != 0L) {
                // A run 120 ms late with interval 500 gives offset 120 and a delay of 380, while
                // an early run lengthens the delay. Clamping keeps the delay between 0 and twice
                // the interval.
                var offset = current - nextTimestamp
                if (offset > nextInterval) {
                    offset = nextInterval
                } else if (offset < -nextInterval) {
                    offset = -nextInterval
                }
                val t = nextInterval - offset
                // The expected time advances by exactly one interval whatever the lateness, so
                // errors do not pile up.
                nextTimestamp += nextInterval
                t
            } else {
                nextTimestamp = current + nextInterval
                nextInterval
            }
            return intervalDiff
        }

        fun setListener(listener: Listener? = null) {
            // Clearing the old reference stops a replaced listener from being reached through it.
            listenerRef?.clear()
            listenerRef = if (listener == null) {
                null
            } else {
                WeakReference(listener)
            }
        }

        /**
         * 回调onTick事件，传出剩余时间
         */
        // 计时间隔可能会在子线程/主线程回调，我们抛到主线程运行
        fun onTick(key: Int) {
            if (!invokeTick) {
                // 不需要回调tick
                return
            }
            // Captured before posting, so the main thread reports this tick's value even if
            // leftTime has dropped meanwhile.
            val millisUntilFinished = leftTime
            val listener = listenerRef?.get() ?: return
            mainHandler.post {
                // Checked on the main thread, so a stop made before this runnable runs suppresses
                // the callback.
                if (!isStop) {
                    listener.onTick(key, millisUntilFinished)
                }
            }
        }

        fun onFinish(key: Int) {
            L.i(TAG, "onFinish, key=$key")
            val listener = listenerRef?.get() ?: return
            mainHandler.post {
                if (!isStop) {
                    listener.onFinish(key)
                }
            }
        }

        fun stop() {
            // Set before the listener is cleared, so handleMessage and posted callbacks already
            // treat the task as dead.
            isStop = true
            listenerRef?.clear()
            listenerRef = null
        }

        companion object {
            private const val PREFIX = "TimerTask: "
            /**
             * For key 3 this yields "TimerTask: 3".
             */
            fun getTaskKey(key: Int): String {
                return "$PREFIX$key"
            }
        }
    }

    private const val SP_NAME = "OfficialTimer_SP"

    interface Listener {
        /**
         * [millisUntilFinished] 任务剩余的渴望时间, 此时间可能由于系统时间的不准确导致会比真实时间短一些, 在ui上绝对不会看到秒数跳动的情况
         * 例如初始时间为10s, 间隔1S, 系统由于某些原因一直在休眠, 相当于没有计时 回调则为: 10 > 9 > 8 > 7 > ...
         * 实际上在回调onFinish的时候真实时间可能为20s
         * 如果需要精准时间请提高更新频率, 由于剩余时间不准确, 所以并未设置可渴望时间
         * 不能保证一定从10开始, 例如服务未初始化, 或开始任务之前就有10s的时间差距
         */
        fun onTick(key: Int, millisUntilFinished: Long)
        fun onFinish(key: Int)
    }
}
