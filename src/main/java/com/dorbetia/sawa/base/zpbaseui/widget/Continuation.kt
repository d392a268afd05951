/*
 * Callback with a single resume method taking no arguments.
 */
package com.dorbetia.sawa.base.zpbaseui.widget

interface Continuation {
    fun resume()
}
