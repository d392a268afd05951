/*
 * Copies selected keys from a status JSON into the room's RoomStatusModel from StatusSyncManager.
 * Only gaming_players, gaming_status and booming_status are read, and every other key is skipped.
 * A key whose value is not the expected array or object leaves its field untouched. Players and
 * booming status are cleared before being set. Gaming status is set directly, after its game_opts
 * object has been replaced by its JSON text.
 */
package com.dorbetia.pk.arab.manager.live2

import com.dorbetia.sawa.room.RoomStatusModel
import com.dorbetia.statussync.StatusSyncManager
import org.json.JSONObject

internal class SocketControllerStatusRunnable(
        private val controller: SocketController,
        private val json: JSONObject
) : Runnable {
    override fun run() {
        val statusModel: RoomStatusModel = StatusSyncManager.getStatusModel(controller.roomId)
        // Keys are handled in the object's iteration order; each branch touches only its own
        // field, so the order does not matter.
        json.keys().forEach { key ->
            when (key) {
                "gaming_players" -> {
                    val gamingPlayers = json.optJSONArray(key)
                    if (gamingPlayers != null) {
                        statusModel.gamingPlayers.clear()
                        statusModel.gamingPlayers.set(gamingPlayers)
                    }
                }
                "gaming_status" -> {
                    val gamingStatus = json.optJSONObject(key)
                    if (gamingStatus != null) {
                        // game_opts is stored as its JSON text
                        val gameOpts = gamingStatus.optJSONObject("game_opts")
                        if (gameOpts != null) {
                            gamingStatus.remove("game_opts")
                            // For example, a game_opts object with a=1 becomes the string {"a":1}
                            // under the same key.
                            gamingStatus.put(
                                    "game_opts",
                                    gameOpts.toString()
                            )
                        }
                        statusModel.gamingStatus.set(gamingStatus)
                    }
                }
                "booming_status" -> {
                    val boomingStatus = json.optJSONObject(key)
                    if (boomingStatus != null) {
                        statusModel.boomingStatus.clear()
                        statusModel.boomingStatus.set(boomingStatus)
                    }
                }
            }
        }
    }

}
