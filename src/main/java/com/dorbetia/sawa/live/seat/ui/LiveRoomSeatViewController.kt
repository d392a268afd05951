/*
 * Connects room, seat and voice-level LiveData from AudioRoomManager to the MicSeatLayout, with
 * every observer bound to the activity's lifecycle. The init block registers the room, seat and
 * voice observers. The seat skin observer is added only when initObserver is called with a room
 * id. The remaining methods look up seat holders by uid and pass bomb, emoji and dice events to
 * them.
 */
package com.dorbetia.sawa.live.seat.ui

import android.view.View
import com.dorbetia.pk.arab.bean.DiceUser
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.pk.arab.ui.audio2.AudioLiveActivity
import com.dorbetia.sawa.room.RoomStatusModel
import com.dorbetia.statussync.StatusSyncManager

class LiveRoomSeatViewController(
    @JvmField val audioLiveActivity: AudioLiveActivity,
    @JvmField val micSeatLayout: MicSeatLayout,
) {
    init {
         // A null room is ignored, so the layout keeps the last room info it was given.
         AudioRoomManager.get().room().roomLiveData.observe(audioLiveActivity, { room ->
             room?.let {
                 micSeatLayout.updateRoomInfo(it)
             }
        })
        // Seat lists that arrive while no room is loaded are dropped. The first accepted update
        // also makes the layout visible.
        AudioRoomManager.get().seatMic().seatLiveData.observe(audioLiveActivity, { seats ->
            if (AudioRoomManager.get().room().room != null) {
                if (micSeatLayout.visibility != View.VISIBLE) {
                    micSeatLayout.visibility = View.VISIBLE
                }
                micSeatLayout.updateSeatInfo(seats)
            }
        })
        // Null or empty voice indications are skipped, so the previous levels stay on screen.
        AudioRoomManager.get().audio().indication.observe(audioLiveActivity, { indication ->
            if (indication != null && indication.size() > 0) {
                micSeatLayout.updateVoiceIndication(indication)
            }
        })
    }

    /**
     * Asks the layout again on every read and keeps no cached list.
     */
    val allSeatViewHolders get() = micSeatLayout.getAllSeatViewHolders()

    /**
     * A uid of zero or less returns null without scanning. Otherwise it returns the first holder
     * whose bomb uid matches.
     */
    fun findHolderByBombUid(bombUid: Int): SeatViewHolder? {
        if (bombUid <= 0) return null
        return allSeatViewHolders.find { it.queryBombUid() == bombUid }
    }

    /**
     * Seat skins are only received after this is called.
     */
    fun initObserver(roomId: Int) {
        StatusSyncManager.getStatusModel<RoomStatusModel>(roomId).roomSeatSkin.observe(audioLiveActivity) { roomSeatSkin ->
            roomSeatSkin?.let {
                micSeatLayout.updateSeatSkin(it)
            }
        }
    }

    fun onBigEmoji(uid: Int, url: String) {
        micSeatLayout.findHolderByUid(uid)?.onBigEmoji(url)
    }

    /**
     * Entries with a uid of zero or less, or a value outside 1..6 (for example 0 or 7), are
     * skipped. Users who have no seat are ignored.
     */
    fun onDiceGif(dices: List<DiceUser>?) {
        if (dices.isNullOrEmpty()) return
        for (d in dices) {
            val diceId = d.uid
            // only valid users with a dice value of 1..6
            if (diceId <= 0 || d.diceNum <= 0 || d.diceNum > 6) {
                continue
            }
            micSeatLayout.findHolderByUid(diceId)?.onDiceGif(d.diceNum)
        }
    }
}
