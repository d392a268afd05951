/*
 * Shows a received burn-after-reading image as a label and icon that move through UNREAD, READ and
 * READ_AGAIN. bind stores the message and draws it. A tap on an unread item or a long press on a
 * read one calls startViewImage. That call advances the state, redraws, notifies the listener,
 * removes the local message, opens the picture viewer and reports a click event. The stored
 * message is replaced by an updated copy at each step.
 */
package com.dorbetia.sawa.live.im.adapter

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.ItemImChatSafeModeReceiveImageBinding
import com.dorbetia.pk.arab.manager.SensorsManager
import com.dorbetia.pk.arab.ui.chat.PictureViewActivity
import com.dorbetia.sawa.im.SawaIMSafeModelImageMessage
import com.dorbetia.sawa.live.im.bean.MessageState
import com.dorbetia.sawa.live.im.bean.SafeModeListener
import com.blankj.utilcode.util.ActivityUtils
import java.util.AbstractMap

class LiveIMSafeModeReceiveImageViewHolder(
    val viewBinding: ItemImChatSafeModeReceiveImageBinding,
    private val safeListener: SafeModeListener?
) : BaseIMContentHolder(viewBinding.root) {
    /**
     * Null until bind runs; startViewImage returns at once while it is null.
     */
    private var message: SawaIMSafeModelImageMessage? = null

    fun bind(message: SawaIMSafeModelImageMessage) {
        this.message = message
        updateState(message)
    }

    fun startViewImage(state: MessageState) {
        val message = this.message ?: return
        if (state == MessageState.READ_AGAIN) {
            return
        }

        val url = message.url
        if (url.isEmpty()) {
            return
        }

        // UNREAD goes to READ and is reported as times 1; READ goes to READ_AGAIN as times 2.
        // READ_AGAIN never gets here because of the early return above.
        val newState = if (state == MessageState.UNREAD) {
            MessageState.READ
        } else {
            MessageState.READ_AGAIN
        }
        val newMessage = message.copy(state = newState)
        updateState(newMessage)
        this.message = newMessage
        safeListener?.sendImageStateMessage(newState, message.url)
        safeListener?.removeMessage(message.id)
        // Falls back to 0 with no listener; the same value goes to the viewer and the event.
        val sendId = safeListener?.getUid() ?: 0
        // The viewer opens only if the context resolves to an activity; the state change and
        // listener calls above happen either way.
        val activity = ActivityUtils.getActivityByContext(itemView.context)
        if (activity != null) {
            PictureViewActivity.launch(activity, sendId, url)
        }
        SensorsManager.get().reportSafeModeEvent(
            "SafeModePhotoClick",
            AbstractMap.SimpleEntry("send_id", sendId),
            AbstractMap.SimpleEntry("times", if (state == MessageState.UNREAD) 1 else 2)
        )
    }

    private fun updateState(message: SawaIMSafeModelImageMessage) {
        // Both listeners are cleared first because a recycled holder may still carry the one from
        // an earlier state; without this a READ item could keep the UNREAD tap.
        viewBinding.tvText.setOnClickListener(null)
        viewBinding.tvText.setOnLongClickListener(null)
        when(message.state) {
            MessageState.UNREAD -> {
                viewBinding.tvText.setText(R.string.app_im_receive_image_state_unread)
                viewBinding.ivIcon.setImageResource(R.drawable.app_im_open_image_gray)
                // Passes the state captured here, so this tap always advances UNREAD to READ.
                viewBinding.tvText.setOnClickListener { startViewImage(message.state) }
            }
            MessageState.READ -> {
                viewBinding.tvText.setText(R.string.app_im_receive_image_state_read)
                viewBinding.ivIcon.setImageResource(R.drawable.app_im_open_image)
                viewBinding.tvText.setOnLongClickListener {
                    startViewImage(message.state)
                    true
                }
            }
            // No listener is installed, so an image viewed twice cannot be opened again.
            MessageState.READ_AGAIN -> {
                viewBinding.tvText.setText(R.string.app_im_receive_image_state_read_again)
                viewBinding.ivIcon.setImageResource(R.drawable.app_im_open_image)
            }
        }
    }
}
