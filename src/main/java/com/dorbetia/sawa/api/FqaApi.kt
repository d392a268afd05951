/*
 * Declares two GET calls to the knowledge endpoints: queryAllList reads a KnowledgeListId and
 * queryFaq a list of KnowledgeItem, both filtered by the same scene query value.
 */
package com.dorbetia.sawa.api

import com.dorbetia.sawa.base.network.BaseResult
import com.dorbetia.sawa.base.network.annotation.ListData
import com.dorbetia.sawa.fqa.KnowledgeItem
import com.dorbetia.sawa.fqa.KnowledgeListId
import retrofit2.http.GET
import retrofit2.http.Query

interface FqaApi {

    /**
     * The scene default is sent as a URL-encoded query value unless the caller passes another.
     */
    @Suppress("all")
    @GET("/api/knowledge/query/")
    suspend fun queryAllList(
            @Query("scene") scene: String = "sawa帮助与反馈",
    ): BaseResult<KnowledgeListId>

    @ListData("items")
    @Suppress("all")
    @GET("/api/knowledge/query_faq/")
    suspend fun queryFaq(
            @Query("scene") scene: String = "sawa帮助与反馈",
    ): BaseResult<List<KnowledgeItem>>

}
