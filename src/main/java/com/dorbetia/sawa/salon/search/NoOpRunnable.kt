/*
 * Singleton Runnable whose run does nothing, so every use shares one instance.
 */
package com.dorbetia.sawa.salon.search

object NoOpRunnable: Runnable {
    override fun run() {
        //NO OP
    }
}
