/*
 * Retrofit endpoint that adds a member to a guild, sending the session key and guild id
 * form-encoded.
 */
package com.dorbetia.sawa.union

import com.dorbetia.sawa.base.network.BaseResult
import com.dorbetia.sawa.union.entity.UnionResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface UnionApi {
    @FormUrlEncoded
    @POST("/api/guild/add_member/")
    suspend fun joinUnion(@Field("session_key") sessionKey: String, @Field("gid") gid: Int): BaseResult<UnionResponse>
}
