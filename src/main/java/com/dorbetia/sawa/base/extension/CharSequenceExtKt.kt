/*
 * Provides a null-safe non-empty check, plus an inline variant that runs a block only on non-empty
 * text.
 */
package com.dorbetia.sawa.base.extension

/**
 * 是否不为空字符串
 */
fun CharSequence?.isNotNullAndEmpty(): Boolean {
    return !(this == null || isEmpty())
}

/**
 * 是否不为空字符串才执行后面的操作
 */
inline fun CharSequence?.isNotNullAndEmpty(block: CharSequence.() -> Unit) {
    if (isNotNullAndEmpty()) this!!.block()
}
