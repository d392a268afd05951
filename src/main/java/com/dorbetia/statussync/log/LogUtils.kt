package com.dorbetia.statussync.log

/**
 * The library's log: each call goes to the [ILog] that the host set with [setILog]; until then
 * nothing is logged.
 */
object LogUtils {
    @Volatile
    private var iLog: ILog? = null

    fun setILog(iLog: ILog?) {
        this.iLog = iLog
    }

    fun debug(tag: String, msg: String) {
        iLog?.debug(tag, msg)
    }

    fun info(tag: String, msg: String) {
        iLog?.info(tag, msg)
    }

    fun error(tag: String, msg: String) {
        iLog?.error(tag, msg)
    }
}
