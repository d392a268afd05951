package com.dorbetia.sawa.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * @ClassName: ListResponse
 * @Description: 通用分页响应
 */
@Serializable
data class ListResponse<T>(
    val list: List<T> = emptyList(),
    @SerialName("has_more")
    val hasMore: Boolean = false
)
