/*
 * Retrofit endpoint fetching host invitation lists through a suspend call wrapped in BaseResult.
 */
package com.dorbetia.sawa.pk.api

import com.dorbetia.sawa.base.network.BaseResult
import com.dorbetia.sawa.pk.bean.HostInviteMsg
import retrofit2.http.GET

interface PkApi {
    @GET("/api/room_host/get_invitation_list/")
    suspend fun getInvitationList(): BaseResult<HostInviteMsg>
}
