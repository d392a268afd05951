/*
 * Declares one GET that loads a room's full status by rid, without session_key.
 */
package com.dorbetia.sawa.api

import com.dorbetia.sawa.base.network.BaseResult
import com.dorbetia.sawa.base.network.annotation.GsonFormat
import com.dorbetia.statussync.RoomFullStatus
import retrofit2.http.GET
import retrofit2.http.Query

interface RoomStatusApi {
    /**
     * rid goes into the query as decimal text.
     */
    @GsonFormat
    @GET("/api/room/get_full_status/")
    suspend fun getFullStatus(@Query("rid") roomId: Int): BaseResult<RoomFullStatus>
}
