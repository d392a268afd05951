/*
 * Bundles a page of BaseUser entries with the offset and limit that requested it.
 */
package com.dorbetia.pk.arab.ui.friends.bean

import com.dorbetia.pk.arab.bean.ApiListBean
import com.dorbetia.pk.arab.bean.BaseUser

class BanlistResult(
    val listBean: ApiListBean<BaseUser>,
    val offset: Int,
    val limit: Int
)
