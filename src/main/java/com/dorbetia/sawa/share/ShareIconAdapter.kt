/*
 * Binds ShareItem entries to icon-and-label rows and forwards a tapped row's shareId to
 * shareItemClickListener. setData replaces the whole list and redraws every row.
 */
package com.dorbetia.sawa.share

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorbetia.pk.arab.databinding.ShareItemLayoutBinding
import com.dorbetia.sawa.base.extension.setAntiShakeListener

import java.util.ArrayList

class ShareIconAdapter : RecyclerView.Adapter<ShareIconAdapter.ShareIconHolder>() {
    /**
     * Read at click time, so it may be assigned after rows are bound; while null, taps do nothing.
     */
    var shareItemClickListener: ((Int) -> Unit)? = null
    private val shareItemList = ArrayList<ShareItem>()

    override fun getItemCount(): Int {
       return shareItemList.size
    }

    /**
     * Copies the elements into its own list, so later changes to the caller's list have no effect
     * until setData is called again.
     */
    fun setData(shareItemList: List<ShareItem>) {
        this.shareItemList.clear()
        this.shareItemList.addAll(shareItemList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ShareIconHolder, position: Int) {
        holder.bind(shareItemList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareIconHolder {
        val binding =
            ShareItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ShareIconHolder(binding)
    }

    inner class ShareIconHolder(val shareItemLayoutBinding: ShareItemLayoutBinding) :
        RecyclerView.ViewHolder(shareItemLayoutBinding.root) {
        fun bind(item: ShareItem) {
            shareItemLayoutBinding.shareIcon.setImageResource(item.resId)
            shareItemLayoutBinding.shareName.text = item.shareName
            // The anti-shake wrapper throttles repeated taps before the shareId reaches the
            // listener.
            itemView.setAntiShakeListener {
                shareItemClickListener?.invoke(item.shareId)
            }
        }
    }
}
