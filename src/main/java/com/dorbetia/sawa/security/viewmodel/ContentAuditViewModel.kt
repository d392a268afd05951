/*
 * Loads the list of report reasons and submits content reports, exposing each outcome through its
 * own lazily created live data. Report reasons go through postWithLoadingResult, while report runs
 * its call on the IO dispatcher, attaches chat history only for the Chat scene and posts a plain
 * true or false.
 */
package com.dorbetia.sawa.security.viewmodel

import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.pk.arab.network.Network
import com.dorbetia.pk.arab.network.safeApiCall
import com.dorbetia.sawa.base.coroutine.AbsViewModel
import com.dorbetia.sawa.base.coroutine.BaseLiveData
import com.dorbetia.sawa.base.coroutine.postWithLoadingResult
import com.dorbetia.sawa.base.network.BaseResult
import com.dorbetia.sawa.security.api.ContentAuditApi
import com.dorbetia.sawa.security.bean.AdminAuditReportScene
import com.dorbetia.sawa.security.bean.ContentAuditReportReason
import com.dorbetia.sawa.security.helper.SecurityChatHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContentAuditViewModel : AbsViewModel() {
    private val auditApi : ContentAuditApi by lazy { Network.proxy(ContentAuditApi::class.java) }

    val reportReasonsLiveData : BaseLiveData<List<ContentAuditReportReason>> by lazy { BaseLiveData() }
    fun getReportReasons() { reportReasonsLiveData.postWithLoadingResult(this) { auditApi.getReportReasons() } }

    val reportLiveData : BaseLiveData<Boolean> by lazy { BaseLiveData() }
    fun report(
        scene: AdminAuditReportScene,
        uid: Int,
        rid: Int,
        type: Int,
        otherReason: String,
        images: String,
        targetId: String,
    ) {
        launchIO {
            val result = withContext(Dispatchers.IO) {
                // Chat reports carry the recent chat history as evidence
                val chats = if (scene == AdminAuditReportScene.Chat) SecurityChatHelper.getChats() else ""
                // safeApiCall wraps the call, so a thrown exception comes back as a non-success
                // Result instead of escaping the coroutine.
                safeApiCall { Result.Success(auditApi.report(uid, rid, scene.data, type, otherReason, images, targetId, chats)) }
            }
            // True requires both a completed call and a server body that reports success; a
            // network failure and a server rejection both post false, so observers cannot tell
            // them apart.
            if (result is Result.Success && result.data.isSuccess) {
                reportLiveData.postValue(true)
            } else {
                reportLiveData.postValue(false)
            }
        }
    }
}
