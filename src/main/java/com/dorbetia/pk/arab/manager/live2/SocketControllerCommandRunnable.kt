/*
 * Decodes a websocket body and dispatches it on the command number passed in alongside it. The
 * body must report result 0 and carry non-blank data; otherwise an exception is thrown. The four
 * status commands parse the data into a JSONObject for the matching StatusSyncManager call.
 * Commands 1081 and 1025 are posted to the controller handler as separate runnables, and four
 * others hand the raw data string to controller methods. Any exception, including one for an
 * unknown command, goes to CrashReport instead of propagating.
 */
package com.dorbetia.pk.arab.manager.live2

import com.dorbetia.pk.arab.manager.live2.entity.RoomBroadcastAnimation
import com.dorbetia.pk.arab.manager.live2.entity.SocketBodyEntity
import com.dorbetia.sawa.base.utils.Json
import com.dorbetia.sawa.live.game.bomb.RoomGame
import com.dorbetia.statussync.StatusSyncManager
import com.tencent.bugly.crashreport.CrashReport
import kotlinx.serialization.decodeFromString
import org.json.JSONObject

internal class SocketControllerCommandRunnable(
        private val controller: SocketController,
        private val json: String,
        private val cmd: Int
) : Runnable {
    override fun run() {
        try {
            // A malformed body throws here and is reported like any other failure.
            val entity = Json.default.decodeFromString<SocketBodyEntity>(json)
            if (entity.result != 0) {
                // A non-zero result never reaches any handler; it only produces a crash report.
                throw IllegalStateException("websocket result = ${entity.result}")
            }
            if (entity.data.isNullOrBlank()) {
                throw IllegalStateException("data is empty")
            }
            when (cmd) {
                11000 -> {
                    val statusJson = JSONObject(entity.data)
                    // The status commands run synchronously on the current thread; a bad
                    // JSONObject parse is reported by the outer catch.
                    StatusSyncManager.updateStatusFull(statusJson)
                }
                11002 -> {
                    val statusJson = JSONObject(entity.data)
                    StatusSyncManager.updateStatusIncrement(statusJson)
                }
                11008 -> {
                    val statusJson = JSONObject(entity.data)
                    StatusSyncManager.syncStatusSn(statusJson)
                }
                11006 -> {
                    val statusJson = JSONObject(entity.data)
                    StatusSyncManager.resetStatusSn(statusJson)
                }
                1081 -> {
                    // Posting defers these two commands to the handler's thread; each runnable
                    // checks the joined state itself when it runs.
                    controller.handler.post(
                            SocketControllerExtRunnable(
                                    controller,
                                    entity
                            )
                    )
                }
                1025 -> {
                    controller.handler.post(
                            SocketControllerRoomMicRunnable(
                                    controller,
                                    entity
                            )
                    )
                }
                118 -> {
                    // These four pass the raw data string, so parsing and validation happen in the
                    // controller.
                    controller.handleReactiveDialogPush(entity.data)
                }
                1300 -> {
                    controller.handleRoomTravelUpgrade(entity.data)
                }
                1200 -> {
                    controller.handleRoomPlayGame(entity.data)
                }
                1091 -> {
                    controller.handleRoomFollowRsp(entity.data)
                }
                1121 -> {
                    // Dropped silently when not joined; a decode failure goes to the crash
                    // reporter.
                    if (controller.isJoined()) {
                        val animation = Json.default.decodeFromString<RoomBroadcastAnimation>(
                                entity.data
                        )
                        controller.chain.uiListener()?.onBroadcastAnimation(animation)
                    }
                }
                1163 -> {
                    // Needs both a joined controller and a non-zero room id, otherwise the push is
                    // ignored.
                    if (controller.isJoined() && controller.roomId != 0) {
                        val json = JSONObject(entity.data)

                        // 获取宝箱动画url
                        val animationUrl = json.optString("animation_url")
                        // optString returns an empty string when the key is missing, so the
                        // listener may receive an empty url.
                        controller.chain.uiListener()?.onGameBoxStartAnim(animationUrl)
                    }

                }
                1201 -> {
                    if (controller.isJoined() && controller.roomId != 0) {
                        // This inner catch stops parse errors here from reaching the crash
                        // reporter; they are only printed.
                        try {
                            val json = JSONObject(entity.data)
                            val roomId = json.getInt("rid")
                            // A push for a different room id is ignored.
                            if (controller.roomId == roomId) {
                                val gameId = json.getInt("game_id")
                                if (RoomGame.PK.id == gameId) {

                                } else {

                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                else -> {
                    // An unknown command is reported through the outer catch, not surfaced to any
                    // caller.
                    throw IllegalArgumentException("websocket can not process the cmd=$cmd")
                }
            }
        } catch (e: Exception) {
            CrashReport.postCatchedException(e)
        }
    }
}
