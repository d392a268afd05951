package com.dorbetia.pk.arab.ui.audioroom

import com.dorbetia.pk.arab.bean.GameInfo
import com.dorbetia.pk.arab.ui.audioroom.AudioRoomListViewModel.Action

/**
 * 更新游戏下载状态&进度
 */
internal suspend fun AudioRoomListViewModel.updateDownloadProgress(gameInfo: GameInfo) {
    // Reads the state with fromList = false, and the posted action leaves fromList at its default.
    gameDownloadStateConvert(gameInfo, fromList = false).run {
        postAction(
            Action.UpdateGameDownloadInfo(
                gameId = gameInfo.gameId,
                downloadState = first,
                progress = second,
            )
        )
    }
}
