/*
 * Retrofit endpoint that fetches invite info for a session from coroutine code.
 */
package com.dorbetia.pk.arab.ui.mine

import com.dorbetia.sawa.base.network.BaseResult
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface InviteAnchorApi {
    @FormUrlEncoded
    @POST("/api/agent/get_invite_door/")
    suspend fun fetchInviteAnchorInfo(@Field("session_key") sessionKey: String): BaseResult<InviteAnchorEntity?>
}
