/*
 * Draws the sender's view of a safe-mode image by mapping its state to a label and an icon. It has
 * no click or long-press handling.
 */
package com.dorbetia.sawa.live.im.adapter

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.ItemImChatSafeModeSendImageBinding
import com.dorbetia.sawa.im.SawaIMSafeModelImageMessage
import com.dorbetia.sawa.live.im.bean.MessageState

class LiveIMSafeModeSendImageViewHolder(val viewBinding: ItemImChatSafeModeSendImageBinding) : BaseIMContentHolder(viewBinding.root) {

    fun updateState(message: SawaIMSafeModelImageMessage) {
        // Every branch sets both the text and the icon, so a recycled holder never shows a stale
        // state. READ and READ_AGAIN share the read icon and differ only in text.
        when (message.state) {
            MessageState.UNREAD -> {
                viewBinding.tvText.setText(R.string.app_im_send_image_state_unread)
                viewBinding.ivIcon.setImageResource(R.drawable.app_ic_secret_send)
            }
            MessageState.READ -> {
                viewBinding.tvText.setText(R.string.app_im_send_image_state_read_tip)
                viewBinding.ivIcon.setImageResource(R.drawable.app_ic_secret_read)
            }
            MessageState.READ_AGAIN -> {
                viewBinding.tvText.setText(R.string.app_im_send_image_state_read_again)
                viewBinding.ivIcon.setImageResource(R.drawable.app_ic_secret_read)
            }
        }
    }
}
