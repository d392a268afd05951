/*
 * Declares calls whose replies are returned as raw strings: ws posts room data to a host chosen
 * per call, and getResponse sends data as a query to the base server.
 */
package com.dorbetia.sawa.api

import com.dorbetia.sawa.base.network.annotation.FullBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface NodeJsApi {

    /**
     * nodejs接口调用基类
     *
     * @param host nodejs服务器，如：{ host_ip }:19001, 203.0.113.10:19001
     * @param path nodejs服务器对应的子路径
     * @param msgId 命令ID
     * @param data 数据
     */
    @FullBody
    @POST("http://{host}/websocket/{path}/{msgId}/")
    @FormUrlEncoded
    suspend fun ws(
        @Path("host") host: String,
        @Field("data") data: String,
        @Path("msgId") msgId: Int,
        @Path("path") path: String,
        @Field("room_id") roomId: Int,
        @Field("is_streamer") isStreamer: Boolean?,
    ): String

    @FullBody
    @GET("/getResponse/")
    suspend fun getResponse(@Query("data") data: String): String
}
