/*
 * Holds small general helpers: scope functions that return the block result or Unit, Gson
 * serialization with optional pretty-printing, delayed posting to the main thread, and toast
 * wrappers. Serialization uses a shared Gson by default, which drops fields whose Expose
 * annotation turns off both directions.
 */
package com.dorbetia.sawa.base.extension

import androidx.annotation.StringRes

import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.annotations.Expose

/**
 * This behaves like run: the receiver is this, and the block's result is returned.
 */
inline fun <T, R> T.applyReturn(block: T.() -> R): R {
    return block()
}

inline fun <T> T.applyUnit(block: T.() -> Unit) {
    block()
}

/**
 * 将对象转为 json 字符串
 * @param pretty 对结果进行格式化
 * @param gson   自定义的 gson 工具
 */
fun <T> T.json(pretty: Boolean = false, gson: Gson = exclusionStrategyGson): String {
    // Pretty output parses the compact JSON again with a separate Gson, so the given gson's
    // settings shape only the first pass.
    return gson.toJson(this).run {
        if (pretty) {
            prettyJson()
        } else {
            this
        }
    }
}

fun postDelay(runnable: Runnable, delayMillis: Long) {
    // The runnable runs on the main thread whichever thread calls this.
    ThreadUtils.getMainHandler().postDelayed(runnable, delayMillis)
}

fun String.prettyJson(): String {
    return try {
        val gson = GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create()
        val js = JsonParser().parse(this)
        gson.toJson(js)
    } catch (e: Exception) {
        e.printStackTrace()
        // Input that does not parse, such as plain text, is returned unchanged.
        this
    }
}

fun toast(msg: String?) {
    // A null message is ignored instead of being shown.
    msg ?: return
    ToastUtils.showShort(msg)
}

fun toast(@StringRes res: Int) {
    ToastUtils.showShort(res)
}

fun debugToast(msg: String) {
    // 空实现
}

/**
 * 跳过 serialize 与 deserialize 都为 false 的 [Expose] 字段
 */
val exclusionStrategyGson: Gson = GsonBuilder()
    .setExclusionStrategies(object : ExclusionStrategy {
        override fun shouldSkipField(f: FieldAttributes): Boolean {
            // A field is skipped only when it has an Expose annotation with both serialize and
            // deserialize set to false. Unannotated fields, and Expose with its defaults (both
            // true), are kept.
            return if (f.annotations.isEmpty()) false else {
                for (annotation in f.annotations) {
                    if (annotation is Expose && !annotation.deserialize && !annotation.serialize) {
                        return true
                    }
                }
                false
            }
        }

        override fun shouldSkipClass(clazz: Class<*>?): Boolean {
            return false
        }
    })
    .create()
