/*
 * Declares the Retrofit suspend GET calls for gift challenges: listing records, fetching configs,
 * creating a challenge and accepting one. Each call needs a session key except getConfig, and each
 * result comes wrapped in BaseResult.
 */
package com.dorbetia.sawa.giftchallenge.api

import com.dorbetia.sawa.base.network.BaseResult
import com.dorbetia.sawa.base.network.annotation.Data
import com.dorbetia.sawa.base.network.annotation.ListData
import com.dorbetia.sawa.giftchallenge.bean.GiftChallengeConfig
import com.dorbetia.sawa.giftchallenge.bean.RoomGiftChallengeInfo
import retrofit2.http.GET
import retrofit2.http.Query

interface GiftChallengeApi {

    /**
     * Pages through records with offset and limit; type is passed through unchanged as a query
     * filter.
     */
    @ListData("list")
    @GET("/api/coin/gift_challenge_records/")
    suspend fun getChallengeRecords(
        @Query("session_key") sessionKey: String,
        @Query("type") type: Int,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
    ): BaseResult<List<RoomGiftChallengeInfo>>


    @ListData("items")
    @GET("/api/coin/get_gift_challenge_config/")
    suspend fun getConfig(
        @Query("type") type: Int,
    ): BaseResult<List<GiftChallengeConfig>>

    /**
     * Creates a challenge from a configId obtained via getConfig and returns an Int under the
     * challenge_id key.
     */
    @Data("challenge_id")
    @GET("/api/coin/add_gift_challenge/")
    suspend fun addChallenge(
        @Query("session_key") sessionKey: String,
        @Query("rid") rid: Int,
        @Query("type") type: Int,
        @Query("config_id") configId: Int,
        @Query("number") number: Int,
    ): BaseResult<Int>

    /**
     * Uses a challengeId like the one addChallenge returns; the Unit body means only the
     * BaseResult status matters.
     */
    @GET("/api/coin/accept_gift_challenge/")
    suspend fun acceptChallenge(
        @Query("session_key") sessionKey: String,
        @Query("challenge_id") challengeId: Int,
        @Query("number") number: Int,
    ): BaseResult<Unit>
}
