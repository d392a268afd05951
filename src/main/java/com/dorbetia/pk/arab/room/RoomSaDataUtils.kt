/*
 * Builds analytics events for room, profile, home-list, gift and recommendation actions and passes
 * each to SaUtils.track under a fixed event name. The methods keep no state: each turns its
 * arguments into a payload (a map, a single pair, an empty JSONObject or no properties), and some
 * also write the values to the debug log. Enum and role arguments are sent as their name, desc,
 * sourceName or typeName strings. Booleans are often turned into one of two fixed labels first.
 * The only outside values read are the account uid in trackProfile and the key from
 * getElementNameByEnv.
 */
package com.dorbetia.pk.arab.room

import android.util.Log
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.ui.audio2.AudioLiveEntry
import com.dorbetia.pk.arab.ui.audioroom.RoomListType
import com.dorbetia.sawa.ban.BanSource
import com.dorbetia.sawa.base.sa.SaUtils
import com.dorbetia.sawa.live.model.RoomUserRole
import com.dorbetia.sawa.live.seat.data.SeatInfo
import com.dorbetia.sawa.profile.ProfileOperationType
import com.dorbetia.sawa.profile.ProfileSource
import org.json.JSONObject

object RoomSaDataUtils {

    /**
     * Records a confirmed block of another user; the BanSource contributes only its sourceName
     * string.
     */
    fun trackSureBlock(anotherId: Int, source: BanSource) {
        SaUtils.track(
            "SureBlock", mapOf(
                "another_id" to anotherId,
                "source" to source.sourceName
            )
        )
    }

    /**
     * Same payload as trackSureBlock but under a separate event name, for a cancelled block.
     */
    fun trackCancelBlock(anotherId: Int, source: BanSource) {
        SaUtils.track(
            "CancelBlock", mapOf(
                "another_id" to anotherId,
                "source" to source.sourceName
            )
        )
    }

    fun trackProfile(anotherId: Int, source: ProfileSource, operationType: ProfileOperationType) {
        // True when the viewed profile is the signed-in account's own. It picks which of two fixed
        // labels goes under roles, while the log line prints the raw boolean.
        val roles = anotherId == AccountManager.get().uid
        val params = mapOf(
            "roles" to if (roles) "自己" else "别人",
            "another_id" to anotherId,
            "source" to source.sourceName,
            "operation_type" to operationType.typeName
        )
        Log.d(
            "RoomSaDataUtils",
            "roles = $roles , anotherId = $anotherId , source = ${source.sourceName} " +
                    ", operationType ${operationType.typeName}"
        )
        SaUtils.track(
            "profile", params
        )
    }

    fun trackInviteEnterRoom(role: String, operation: String) {
        val params = mapOf(
            "role" to role,
            "operation" to operation
        )
        SaUtils.track(
            "inviteEnterRoom", params
        )
    }

    /**
     * Uses the single-pair overload, so the payload carries only room_id.
     */
    fun trackClickRoomBlockEnter(roomId: Int) {
        SaUtils.track(
            "ClickRoomBlockEnter", "room_id" to roomId
        )
    }

    fun trackClickUserBlockEnter() {
        // Passes an empty JSONObject, so the event is sent with no properties.
        SaUtils.track("ClickUserBlockEnter", JSONObject())
    }

    fun trackClickRemoveHistoryEnter(roomId: Int) {
        SaUtils.track(
            "ClickRemoveHistoryEnter", "room_id" to roomId
        )
    }

    fun clickInviteLink(
        myRole: RoomUserRole,
        anotherRole: RoomUserRole,
        anotherID: Int,
        num: Int,
        seatLimit: Boolean,
        type: Int,
        operation: String
    ) {
        // Both roles are sent by desc and type is converted to a string. An empty operation is
        // replaced by a fixed fallback label, so operation is never sent as an empty string.
        SaUtils.track(
            "ClickInvitLink", mapOf(
                "role" to myRole.desc,
                "roles" to anotherRole.desc,
                "another_id" to anotherID,
                "num" to num,
                "seat_limit" to seatLimit,
                "type" to type.toString(),
                "operation" to operation.ifEmpty { "其他" }
            )
        )
    }

    fun beLinkInvite(roomID: Int, result: String, num: Int) {
        SaUtils.track(
            "BeLinkInvit", mapOf(
                "room_id" to roomID,
                "result" to result,
                "num" to num
            )
        )
    }

    fun trackUserCard(
        role: RoomUserRole,
        roles: RoomUserRole,
        roomId: Int,
        anotherId: Int,
        source: String,
        operationType: String
    ) {
        // Both role arguments share the RoomUserRole type and go out by desc under role and roles,
        // so swapping them at a call site still compiles.
        val params = mapOf(
            "role" to role.desc,
            "roles" to roles.desc,
            "room_id" to roomId,
            "another_id" to anotherId,
            "source" to source,
            "operation_type" to operationType
        )
        SaUtils.track(
            "userCard", params
        )
    }

