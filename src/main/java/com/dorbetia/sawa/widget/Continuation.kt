/*
 * A single-method callback with no arguments, usable as a Kotlin lambda.
 */
package com.dorbetia.sawa.widget

fun interface Continuation {
    fun resume()
}
