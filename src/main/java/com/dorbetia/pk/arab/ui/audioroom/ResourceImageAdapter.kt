/*
 * Supplies banner pages that each show one drawable resource. getLayoutId gives the same layout
 * for every view type, and createViewHolder wraps it in a ResourceVH. onBind forwards each ResInt
 * to that holder's bindData.
 */
package com.dorbetia.pk.arab.ui.audioroom

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.annotation.DrawableRes

import com.dorbetia.pk.arab.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class ResourceImageAdapter : BaseBannerAdapter<ResourceImageAdapter.ResInt>() {
    /**
     * viewType is ignored, so every page uses the same holder class.
     */
    override fun createViewHolder(parent: ViewGroup, itemView: View, viewType: Int): ResourceVH {
        return ResourceVH(itemView)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_resource_image
    }

    /**
     * This only delegates, so the image is actually set in ResourceVH.bindData.
     */
    override fun onBind(holder: BaseViewHolder<ResInt>, data: ResInt, position: Int, pageSize: Int) {
        holder.bindData(data, position, pageSize)
    }

    inner class ResourceVH(view: View) : BaseViewHolder<ResInt>(view) {
        /**
         * The ImageView is looked up once per holder and reused across binds.
         */
        private val imageView = view.findViewById<ImageView>(R.id.image)

        override fun bindData(data: ResInt, position: Int, pageSize: Int) {
            // position and pageSize are unused; only the drawable id decides what the page shows.
            imageView.setImageResource(data.value)
        }
    }

    data class ResInt(@DrawableRes val value: Int)
}