    fun trackSeatManageOperation(
        role: String,
        seat: SeatInfo,
        roomId: Int,
        roomType: String,
        operation: String
    ) {
        // status_string is derived from the seat's uid. A uid of 0 sends one label and any other
        // uid sends the other, so a seat with uid 0 is reported as unoccupied.
        val params = mapOf(
            "role" to role,//用户角色
            "room_id" to roomId,//麦位房间 id
            "element_id" to seat.seat,//麦位号
            "status_string" to (if (seat.uid == 0) "无" else "有"),//麦位是否有人
            "type" to roomType,//麦位类型
            "operation" to operation//行为
        )
        SaUtils.track(
            "SeatControlPageOperat", params
        )
        Log.d("RoomSaDataUtils", "麦位控制页面操作行为 SeatControlPageOperat = $params")
    }

    /**
     * roomId defaults to 0 so callers outside a room can omit it. Because otherId and
     * operationType follow it, such callers must pass those by name.
     */
    fun followUser(source: String, roomId: Int = 0, otherId: Int, operationType: String) {
        SaUtils.track(
            "user_attention",
            mapOf(
                "source" to source,
                "room_id" to roomId,
                "other_id" to otherId,
                "operation_type" to operationType
            )
        )
        Log.d("RoomSaDataUtils", "关注点击 source = $source,roomId = $roomId , otherId = $otherId")
    }

    fun trackSeatMangeEntryClick(role: String, roomId: Int, roomType: String) {
        val params = mapOf(
            "role" to role,//用户角色
            "room_id" to roomId,//麦位房间 Id
            "type" to roomType//麦位房间类型
        )
        SaUtils.track(
            "ClickSeatControlEnter", params
        )
        Log.d("RoomSaDataUtils", "点击麦位控制入口按钮 ClickSeatControlEnter = $params")
    }

    fun onAudioRoomSitDown(
        roomId: Int,
        roomOwnerId: Int,
        linkType: String,
        num: Int
    ) {
        SaUtils.track(
            "room_link", mapOf(
                "room_id" to roomId,
                "other_id" to roomOwnerId,
                "link_type" to linkType,
                "num" to num
            )
        )
        // The log omits num, which appears only in the tracked payload.
        Log.d(
            "RoomSaDataUtils",
            "房间-上麦上报 roomId = $roomId , roomOwnerId = $roomOwnerId" + ",linkType = $linkType"
        )
    }

    fun onAudioRoomSpeakButtonClick(roomOwnerId: Int) {
        SaUtils.track("room_speakingscreen_speakbuttonclick", "other_id" to roomOwnerId)
        Log.d(
            "RoomSaDataUtils",
            "房间-公屏-发言按钮点击 上报 roomOwnerId = $roomOwnerId"
        )
    }

    fun onAudioRoomSpeakSendButtonClick(roomId: Int, roomOwnerId: Int) {
        SaUtils.track(
            "room_speakingscreen_speaksendclick", mapOf(
                "room_id" to roomId,
                "other_id" to roomOwnerId
            )
        )
        Log.d(
            "RoomSaDataUtils",
            "房间-公屏-发言发送按钮点击 上报 roomId = $roomId,roomOwnerId = $roomOwnerId"
        )
    }

    fun onHomeTabSwitch(roomListType: RoomListType, type: String) {
        val params = HashMap<String, String>()
        // A when expression with no else branch, so adding a RoomListType value without a matching
        // label stops compilation here.
        val name = when (roomListType) {
            RoomListType.FOLLOW -> {
                "关注"
            }
            RoomListType.HOT -> {
                "热门"
            }
            RoomListType.NEW -> {
                "最新"
            }
        }
        // The label goes under the key from getElementNameByEnv, the same key home_functionentry
        // uses, so both events change together if that key changes.
        params[getElementNameByEnv()] = name
        params["type"] = type
        SaUtils.track(
            "home_tabswitch", params
        )
    }

    fun onHomeBannerDisplay(url: String?) {
    }

    fun onHomeBannerClick(url: String?) {
        // A null url is sent as an empty string.
        SaUtils.track(
            "home_banner", "banner_url" to url.orEmpty()
        )
    }

    fun onHomeFunctionEntryClick(entryName: String) {
        SaUtils.track(
            "home_functionentry", getElementNameByEnv() to entryName
        )
    }

    fun onFriendBroadcastEnter() {
        SaUtils.track("room_friendshipsquare_click")
    }

    fun onFriendSquareItemClick(tag: String) {
        SaUtils.track("friendshipsquare_declarationlist_click", "element_name" to tag)
    }

    fun onAudioRoomGameButtonClick() {
        SaUtils.track("room_gamebuttonclick")
    }

    fun onAudioRoomMenuButtonClick() {
        SaUtils.track("room_menubuttonclick")
    }

