package com.dorbetia.sawa.base.extension

/**
 * Returns the mapped value; a missing key, or a key mapped to null, gives defaultValue.
 */
inline fun <K, V> Map<K, V>.getOrDefaultValue(key: K, defaultValue: V): V {
    return this[key] ?: defaultValue
}
