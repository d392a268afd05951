package com.dorbetia.pk.arab.ui.audioroom

import com.dorbetia.pk.arab.bean.GameInfo
import com.dorbetia.pk.arab.ui.audioroom.AudioRoomListViewModel.Action

/**
 * 更新游戏下载状态&进度
 */
internal suspend fun AudioRoomListViewModel.updateDownloadProgress(gameInfo: GameInfo) {
    // Reads the state with userFakeProgress = false, and the posted action leaves isFake at its default.
    gameDownloadStateConvert(gameInfo, userFakeProgress = false).run {
        postAction(
            Action.UpdateGameDownloadInfo(
                gameId = gameInfo.gameId,
                downloadType = first,
                downloadProgress = second,
            )
        )
    }
}
