/*
 * Shows a placeholder for message types that cannot be displayed, with a button that opens the
 * store page for the app's own package. The holder is inflated from the not-supported layout, and
 * the message content itself is never read.
 */
package com.dorbetia.sawa.live.im.adapter

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.ItemImNotSupportBinding
import com.dorbetia.sawa.base.extension.getString
import com.dorbetia.sawa.im.SawaIMMessage

class LiveIMNotSupportedMessageViewBinder(isSend: Boolean) : LiveIMChatViewBinder(isSend) {
    override fun onBindContentViewHolder(
        holder: BaseIMContentHolder,
        message: SawaIMMessage
    ) {
        holder as LiveIMNotSupportedMessageViewHolder
        holder.viewBinding.tvContent.text = getString(R.string.im_not_supported_message)
        // The Context is taken from the item view at click time. The market scheme needs an
        // installed app that can handle it. If none can, ActivityNotFoundException is caught and
        // the tap does nothing.
        holder.viewBinding.btnUpdate.setOnClickListener {
            // 打开应用商店更新页面
            val context = holder.itemView.context
            try {
                context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
                )
            } catch (e: ActivityNotFoundException) {
            }
        }
    }

    override fun onCreateChatContentViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseIMContentHolder {
        val binding = ItemImNotSupportBinding.inflate(inflater, parent, false)
        return LiveIMNotSupportedMessageViewHolder(binding)
    }
}
