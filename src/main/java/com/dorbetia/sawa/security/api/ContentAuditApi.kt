/*
 * Declares Retrofit suspend calls for content audit: a GET that fetches report reasons, tagged
 * ListData("items"), and a form-encoded POST that files a report; both return BaseResult.
 */
package com.dorbetia.sawa.security.api

import com.dorbetia.sawa.base.network.BaseResult
import com.dorbetia.sawa.base.network.annotation.ListData
import com.dorbetia.sawa.security.bean.ContentAuditReportReason
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * 内容稽核
 */
interface ContentAuditApi {
    /**
     * 举报理由
     */
    @ListData("items")
    @GET("/api/content_audit/report_reasons/")
    suspend fun getReportReasons(): BaseResult<List<ContentAuditReportReason>>

    /**
     * Each argument goes as one form field; images, target_id and chats are plain strings, so the
     * caller must first turn any list into one string.
     */
    @FormUrlEncoded
    @POST("/api/content_audit/report/")
    suspend fun report(
        @Field("report_uid") reportUid: Int,
        @Field("rid") rid: Int,
        @Field("scene") scene: Int,
        @Field("report") report: Int,
        @Field("report_remark") reportRemark: String,
        @Field("images") images: String,
        @Field("target_id") targetId: String,
        @Field("chats") chats: String
    ): BaseResult<Unit>

}
