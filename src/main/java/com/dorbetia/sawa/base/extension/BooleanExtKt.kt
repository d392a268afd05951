package com.dorbetia.sawa.base.extension

/**
 * 是否为 null 或者 false
 */
val Boolean?.nullOrFalse: Boolean get() = this == null || !this

/**
 * 是否为 null 或者 true
 */
val Boolean?.nullOrTrue: Boolean get() = this == null || this

/**
 * 是否为 false，为 null 时返回 false
 */
fun Boolean?.isFalse(): Boolean {
    // null gives false here, whereas nullOrFalse gives true.
    return this != null && !this
}

/**
 * 是否为 true，为 null 时返回 false
 */
fun Boolean?.isTrue(): Boolean {
    return this != null && this
}
