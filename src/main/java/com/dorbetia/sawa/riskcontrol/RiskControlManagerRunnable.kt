/*
 * Adapts a Kotlin function to Runnable, calling it on each run.
 */
package com.dorbetia.sawa.riskcontrol

internal class RiskControlManagerRunnable(val function: () -> Unit) : Runnable {
    override fun run() {
        function()
    }
}
