/*
 * Declares the GET that loads share content by name, optionally for a room.
 */
package com.dorbetia.sawa.api

import com.dorbetia.sawa.base.network.BaseResult
import com.dorbetia.sawa.bean.ShareData
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Leaving roomId null omits rid from the query.
 */
interface ShareApi {
    //房间分享内容
    @GET("/api/room/get_share/")
    suspend fun getShare(@Query("name") name: String,
                         @Query("rid") roomId: Int? = null): BaseResult<ShareData>
}
