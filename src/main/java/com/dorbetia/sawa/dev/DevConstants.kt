/*
 * Runs callbacks only when the fixed DEBUG or IS_PUBLISH flags allow it, and reports the RTL
 * layout setting.
 */
package com.dorbetia.sawa.dev

object DevConstants {
    fun ifDebug(runnable: Runnable) {
        if (DEBUG) {
            runnable.run()
        }
    }

    fun ifInPublish(runnable: Runnable) {
        if (IS_PUBLISH) {
            runnable.run()
        }
    }

    fun ifNotDebug(runnable: Runnable) {
        if (!DEBUG) {
            runnable.run()
        }
    }

    fun ifNotInPublish(runnable: Runnable) {
        if (!IS_PUBLISH) {
            runnable.run()
        }
    }

    // 如果需要模拟阿语，在这看修改
    fun isRTL(): Boolean {
        return true
    }

    val IS_PUBLISH: Boolean

    val DEBUG: Boolean =
         false

    /**
     * IS_PUBLISH is assigned once here, so it is true for the whole process.
     */
    init {
        IS_PUBLISH = true
    }
}
