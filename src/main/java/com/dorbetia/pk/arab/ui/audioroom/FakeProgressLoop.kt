/*
 * Simulates a game download by posting fake progress updates every 500 ms until a counter reaches
 * the first value of fakeProgress's last entry.
 */
package com.dorbetia.pk.arab.ui.audioroom

import com.dorbetia.pk.arab.bean.GameInfo
import com.dorbetia.pk.arab.ui.audioroom.AudioRoomListViewModel.Action
import kotlinx.coroutines.delay

/**
 * 模拟进度运行
 */
internal suspend fun AudioRoomListViewModel.runFakeProgress(gameInfo: GameInfo) {
    // Counts simulated milliseconds, so the first update is posted at 500 and never at 0.
    var current = 0L
    // last() throws if fakeProgress is empty.
    if (current < fakeProgress.last().first) {
        current += 500L
        delay(500L)
        while (true) {
            for (progress in fakeProgress) {
                if (current < progress.first) {
                    // Scales linearly within the first entry whose first exceeds current: for
                    // (2000, 40) and current 1000, 40 / 2000 * 1000 gives 20.
                    val progress = (progress.second / progress.first.toFloat() * current).toInt()
                    postAction(
                        Action.UpdateGameDownloadInfo(
                            gameId = gameInfo.gameId,
                            downloadType = 1,
                            downloadProgress = progress,
                            isFake = true,
                        )
                    )
                    break
                }
            }
            if (current < fakeProgress.last().first) {
                current += 500L
                delay(500L)
            } else {
                break
            }
        }
    }
}
