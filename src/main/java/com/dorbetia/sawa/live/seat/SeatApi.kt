/*
 * Declares the client side of the voice-room seat and microphone actions: taking and leaving a
 * seat, locking or unlocking seats and mics, kicking users, allowing or barring users from seats,
 * switching one's own mic, and seat invitations. Every call is a form-encoded POST keyed by the
 * room id `rid`, and every call returns `BaseResult<Empty>`, so callers learn only whether the
 * server accepted the action. Invitations take two calls: `inviteSeat` carries the seat and type,
 * but `acceptInviteSeat` sends only `rid`. The target user field differs by call: kick, close-mic,
 * kick-and-lock and invite send `to_uid`, while allow and disallow send `uid`.
 */
package com.dorbetia.sawa.live.seat

import com.dorbetia.pk.arab.network.Empty
import com.dorbetia.sawa.base.network.BaseResult

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface SeatApi {

    /**
     * 上麦
     * 房间用户上麦，房间主播直接抱房间用户上麦
     */
    @FormUrlEncoded
    @POST("/api/room/sit_seat/")
    suspend fun sitSeat(
        @Field("rid") rid: Int,
        @Field("seat") seat: Int,
        @Field("type") type: Int
    ): BaseResult<Empty>

    /**
     * 下麦
     */
    @FormUrlEncoded
    @POST("/api/room/leave_seat/")
    suspend fun leaveSeat(
        @Field("rid") rid: Int,
    ): BaseResult<Empty>

    /**
     * 锁麦序
     *  type:1代表普通麦序，2代表上帝模式，3代表魔术模式， 4代表连线麦序
     */
    @FormUrlEncoded
    @POST("/api/room/lock_seat/")
    suspend fun lockSeat(
        @Field("rid") rid: Int,
        @Field("seat") seat: Int,
        @Field("type") type: Int
    ): BaseResult<Empty>

    /**
     * 解锁麦序
     *  type:1代表普通麦序，2代表上帝模式，3代表魔术模式， 4代表连线麦序
     */
    @FormUrlEncoded
    @POST("/api/room/unlock_seat/")
    suspend fun unlockSeat(
        @Field("rid") rid: Int,
        @Field("seat") seat: Int,
        @Field("type") type: Int
    ): BaseResult<Empty>

    /**
     * (主播)禁麦
     * rid: 房间ID
     * seat: 麦序：1～6 连麦 7
     * type: 1代表普通麦序，2代表上帝模式，3代表魔术模式，4代表连线麦序
     */
    @FormUrlEncoded
    @POST("/api/room/lock_mic/")
    suspend fun lockMic(
        @Field("rid") rid: Int,
        @Field("seat") seat: Int,
        @Field("type") type: Int
    ): BaseResult<Empty>

    /**
     * (主播)解锁禁麦
     * rid: 房间id
     * seat: 麦序: 1～6 连麦 7
     * type: 1代表普通麦序，2代表上帝模式，3代表魔术模式，4代表连线麦序
     *
     */
    @FormUrlEncoded
    @POST("/api/room/unlock_mic/")
    suspend fun unlockMic(
        @Field("rid") rid: Int,
        @Field("seat") seat: Int,
        @Field("type") type: Int
    ): BaseResult<Empty>

    /**
     * 踢下麦
     * rid: 房间id
     * to_uid: 目标用户id
     */
    @FormUrlEncoded
    @POST("/api/room/kick_seat/")
    suspend fun kickSeat(
        @Field("rid") rid: Int,
        @Field("to_uid") uid: Int
    ): BaseResult<Empty>

    /**
     * (主播)允许普通用户上麦
     * rid: room_id
     * uid: uid
     */
    @FormUrlEncoded
    @POST("/api/room/allow_seat/")
    suspend fun allowSitSeat(
        @Field("rid") rid: Int,
        @Field("uid") uid: Int
    ): BaseResult<Empty>

    /**
     * (主播)禁止用户上麦
     */
    @FormUrlEncoded
    @POST("/api/room/disallow_seat/")
    suspend fun disableSitSeat(
        @Field("rid") rid: Int,
        @Field("uid") uid: Int
    ): BaseResult<Empty>

    /**
     * (主播)禁麦
     */
    @FormUrlEncoded
    @POST("/api/room/close_user_mic/")
    suspend fun closeUserMic(
        @Field("rid") rid: Int,
        @Field("to_uid") uid: Int
    ): BaseResult<Empty>

    /**
     * (主播)踢下麦并禁止上麦
     */
    @FormUrlEncoded
    @POST("/api/room/kick_lock_seat/")
    suspend fun kickAndLockSeat(
        @Field("rid") rid: Int,
        @Field("to_uid") uid: Int
    ): BaseResult<Empty>

    /**
     * （普通用户）打开麦克风
     */
    @FormUrlEncoded
    @POST("/api/room/open_mic/")
    suspend fun openSelfMic(
        @Field("rid") rid: Int,
    ): BaseResult<Empty>

    /**
     * （普通用户）关闭麦克风
     */
    @FormUrlEncoded
    @POST("/api/room/close_mic/")
    suspend fun closeSelfMic(
        @Field("rid") rid: Int,
    ): BaseResult<Empty>

    /**
     * 主播邀请上麦
     * rid 房间id
     * to_uid 受邀用户id
     * seat 要抱上麦的麦位
     * type 麦位类型
     */
    @FormUrlEncoded
    @POST("/api/room/invite_seat/")
    suspend fun inviteSeat(
        @Field("rid") rid: Int,
        @Field("to_uid") uid: Int,
        @Field("seat") seat: Int,
        @Field("type") type: Int,
    ): BaseResult<Empty>

    /**
     * 被邀请方接受上麦邀请
     * rid 房间id
     */
    @FormUrlEncoded
    @POST("/api/room/accept_invite_seat/")
    suspend fun acceptInviteSeat(
        @Field("rid") rid: Int,
    ): BaseResult<Empty>
}
