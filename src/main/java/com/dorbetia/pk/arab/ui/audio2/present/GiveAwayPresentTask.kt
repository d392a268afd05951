/*
 * Sends the currently selected present as an extension on PresentViewModel. It posts the sending
 * state as started, then sends the selected count of the goods to uids in the current room,
 * reports the outcome to RoomSaDataUtils, and passes a success to handleGiveAwayPresentResult. A
 * Result.Error or any other exception goes to handleGiveAwayPresentError, and the finally block
 * posts the sending state as false on every path.
 */
package com.dorbetia.pk.arab.ui.audio2.present

import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.pk.arab.network.errorCode
import com.dorbetia.pk.arab.room.RoomSaDataUtils
import com.dorbetia.pk.arab.ui.audio2.present.model.PresentInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun PresentViewModel.giveAwayPresentTask(
    scope: CoroutineScope,
    currentSelectedPresent: PresentInfo,
) {
    try {
        val roomId = AudioRoomManager.get().room().roomId
        // 立即切换发送状态
        postAction(PresentViewModel.Action.UpdateSendingPresentState(true))
        // 发送礼物
        val sendPresentResult = presentRepository.sendPresent(
            roomId,
            state.selectedPresentsCount,
            currentSelectedPresent.goodsId,
            uids,
            currentSelectedPresent.inPackage
        )
        // The outcome is reported before the result is branched on, so both success and failure
        // are recorded.
        RoomSaDataUtils.onAudioRoomGiftSend(
            sendPresentResult.isSuccess,
            currentSelectedPresent.inPackage,
            state.selectedPresentsCount,
            currentSelectedPresent.goodsId,
            sendPresentResult.errorCode().toString()
        )
        when (sendPresentResult) {
            is Result.Success -> {
                // This runs in the caller's scope and is not awaited, so the finally block can
                // post false before the result handler runs.
                scope.launch(Dispatchers.Main) {
                    handleGiveAwayPresentResult(sendPresentResult.data, currentSelectedPresent.inPackage)
                }
            }
            is Result.Error -> {
                // Rethrown so that repository errors and thrown exceptions take the same catch
                // path.
                throw sendPresentResult.exception
            }
        }
    } catch (e: Exception) {
        handleGiveAwayPresentError(currentSelectedPresent, e)
    } finally {
        // 立即切换发送状态
        postAction(PresentViewModel.Action.UpdateSendingPresentState(false))
    }
}
