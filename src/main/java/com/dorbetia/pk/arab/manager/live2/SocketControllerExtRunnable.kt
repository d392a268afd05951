/*
 * Handles a 1081 push posted to the controller handler. While joined, it parses the data and
 * accepts it when its room field equals the controller's room id or is -1. It then parses the
 * nested ext JSON. An announcement type becomes a LiveAnnouncement for the UI listener. Any other
 * type is flattened into a string map with the outer msg added and passed to the message
 * controller as a live room command. Malformed outer or ext JSON ends the run with nothing
 * delivered.
 */
package com.dorbetia.pk.arab.manager.live2

import com.dorbetia.pk.arab.manager.live2.entity.LiveAnnouncement
import com.dorbetia.pk.arab.manager.live2.entity.SocketBodyEntity
import com.dorbetia.pk.arab.im.IMMessageType
import com.dorbetia.sawa.base.utils.Json
import kotlinx.serialization.decodeFromString
import org.json.JSONException
import org.json.JSONObject

internal class SocketControllerExtRunnable(
        private val controller: SocketController,
        private val entity: SocketBodyEntity
) : Runnable {
    override fun run() {
        val data = entity.data
        if (controller.isJoined()) {
            // JSONObject throws on malformed data; such a push is dropped.
            val json = try {
                JSONObject(data)
            } catch (e: JSONException) {
                return
            }
            // A missing room key gives 0, which matches only when the controller's room id is also
            // 0.
            val rid = json.optInt("room", 0)
            if (controller.roomId == rid || rid == -1) {
                val ext = json.optString("ext", "")
                // A missing or empty ext field ends processing without delivering anything.
                if (ext.isNotEmpty()) {
                    val extJson = try {
                        JSONObject(ext)
                    } catch (e: JSONException) {
                        return
                    }
                    val type = extJson.optInt("type", 0)
                    // LIVE_CMD_MESSAGE_ANNOUNCEMENT becomes an announcement only with a positive
                    // sub_type and non-empty content. sub_type overrides the decoded type.
                    if (type == LIVE_CMD_MESSAGE_ANNOUNCEMENT) {
                        val subType = extJson.optInt("sub_type", 0)
                        if (subType > 0) {
                            val content = extJson.optString("content", "")
                            if (content.isNotEmpty()) {
                                // Only JSONException is caught in this runnable, so a content
                                // decode failure here propagates out of run.
                                val announcement = Json.default.decodeFromString<LiveAnnouncement>(
                                        content
                                ).copy(
                                        type = subType
                                )
                                controller.chain.uiListener()?.onCommand(announcement)
                            }
                        }
                    } else {
                        val map = HashMap<String, Any>()
                        for (key in extJson.keys()) {
                            // getString converts numbers and booleans to text, so every map value
                            // is a String; for example, a type of 5 is stored as "5".
                            val value = extJson.getString(key)
                            map[key] = value
                        }
                        // Set after the loop, so an ext key named msg is replaced by the outer msg
                        // value.
                        map["msg"] = json.optString("msg", "")

                        val imMessage = IMMessageType.buildLiveRoomCmdMessage(map)
                        controller.chain.message()?.handleCmdMessage(imMessage, false)
                    }
                }
            }
        }
    }
}
