/*
 * Turns an IMMessage into the values other code needs: a ChatCmdBean, a live-room ext map, or a
 * signed type code. messageToCmd and fillLiveRoomCmdExt work from the ext map, and
 * getIMMessageTypeMask reads attributes and the body.
 */
package com.dorbetia.sawa.im.core

import android.text.TextUtils
import android.util.Log
import com.dorbetia.pk.arab.bean.ChatCmdBean
import com.dorbetia.pk.arab.utils.Utils
import com.dorbetia.sawa.im.base.IMDirect
import com.dorbetia.sawa.im.base.IMImageMessageBody
import com.dorbetia.sawa.im.base.IMMessage
import com.dorbetia.sawa.im.base.IMTextMessageBody

object IMMessageUtil {

    /**
     * Returns null when ext is empty or when any step throws, for example on a non-String value
     * under a key read with as String?. Otherwise the string fields are set from their keys (null
     * when absent), and absent numeric keys leave the bean's defaults.
     */
    @JvmStatic
    fun messageToCmd(message: IMMessage): ChatCmdBean? {
        try {
            val extra = message.extra
            if (extra.isNotEmpty()) {
                val bean = ChatCmdBean()
                extra["game_id"]?.let {
                    // Prefixing with "" turns any value into its string form, so 12 and "12" reach
                    // parseInt the same way, with 0 passed as the fallback.
                    bean.gameId = Utils.parseInt("" + it, 0)
                }
                extra["result"]?.let {
                    bean.result = Utils.parseInt("" + it, 0)
                }
                bean.gameIcon = extra["game_icon"] as String?
                bean.gameName = extra["game_name"] as String?

                extra["ts"]?.let {
                    bean.ts = Utils.parseInt("" + it, 0)
                }
                bean.nickname = extra["nickname"] as String?
                bean.icon = extra["icon"] as String?
                extra["rid"]?.let {
                    bean.rid = Utils.parseInt("" + it, 0)
                }
                bean.chatRoomName = extra["chat_room_name"] as String?

                bean.mUid = Utils.parseInt(message.getUserName(), 0)

                extra["gid"]?.let {
                    bean.gid = Utils.parseInt("" + it, 0)
                }
                // guild_name is converted to a string rather than cast, and becomes an empty
                // string when absent.
                bean.unionName = extra["guild_name"]?.let { "" + it } ?: ""
                return bean
            }
        } catch (e: Exception) {
            Log.d("IMMessageUtil", "parse chat cmd bean failed", e)
        }
        return null
    }

    /**
     * Returns a copy of ext plus two keys: "from_uid", the sender parsed as an int with fallback
     * 0, and "msg", the body text (an empty string for non-text bodies).
     */
    @JvmStatic
    fun fillLiveRoomCmdExt(msg: IMMessage): Map<String, Any> {
        val extra = msg.extra
        val map = extra.toMutableMap()
        map["from_uid"] = Utils.parseInt(msg.from, 0)
        var msgTxt = ""
        val body = msg.body
        if (body is IMTextMessageBody) {
            msgTxt = try {
                body.message
            } catch (e: Exception) {
                ""
            }
        }
        map["msg"] = msgTxt
        return map
    }

    /**
     * Encodes direction in the sign: received messages give a positive code and sent ones the
     * negated code. For example, a sent message with type 201 gives -201.
     */
    @JvmStatic
    fun getIMMessageTypeMask(message: IMMessage): Int {
        val mask = if (message.direct == IMDirect.RECEIVE) {
            1
        } else {
            -1
        }
        val type = message.getIntAttribute("type", 0)
        // A nonzero stored type takes priority. Otherwise the code is inferred below, so a sent
        // text message with no type also gives -201.
        if (type != 0) {
            return type * mask
        }
        val author = message.getStringAttribute("link", null)
        val desc = message.getStringAttribute("link_title", null)
        val body = message.body
        // Both link and link_title must be non-empty for the 10000 code.
        return if (!TextUtils.isEmpty(author) && !TextUtils.isEmpty(desc)) {
            10000 * mask
        } else if (body is IMTextMessageBody) {
            201 * mask
        } else if (body is IMImageMessageBody) {
            202 * mask
        } else {
            // This fallback ignores direction.
            Int.MIN_VALUE
        }

    }


}
