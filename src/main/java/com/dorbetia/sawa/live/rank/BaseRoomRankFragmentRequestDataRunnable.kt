/*
 * Wraps the fragment's requestData in a Runnable for deferred execution.
 */
package com.dorbetia.sawa.live.rank

internal class BaseRoomRankFragmentRequestDataRunnable(private val fragment: BaseRoomRankFragment) : Runnable {
    override fun run() {
        fragment.requestData()
    }
}
