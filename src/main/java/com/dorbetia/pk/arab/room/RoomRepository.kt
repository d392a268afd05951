/*
 * Gives the app one entry point for room data: each suspend call forwards to a lazily built
 * Retrofit RoomApi, and every call except the home entry adds the current session key. Id lists
 * are flattened into one pipe-separated string before sending.
 */
package com.dorbetia.pk.arab.room

import com.dorbetia.pk.arab.bean.ApiResult
import com.dorbetia.pk.arab.bean.AudioRankBean
import com.dorbetia.pk.arab.bean.BannerItem
import com.dorbetia.pk.arab.bean.ListBean
import com.dorbetia.pk.arab.bean.RoomResult
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.network.Network
import com.dorbetia.pk.arab.ui.audio2.bean.AudioRoomListResponse

object RoomRepository {

    /**
     * Built on first access, so Network's Retrofit instance must be ready by the first room
     * request.
     */
    val roomApi by lazy {
        Network.gsonConverterRetrofit.create(RoomApi::class.java)
    }

    /**
     * The session key is read from this manager on every call rather than cached here.
     */
    val accountManager by lazy {
        AccountManager.get()
    }

    /**
     * 首页tab运营内容
     */
    suspend fun fetchHomeEntry() = roomApi.fetchEntry()

    /**
     * 获取顶部轮播数据
     */
    suspend fun getBannerList() = roomApi.getBannerList(accountManager.sessionKey, 0)

    /**
     * 获取贡献榜
     */
    suspend fun getContributionBoard() =
        roomApi.getContributionBoard(accountManager.sessionKey)

    /**
     * 获取关注房间列表
     */
    suspend fun getFollowRoomList(
        ids: List<Int>,
    ) = roomApi.getFollowRoomList(accountManager.sessionKey, ids.idsConvert())

    /**
     * 获取用户当前所在的直播间
     */
    suspend fun getLiveInRoom(uid: Int) =
        roomApi.getliveInRoom(accountManager.sessionKey, uid)

    /**
     * 获取新厅
     */
    suspend fun getNewList(
        ids: List<Int>,
    ) = roomApi.getNewList(accountManager.sessionKey, ids.idsConvert())

    /**
     * 获取房间列表
     */
    suspend fun getRoomList(
        ids: List<Int>,
    ) = roomApi.getRoomList(accountManager.sessionKey, ids.idsConvert())

    /**
     * For example, [3, 7, 12] becomes "3|7|12", and an empty list gives an empty string.
     */
    fun List<Int>.idsConvert() =
        if (this.isEmpty()) "" else this.joinToString("|")

}
