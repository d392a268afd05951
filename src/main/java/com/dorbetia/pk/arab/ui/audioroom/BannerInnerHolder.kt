/*
 * Shows one picture in the audio room home banner and keeps the BannerItem it was last bound to.
 */
package com.dorbetia.pk.arab.ui.audioroom

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.appsflyer.R
import com.dorbetia.pk.arab.bean.BannerItem
import com.bumptech.glide.Glide

/**
 * 音频房首页 banner view holder
 */
class BannerInnerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var imageView: ImageView = itemView.findViewById(R.id.image)
    lateinit var bannerItem: BannerItem

    /**
     * The click listener is set once per holder and given the holder itself, so a rebind changes
     * bannerItem without replacing the listener.
     */
    init {
        imageView.setOnClickListener(BannerInnerHolderClickListener(this))
    }

    /**
     * 设置 item 并加载 banner 图片
     */
    fun setup(data: BannerItem) {
        // bannerItem is lateinit and assigned only here, so it can be read only after the first
        // setup.
        this.bannerItem = data
        val context = itemView.context
        // Any exception while starting the Glide load is swallowed, and the image view keeps
        // whatever it showed before.
        try {
            Glide.with(context)
                .load(data.picture)
                .placeholder(com.dorbetia.pk.arab.R.drawable.bg_room_banner)
                .into(imageView)
        } catch (e: Exception) {
            // 图片加载异常时忽略
        }
    }
}
