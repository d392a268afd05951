/*
 * Shows an image chat message as a picture loaded with Glide, and attaches a click listener built
 * from the message and this binder. The holder comes from onCreateChatContentViewHolder. Bind
 * casts the holder and the message to their image-specific types.
 */
package com.dorbetia.sawa.live.im.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorbetia.pk.arab.databinding.ItemImChatImageBinding
import com.dorbetia.sawa.im.SawaIMImageMessage
import com.dorbetia.sawa.im.SawaIMMessage
import com.dorbetia.sawa.im.base.IMDirect
import com.bumptech.glide.Glide
import com.luck.picture.lib.R

class LiveIMImageMessageViewBinder(
    isSend: Boolean,
    val onItemClick: ((imageUrl: String) -> Unit)? = null,
) : LiveIMChatViewBinder(isSend) {
    override fun onBindContentViewHolder(
        holder: BaseIMContentHolder,
        message: SawaIMMessage
    ) {
        holder as LiveIMImageMessageViewHolder
        message as SawaIMImageMessage
        // Sent messages load from their local Uri. Received messages load the thumbnail URL,
        // parsed into a Uri.
        val uri = if (message.direct == IMDirect.SEND) message.localUri else Uri.parse(message.thumbnailUrl)
        try {
            // The placeholder shows while the image loads and the error drawable shows if the load
            // fails. Any exception thrown while starting the load is caught and ignored, and the
            // click listener below is still set.
            Glide.with(holder.itemView)
                .load(uri)
                .error(com.dorbetia.pk.arab.R.drawable.base_image_placeholder)
                .placeholder(R.drawable.picture_image_placeholder)
                .into(holder.viewBinding.ivImage)
        } catch (e: Exception) {
        }
        holder.itemView.setOnClickListener(LiveIMImageMessageClickListener(message, this))
    }

    override fun onCreateChatContentViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseIMContentHolder {
        val binding = ItemImChatImageBinding.inflate(inflater, parent, false)
        return LiveIMImageMessageViewHolder(binding)
    }

}
