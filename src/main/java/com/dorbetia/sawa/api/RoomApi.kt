/*
 * Declares room calls for checking creation rights, creating, joining and editing rooms, editing
 * notice and icon, loading big emoji and looking up users in a room. Every call suspends and
 * returns a BaseResult.
 */
package com.dorbetia.sawa.api

import com.dorbetia.pk.arab.bean.AudienceInfo
import com.dorbetia.pk.arab.bean.BigEmoji
import com.dorbetia.pk.arab.bean.RoomInfo
import com.dorbetia.sawa.base.network.BaseResult
import com.dorbetia.sawa.base.network.annotation.GsonFormat
import com.dorbetia.sawa.base.network.annotation.ListData
import com.dorbetia.sawa.bean.RoomCreateAbleMsg
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface RoomApi {
    @GET("/api/room/query_createable/")
    suspend fun roomCreateAble(
            @Query("session_key") sessionKey: String,
    ): BaseResult<RoomCreateAbleMsg>

    /**
     * Sends only name and label_enum, with no session_key, unlike roomCreateAble.
     */
    @FormUrlEncoded
    @POST("/api/room/create_room/")
    suspend fun createRoom(@Field("name") name: String, @Field("label_enum") labelEnum: Int): BaseResult<Unit>

    /**
     * The header is added exactly as written, with name Cache-Control and value 86400. A null
     * sessionKey drops session_key from the query.
     */
    @Headers("Cache-Control:86400")
    @ListData("list")
    @GET("/api/room/get_big_emoji_list/")
    suspend fun getBigEmojiList(@Query("session_key") sessionKey: String?,
                        @Query("type") type: Int): BaseResult<List<BigEmoji>>

    /**
     * Booleans are sent as text, so need_roomer_in=true. An empty pwd still sends room_pwd with an
     * empty value.
     */
    @GsonFormat
    @FormUrlEncoded
    @POST("/api/room/join_room/")
    suspend fun joinRoom(@Field("rid") rid: Int,
                         @Field("room_pwd") pwd: String,
                         @Field("need_roomer_in") needRoomerIn: Boolean): BaseResult<RoomInfo>

    /**
     * notice and pwd default to null and are then omitted, but the Int and Boolean defaults are
     * always sent. A call with only sessionKey, rid and name also sends theme=0, quality=0,
     * is_change_pwd=false, charm_status=0, seat_status=0 and label_enum=0.
     */
    @FormUrlEncoded
    @POST("/api/room/edit_room/")
    suspend fun editRoomInfo(@Field("session_key") sessionKey: String,
                             @Field("rid") rid: Int,
                             @Field("name") name: String,
                             @Field("notice") notice: String? = null,
                             @Field("theme") theme: Int = 0,
                             @Field("quality") quality: Int = 0,
                             @Field("is_change_pwd") isChangePwd: Boolean = false,
                             @Field("room_pwd") pwd: String? = null,
                             @Field("charm_status") isCharm:Int = 0,
                             @Field("seat_status") seatStatus:Int = 0,
                             @Field("label_enum") labelEnum:Int = 0): BaseResult<Unit>

    @FormUrlEncoded
    @POST("/api/room/edit_notice/")
    suspend fun editNotice(@Field("session_key") sessionKey: String,
                           @Field("rid") rid: Int,
                           @Field("notice") notice: String): BaseResult<Unit>

    @FormUrlEncoded
    @POST("/api/room/edit_icon/")
    suspend fun editIcon(@Field("session_key") sessionKey: String,
                         @Field("rid") rid: Int,
                         @Field("icon") icon: String): BaseResult<Unit>

    /**
     * Each uid becomes its own query pair, so [3, 7] gives uids=3&uids=7. An empty list adds no
     * uids parameter.
     */
    @GsonFormat
    @ListData("list")
    @GET("/api/room/get_users_info/")
    suspend fun getUsersInfo(@Query("rid") roomId: Int,
                             @Query("uids") uids: List<Int>): BaseResult<List<AudienceInfo>>

}
