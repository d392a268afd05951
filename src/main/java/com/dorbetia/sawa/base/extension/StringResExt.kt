package com.dorbetia.sawa.base.extension

/**
 * The string resource with id [this], each key of [map] replaced by its value, as [getString2].
 */
fun Int.getString2(map: Map<String, Any>): String = getString2(resId = this, map = map)
