/*
 * Extends the diffing adapter for chat lists by forwarding window attach and detach to the inner
 * holder of LiveIMChatViewBinder.IMChatFrameViewHolder instances. Any other holder gets only the
 * default handling.
 */
package com.dorbetia.sawa.widget.item

import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.sawa.live.im.adapter.LiveIMChatViewBinder

/**
 * IM 聊天列表 adapter
 */
open class IMDiffMultiTypeAdapter(
    onListChanged: (() -> Unit)? = null
) : DiffMultiTypeAdapter(onListChanged) {
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is LiveIMChatViewBinder.IMChatFrameViewHolder) {
            holder.subViewHolder.onAttached()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is LiveIMChatViewBinder.IMChatFrameViewHolder) {
            holder.subViewHolder.onDetached()
        }
    }
}
