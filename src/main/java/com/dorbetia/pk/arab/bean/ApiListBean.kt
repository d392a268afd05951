/*
 * Generic page of results: the items, whether more exist, and a count from max_num.
 */
package com.dorbetia.pk.arab.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ApiListBean<T> {
    @SerialName("list")
    var mList: List<T>? = null
	@SerialName("has_more")
	var hasMore: Boolean = false
	@SerialName("max_num")
	var maxNum: Int = 0
}
