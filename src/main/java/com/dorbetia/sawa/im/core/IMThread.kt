/*
 * Runs posted Runnables one at a time, in posting order, on a single background HandlerThread
 * whose looper backs a Handler. Call init before postRunnable; before init or after destroy, posts
 * are silently dropped.
 */
package com.dorbetia.sawa.im.core

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message

/**
 * 工作线程，单线程操作集中处理IM逻辑
 */
class IMThread {
    private val THREADNAME = "sawa_im_thread"
    private var mHandlerThread: HandlerThread? = null
    private var taskHandler: TaskHandler? = null

    /**
     * Pending tasks are removed before the looper quits, so queued work is discarded rather than
     * run.
     */
    fun destroy() {
        taskHandler?.let {
            it.removeCallbacksAndMessages(null)
            taskHandler = null
        }
        mHandlerThread?.let {
            it.quitSafely()
            mHandlerThread = null
        }
    }

    fun init() {
        // A repeated init call does nothing while a thread exists.
        if (mHandlerThread == null) {
            mHandlerThread = HandlerThread(THREADNAME)
            mHandlerThread!!.start()
            val looper = mHandlerThread!!.looper
            taskHandler = TaskHandler(looper)
        }
    }

    fun postRunnable(r: Runnable) {
        if (taskHandler == null)
            return
        taskHandler!!.post(r)
    }


    class TaskHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
        }
    }

}
