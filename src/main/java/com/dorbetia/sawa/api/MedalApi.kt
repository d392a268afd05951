/*
 * Declares GET calls that read a user's medals, either as a list or as one response object, and
 * the details of a single medal by id.
 */
package com.dorbetia.sawa.api

import com.dorbetia.sawa.base.network.BaseResult
import com.dorbetia.sawa.base.network.annotation.ListData
import com.dorbetia.sawa.flutter.FlutterMedalResp
import com.dorbetia.sawa.medal.MedalDetailsResult
import com.dorbetia.sawa.medal.MedalInfo
import retrofit2.http.GET
import retrofit2.http.Query

interface MedalApi {

    @GET("/api/medal/list/")
    @ListData("medals")
    suspend fun getMedalList(
        @Query("session_key") session: String,
        @Query("uid") uid: Int,
        @Query("purpose") purpose: Int
    ) : BaseResult<List<MedalInfo>>

    /**
     * Overloads getMedalList on the same path. It has no session_key and no ListData, and it
     * declares the payload as one FlutterMedalResp rather than a list of MedalInfo. Kotlin picks
     * between the two overloads by their parameter lists.
     */
    @GET("/api/medal/list/")
    suspend fun getMedalList(
        @Query("uid") uid: Int,
        @Query("purpose") purpose: Int
    ): BaseResult<FlutterMedalResp>

    @GET("/api/medal/info/")
    suspend fun getMedalDetails(
        @Query("session_key") session: String,
        @Query("uid") uid: Int,
        @Query("id") id: Int
    ) : BaseResult<MedalDetailsResult>

}
