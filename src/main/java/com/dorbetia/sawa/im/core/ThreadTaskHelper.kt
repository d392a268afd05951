/*
 * Runs tasks on a lazily created IMThread, whose creation, posting and teardown share the object's
 * lock. It also launches GlobalScope coroutines on the IO and main dispatchers, which destroy does
 * not cancel.
 */
package com.dorbetia.sawa.im.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object ThreadTaskHelper {
    private var imThread: IMThread? = null

    @Synchronized
    fun destroy() {
        imThread?.destroy()
        imThread = null
    }

    @Synchronized
    fun runInIMThread(task: () -> Unit){
        // After destroy clears the field, the next call builds and initializes a fresh IMThread.
        if (imThread == null) {
            imThread = IMThread().apply {
                init()
            }
        }
        imThread?.postRunnable { task() }
    }

    fun runInIO(task: () -> Unit){
        GlobalScope.launch(Dispatchers.IO) {
            task.invoke()
        }
    }

    fun runInMain(task: () -> Unit){
        GlobalScope.launch(Dispatchers.Main) {
            task.invoke()
        }
    }
}
