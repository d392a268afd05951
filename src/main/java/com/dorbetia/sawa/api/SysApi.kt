/*
 * Declares Retrofit suspend endpoints for system configuration, scheme parsing and a server
 * timestamp. The config path is reachable both as a form POST carrying a session key and as a GET
 * with only the channel.
 */
package com.dorbetia.sawa.api

import com.dorbetia.sawa.base.network.BaseResult
import com.dorbetia.sawa.base.network.annotation.Data
import com.dorbetia.sawa.config.bean.ConfigResult
import com.dorbetia.sawa.config.bean.TsResult
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SysApi {

    @FormUrlEncoded
    @POST("/api/sys/config/")
    suspend fun fetchConfig(
        @Field("session_key") session: String,
        @Field("channel") channel: String
    ): BaseResult<ConfigResult>

    @GET("/api/sys/config/")
    suspend fun getConfig(@Query("channel") channel: String): BaseResult<ConfigResult>

    @FormUrlEncoded
    @Data("url")
    @POST("/api/sys/parse_scheme/")
    suspend fun parseScheme(@Field("url") url: String): BaseResult<String>

    /**
     * The absolute URL replaces the client's base URL for this call only. The default key is a
     * fresh random Double, so each call sends a different query value.
     */
    @GET("https://open3.service.example/api/sys/ts/")
    suspend fun getTs(@Query("key") key: Double = Math.random()): TsResult
}
