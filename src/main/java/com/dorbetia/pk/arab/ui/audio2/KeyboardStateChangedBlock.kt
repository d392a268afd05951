package com.dorbetia.pk.arab.ui.audio2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * After the keyboard of SawaInputDialog changes its height, the room's message list is scrolled
 * to its newest message again once the new layout has been applied.
 */
internal class KeyboardStateChangedBlock(private val activity: AudioLiveActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(100)
        activity.publicScreenScrollToLast()
    }
}
