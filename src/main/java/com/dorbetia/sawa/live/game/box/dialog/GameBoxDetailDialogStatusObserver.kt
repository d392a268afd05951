/*
 * Applies a live room box status to the detail dialog. A status with a zero total level or the
 * NORMAL status is dropped entirely. Otherwise, when box info is loaded, each box's status and end
 * time are updated, the current level is set to the total level and the progress view is redrawn.
 * The progress view also receives the raw status, even when no box info is loaded.
 */
package com.dorbetia.sawa.live.game.box.dialog

import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.sawa.live.game.box.model.GameBoxStatus
import com.dorbetia.sawa.live.game.box.model.RoomGameBoxStatus

class GameBoxDetailDialogStatusObserver(private val dialog: GameBoxDetailDialog) :
    Observer<RoomGameBoxStatus> {
    override fun onChanged(status: RoomGameBoxStatus) {
        if (status.totalLevel == 0) return
        if (status.status == GameBoxStatus.NORMAL.value) return
        val resp = dialog.boxResp

        if (resp != null) {
            // levelType is 0 while the status reaches past the loaded level, otherwise the box
            // after the selected index; e.g. currentLevel 3, totalLevel 3, mSelectIndex 1 gives 2.
            var levelType = if (resp.currentLevel < status.totalLevel) {
                0
            } else {
                dialog.binding.boxProgressView.mSelectIndex + 1
            }

            // With status.level 2, box 1 becomes FINISHED and box 2 takes the new status; only the
            // box at totalLevel gets limitTs as its end time.
            resp.boxes.forEach {
                if (it.level < status.level) {
                    it.status = GameBoxStatus.FINISHED.value
                }

                if (it.level == status.level) {
                    it.status = status.status
                }

                if (it.level == status.totalLevel) {
                    it.endTs = status.limitTs
                }
            }

            // A higher level was reached: jump to it and reload the ranks
            if (resp.currentLevel < status.totalLevel) {
                // Example: currentLevel 2 and totalLevel 3 make levelType 3, and ranks are
                // requested once.
                resp.currentLevel = status.totalLevel
                levelType = status.totalLevel
                dialog.viewModel.reqGameBoxRanks(AudioRoomManager.get().room().roomId)
            }

            // This runs on every path, so currentLevel always ends equal to totalLevel, including
            // when it was higher before.
            resp.currentLevel = status.totalLevel

            dialog.binding.boxProgressView.updateView(
                resp,
                dialog,
                levelType
            )
        }

        dialog.binding.boxProgressView.updateBoxStatus(status)
    }
}
