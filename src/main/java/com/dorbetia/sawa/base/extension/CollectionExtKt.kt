/*
 * Formats a collection or map as a multi-line string for logs, with each entry on its own
 * tab-indented line through a caller-supplied mapper.
 */
package com.dorbetia.sawa.base.extension

/**
 * 打印集合信息
 */
fun <T> Collection<T>.print(map: ((T) -> String)): String {
    return StringBuilder().apply {
        append("\n[")
        this@print.forEach {
            // Every element gets a trailing comma, the last one included; an empty collection
            // gives "\n[\n]".
            append("\n\t${map(it)},")
        }
        append("\n]")
    }.toString()
}

/**
 * 打印图信息
 */
fun <K, V> Map<K, V>.print(map: ((V) -> String)): String {
    return StringBuilder().apply {
        append("\n{")
        this@print.forEach {
            append("\n\t[${it.key}] = ${map(it.value)}")
        }
        append("\n}")
    }.toString()
}
