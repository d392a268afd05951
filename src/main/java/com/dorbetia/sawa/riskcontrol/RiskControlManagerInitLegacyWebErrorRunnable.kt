/*
 * Runs the given client's onWebError whenever this task is executed.
 */
package com.dorbetia.sawa.riskcontrol

internal class RiskControlManagerInitLegacyWebErrorRunnable(
    private val target: RiskControlManagerInitWebViewClient,
) : Runnable {
    override fun run() {
        target.onWebError()
    }
}
