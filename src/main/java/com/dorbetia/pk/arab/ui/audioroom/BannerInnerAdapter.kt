/*
 * Connects BannerItem data to BannerInnerHolder views for a com.youth.banner banner, inflating
 * item_banner_layout for each new holder.
 */
package com.dorbetia.pk.arab.ui.audioroom

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.bean.BannerItem
import com.youth.banner.adapter.BannerAdapter

class BannerInnerAdapter(): BannerAdapter<BannerItem, BannerInnerHolder>(null)  {
    /**
     * The data argument is ignored; the item is fetched by position with getData, and a null
     * holder throws at the !! assertion.
     */
    override fun onBindView(holder: BannerInnerHolder?, data: BannerItem?, position: Int, size: Int)  {
        val item = getData(position)
        holder!!.setup(item)
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerInnerHolder =
        BannerInnerHolder(LayoutInflater.from(parent!!.context).inflate(R.layout.item_banner_layout, parent, false))
}
