/*
 * Holds one account lookup result; each property carries both a Gson and a kotlinx.serialization
 * name annotation, so either library maps the same snake_case JSON keys.
 */
package com.dorbetia.pk.arab.bean

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * country falls back to an empty string, but the two Boolean flags have no default, so
 * kotlinx.serialization requires them in the input.
 */
@Serializable
data class SearchAccountResponse (
    /**
     * 所在国籍
     */
    @SerializedName("country_name") @SerialName("country_name") val country: String = "",
    /**
     * 当前账号是否被禁用
     */
    @SerializedName("is_ban") @SerialName("is_ban") val isBan: Boolean,
    /**
     * 我是否被对方拉黑
     */
    @SerializedName("is_be_ban") @SerialName("is_be_ban") val isBeBan: Boolean,
)
