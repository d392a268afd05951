/*
 * Turns each pushed room game box status into a one-shot lucky draw event on the controller. Only
 * the drawing state notifies observers, and only when the draw parameters have changed.
 */
package com.dorbetia.sawa.live.game.box

import androidx.lifecycle.Observer
import com.dorbetia.library.log.L
import com.dorbetia.pk.arab.mvi.Event
import com.dorbetia.sawa.live.game.box.model.GameBoxDrawInfo
import com.dorbetia.sawa.live.game.box.model.GameBoxStatus
import com.dorbetia.sawa.live.game.box.model.RoomGameBoxStatus
import com.dorbetia.sawa.live.game.box.model.toModel

class GameBoxStatusObserver(
    private val controller: GameBoxController
) : Observer<RoomGameBoxStatus> {
    override fun onChanged(rawStatus: RoomGameBoxStatus) {
        val newStatus = rawStatus.toModel()
        L.i("GameBox", "game box status changed=$newStatus")
        // A status that toModel cannot map is logged above and then dropped.
        if (newStatus == null) {
            return
        }
        if (newStatus.status == GameBoxStatus.DRAWING) {
            //开始抽奖了
            val oldValue: GameBoxDrawInfo? = controller.luckyDrawLiveData.value?.peekContent()
            val newValue = GameBoxDrawInfo(
                controller.roomId, newStatus.level, newStatus.drawEndTs, newStatus.drawEffect ?: ""
            )
            // A repeated push whose draw info equals the last posted one is not reposted, so
            // observers do not replay the same draw. postValue may be called from any thread.
            if (newValue != oldValue) {
                controller.luckyDrawLiveData.postValue(Event(newValue))
            }
        }
    }
}
