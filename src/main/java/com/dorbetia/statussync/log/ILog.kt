/*
 * Declares the tagged debug, error and info logging calls a logger provides.
 */
package com.dorbetia.statussync.log

/**
 * 日志接口
 */
interface ILog {
    fun debug(tag: String, msg: String)
    fun error(tag: String, msg: String)
    fun info(tag: String, msg: String)
}
