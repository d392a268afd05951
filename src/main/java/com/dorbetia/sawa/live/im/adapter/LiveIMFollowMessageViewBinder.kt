/*
 * Binds a follow-prompt chat row by reading the holder's user follow flag and switching the button
 * between an enabled follow look and a disabled followed look, then passing taps to an optional
 * callback.
 */
package com.dorbetia.sawa.live.im.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.ItemImChatFollowBinding
import com.dorbetia.sawa.base.extension.toColor
import com.dorbetia.sawa.im.SawaIMFollowMessage
import com.dorbetia.sawa.im.SawaIMMessage

class LiveIMFollowMessageViewBinder(
    isSend: Boolean,
    val followBtnClickCallback: ((message: SawaIMFollowMessage) -> Unit)? = null,
) : LiveIMChatViewBinder(isSend) {

    override fun onBindContentViewHolder(holder: BaseIMContentHolder, message: SawaIMMessage) {
        holder as LiveIMFollowMessageViewHolder
        message as SawaIMFollowMessage
        // A missing user counts as not followed, so the button stays enabled.
        val isFollow = holder.user?.isFollow ?: false
        holder.viewBinding.layoutFollow.isEnabled = !isFollow
        holder.viewBinding.tvFollow.text = holder.itemView.context.getString(if (isFollow) R.string.common_followed else R.string.common_follow_status)
        holder.viewBinding.tvFollow.setTextColor(if (isFollow) "#c5c5c5".toColor() else Color.WHITE)
        holder.viewBinding.ivFollow.setImageResource(if (isFollow) R.drawable.common_ic_dte else R.drawable.common_btn_follow_2)
        // The listener is set in both states, but a disabled view does not fire click listeners,
        // so the callback only runs while layoutFollow is enabled.
        holder.viewBinding.layoutFollow.setOnClickListener {
            followBtnClickCallback?.invoke(message)
        }
    }

    override fun onCreateChatContentViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseIMContentHolder {
        return LiveIMFollowMessageViewHolder(
            ItemImChatFollowBinding.inflate(inflater, parent, false)
        )
    }

}
