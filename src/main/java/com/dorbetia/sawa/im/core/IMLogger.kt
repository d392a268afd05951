package com.dorbetia.sawa.im.core

object IMLogger {

    fun d(text: String) {
        // Routes to the two-argument overload under a fixed tag.
        d("hwz", text)
    }

    // Logging output is disabled
    fun d(tag: String, text: String) {
    }
}