    fun onAudioRoomGameSelected(type: String, index: Int) {
        SaUtils.track(
            "room_choosegameclick", mapOf(
                "type" to type,
                "element_id" to index
            )
        )
    }

    fun onAudioRoomGiftButtonClick() {
        SaUtils.track("room_giftbuttonclick")
    }

    fun onAudioRoomGiftSend(result: Boolean, inPackage: Boolean, number: Int, id: Int, failReason: String) {
        // request_status is the raw boolean and type is one of two labels chosen by inPackage.
        // fail_reason is included whatever the result.
        SaUtils.track(
            "room_sendgiftclick", mapOf(
                "request_status" to result,
                "type" to if (inPackage) "背包" else "礼物",
                "number" to number,
                "element_id" to id,
                "fail_reason" to failReason
            )
        )
    }

    fun onOpenRoom(type: String, requestStatus: Boolean, failureReason: String?) {
        SaUtils.track(
            "open_room", mapOf(
                "type" to type,
                "request_status" to requestStatus,
                "failure_reason" to failureReason.orEmpty()
            )
        )
    }

    fun onRecommendDialogClick(operation: String, pool: Int?) {
        SaUtils.track(
            "recommend_card_click", mapOf(
                "pool" to pool.toString(),
                "result" to operation
            )
        )
    }

    fun onRecommendDialogShow(pool: Int?) {
        SaUtils.track("recommend_card_show", "pool" to pool.toString())
    }

    fun onEnterRoom(
        type: String,
        self: Boolean,
        source: AudioLiveEntry?,
        roomPerson: Int,
        roomId: Int,
        roomOwnerId: Int,
        tag: String
    ) {
        // A null source becomes an empty string, room_status is one of two labels chosen by self,
        // and roomOwnerId is sent under other_id.
        SaUtils.track(
            "enter_room", mapOf(
                "type" to type,
                "room_status" to if (self) "自己" else "别人",
                "source" to source?.name.orEmpty(),
                "room_persons" to roomPerson,
                "room_id" to roomId,
                "other_id" to roomOwnerId,
                "tag" to tag
            )
        )
        Log.d(
            "RoomSaDataUtils",
            "进入房间 上报  type = $type,self = $self,source = ${source?.name},roomPerson = $roomPerson,roomId = $roomId,roomOwnerId = $roomOwnerId" +
                    " ， tag = $tag"
        )
    }

    fun onLuckyMonkey(result: Boolean, number: Int, failReason: String) {
        SaUtils.track(
            "room_sendredpacketsclick", mapOf(
                "request_status" to result,
                "number" to number,
                "fail_reason" to failReason
            )
        )
    }

    fun onAudioRoomListClick(
        source: AudioLiveEntry?,
        locationId: Int?,
        roomId: Long,
        isLuck: Boolean?,
        type: Int?,
        tag: String?,
        roomPerson: Int?
    ) {
        // Builds the payload step by step so each nullable argument appears only when non-null,
        // while element_id (the Long roomId) is always present. Example: type = 2, locationId = 3,
        // all other nullables null gives type "2", location_id 3 and element_id roomId.
        val params: MutableMap<String, Any> = HashMap()
        type?.let {
            params["type"] = type.toString()
        }
        locationId?.let {
            params["location_id"] = locationId
        }
        params["element_id"] = roomId
        isLuck?.let {
            params["redpackets_status"] = if (isLuck) "发绿包" else "正常"
        }
        source?.let {
            params["source"] = source.name
        }
        tag?.let { params["tag"] = tag }
        roomPerson?.let { params["room_persons"] = roomPerson }
        SaUtils.track("home_click", params)
        Log.d(
            "RoomSaDataUtils",
            "上报 -- 房间-点击，source = ${source?.name},locationId = $locationId , roomId = $roomId , isLuck = $isLuck , type = $type , tag = $tag , roomPerson = $roomPerson"
        )
    }

    fun onAudioRoomDisplay(
        source: AudioLiveEntry?,
        locationId: Int,
        roomId: Long,
        isLuck: Boolean,
        type: String,
    ) {
        // Unlike onAudioRoomListClick, every field is always sent. A null source becomes an empty
        // string, and type arrives already as a String.
        SaUtils.track(
            "home_display", mapOf(
                "source" to source?.name.orEmpty(),
                "location_id" to locationId,
                "element_id" to roomId,
                "redpackets_status" to if (isLuck) "发绿包" else "正常",
                "type" to type
            )
        )
    }

    fun enterRoomRank(roomId: Int, type: String, source: String) {
        SaUtils.track(
            "enterRoomRank", mapOf(
                "room_id" to roomId, "type" to type, "source" to source
            )
        )
    }

    /**
     * Always returns element_name; home_tabswitch and home_functionentry use it as the key for
     * their name fields.
     */
    fun getElementNameByEnv(): String {
        return "element_name"
    }
}
