/*
 * Refreshes the room icon on each audit status emitted; collectLatest cancels an unfinished
 * refresh when a newer status arrives.
 */
package com.dorbetia.pk.arab.ui.audio2

import com.dorbetia.sawa.security.SecurityManager
import kotlinx.coroutines.flow.collectLatest

class ObserveRoomInfoChangedCollect(private val activity: AudioLiveActivity) {
    suspend fun collect() {
        SecurityManager.auditStatusFlow.collectLatest {
            activity.updateRoomIcon()
        }
    }

}
