package com.dorbetia.sawa.live.game.box.dialog

import com.dorbetia.sawa.base.extension.toGone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * After a rank error the loading overlay hides 200 ms later rather than at once.
 */
internal class ObserveErrorBlock(private val dialog: GameBoxDetailDialog) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(200)
        dialog.binding.loading.toGone()
    }
}
