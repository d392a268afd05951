/*
 * Receives server pushes for commands 1299 (member update) and 1301 (experience update), parses
 * them and republishes the decoded payloads through lazily created LiveData streams. onCreate
 * registers this object with ConnectionManager and onDestroy removes it, so pushes only reach
 * onMessage between those two calls. Invite results are stored in a dedicated MMKV store, keyed by
 * room id and invite id. Join and quit requests go out as commands 1302 and 1304, carrying room
 * id, user id and tab.
 */
package com.dorbetia.sawa.growth

import com.dorbetia.pk.arab.manager.ConnectionManager
import com.dorbetia.sawa.base.coroutine.BaseLiveData
import com.dorbetia.sawa.base.utils.Json
import com.dorbetia.sawa.growth.bean.MemberTab
import com.dorbetia.sawa.growth.bean.RidUidTabReq
import com.dorbetia.sawa.growth.bean.RoomTravelExpUpdate
import com.dorbetia.sawa.growth.bean.RoomTravelFamilyUpdate
import com.tencent.mmkv.MMKV
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import org.json.JSONObject

object RoomTravelManager: ConnectionManager.MessageHandler {

    const val ROOM_TRAVEL_ACCEPT_REFUSE_ERROR = 21080
    const val ROOM_TRAVEL_BLACK_ERROR = 21083
    const val ROOM_TRAVEL_ROOM_MEMBER_FULL = 21084
    const val ROOM_TRAVEL_ROOM_NOT_FOUND = 21086

    const val REQUEST_ERROR_CODE_ROOM_NOT_EXIST = 20102

    /**
     * True for either the general room-not-exist code (20102) or the travel-specific not-found
     * code (21086).
     */
    fun notFound(code: Int): Boolean {
        return code == REQUEST_ERROR_CODE_ROOM_NOT_EXIST || code == ROOM_TRAVEL_ROOM_NOT_FOUND
    }

    const val INVITE_RESULT_UNKNOW = 0
    const val INVITE_RESULT_ACCEPT = 1
    const val INVITE_RESULT_REJECT = 2


    const val INVITE_RESULT_PREFIX = "invite_result"
    /**
     * Keys take the form prefix + rid + "_" + inviteId, so rid 12 and invite 5 give
     * "invite_result12_5".
     */
    private var inviteResultMmkv: MMKV = MMKV.mmkvWithID("travel_room_invite_result")

    val leaveTravelLiveData: BaseLiveData<Unit> by lazy { BaseLiveData<Unit>() }
    val kickOutTravelMemberLiveData: BaseLiveData<MemberTab> by lazy { BaseLiveData<MemberTab>() }

    /**
     * 房间图标点击事件
     */
    val roomIconClickLiveData: BaseLiveData<Int> by lazy { BaseLiveData<Int>() }

    /**
     * 切换tab事件
     */
    val roomTabSelectLiveData: BaseLiveData<RoomTravelActivity.Tab> by lazy { BaseLiveData<RoomTravelActivity.Tab>() }

    /**
     * 等级更新事件
     */
    val expUpdateLiveData: BaseLiveData<RoomTravelExpUpdate> by lazy {
        BaseLiveData<RoomTravelExpUpdate>()
    }

    /**
     * 房间成员更新事件
     */
    val memberUpdateLiveData: BaseLiveData<RoomTravelFamilyUpdate> by lazy {
        BaseLiveData<RoomTravelFamilyUpdate>()
    }

    /**
     * A key that was never stored reads as INVITE_RESULT_UNKNOW (0).
     */
    fun getInviteResult(rid: Int, inviteId: Int): Int {
        return inviteResultMmkv.getInt("$INVITE_RESULT_PREFIX${rid}_$inviteId", INVITE_RESULT_UNKNOW)
    }

    fun onCreate() {
        // 1299: 成员更新, 1301: 经验更新
        ConnectionManager.get().addMessageHandler(this, 1299, 1301)
    }

    fun onDestroy() {
        ConnectionManager.get().removeMessageHandler(this)
    }

    /**
     * Posts only when the envelope's result is 0, its data string is non-empty and the decoded
     * payload has a non-empty source; any other case returns silently. Malformed JSON throws, and
     * onMessage catches it.
     */
    fun onExpUpdate(json: String?) {
        if (json.isNullOrEmpty()) {
            return
        }
        val jsonObject = JSONObject(json)
        val result = jsonObject.optInt("result", -1)
        if (result != 0) {
            return
        }
        val data = jsonObject.optString("data", "")
        if (data.isEmpty()) {
            return
        }

        val levelData = Json.default.decodeFromString<RoomTravelExpUpdate>(data)
        if (levelData.source.isEmpty()) {
            return
        }

        expUpdateLiveData.postValue(levelData)

    }

    /**
     * Uses the same envelope checks as onExpUpdate, but posts the decoded payload without checking
     * any of its fields.
     */
    fun onMemberUpdate(json: String?) {
        if (json.isNullOrEmpty()) {
            return
        }
        val jsonObject = JSONObject(json)
        val result = jsonObject.optInt("result", -1)
        if (result != 0) {
            return
        }
        val data = jsonObject.optString("data", "")
        if (data.isEmpty()) {
            return
        }

        val memberData = Json.default.decodeFromString<RoomTravelFamilyUpdate>(data)

        memberUpdateLiveData.postValue(memberData)
    }

    /**
     * Other commands are ignored. Parse errors are printed and swallowed, so one bad message does
     * not escape the handler.
     */
    override fun onMessage(cmd: Int, json: String?) {
        try {
            when (cmd) {
                1299 -> onMemberUpdate(json)
                1301 -> {
                    onExpUpdate(json)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 保存邀请结果
     */
    fun saveInviteResult(rid: Int, inviteId: Int, result: Int) {
        //已经有结果时，不再改回未知
        if (getInviteResult(rid, inviteId) != INVITE_RESULT_UNKNOW && result == INVITE_RESULT_UNKNOW) {
            return
        }
        // Storing a known result also overwrites every other key still holding 0. For example,
        // saving ACCEPT for rid 3, invite 7 also turns a stored "invite_result3_8" = 0 into 1.
        inviteResultMmkv.putInt("$INVITE_RESULT_PREFIX${rid}_$inviteId", result)
        if (result != INVITE_RESULT_UNKNOW) {
            setAllUnKnowResult(result)
        }
    }

    /**
     * Scans every key in the store, across all rooms. Keys never written are not in allKeys, so
     * they stay unknown.
     */
    fun setAllUnKnowResult(result: Int) {
        val keys: Array<String> = inviteResultMmkv.allKeys()
        keys.forEach {
            if (inviteResultMmkv.getInt(it, INVITE_RESULT_UNKNOW) == INVITE_RESULT_UNKNOW) {
                inviteResultMmkv.putInt(it, result)
            }
        }
    }

    /**
     * The tab travels as a string inside RidUidTabReq.
     */
    fun sendJoinMessage(roomId: Int, uid: Int, tab: Int) {
        ConnectionManager.get().sendMessage(1302, Json.default.encodeToString(
            RidUidTabReq(roomId, uid, tab.toString())))
    }

    fun sendQuitMessage(roomId: Int, uid: Int, tab: Int) {
        ConnectionManager.get().sendMessage(1304, Json.default.encodeToString(
            RidUidTabReq(roomId, uid, tab.toString())))
    }
}
