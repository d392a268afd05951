/*
 * Called when the last running invite countdown reaches zero.
 */
package com.dorbetia.sawa.live.persons

interface InviteJobFinishListener {

    fun allJobFinish()
}
