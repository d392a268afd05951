/*
 * Receives an InviteJob's countdown seconds, its end, and its reset.
 */
package com.dorbetia.sawa.live.persons

interface InviteJobListener {

    fun resetToInitState()
    fun updateText(second: Int)
    fun jobFinish()
}
