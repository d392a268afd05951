/*
 * Binds a rich text card: spanned body text, an optional coloured title, an optional bottom button
 * with an arrow, a background image sized by a ratio, and a deeplink click target. The class
 * extends LiveIMChatViewBinder and creates LiveImRichTextViewHolder instances for
 * onBindContentViewHolder to fill. Whether the button and the click apply depends on inLiveRoom
 * combined with the message's hide rules for inside or outside a live room.
 */
package com.dorbetia.sawa.live.im.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.ItemImRichTextBinding
import com.dorbetia.pk.arab.utils.Navigator
import com.dorbetia.sawa.base.extension.getString
import com.dorbetia.sawa.base.extension.image.loadImage
import com.dorbetia.sawa.base.extension.toColor
import com.dorbetia.sawa.im.SawaIMMessage
import com.dorbetia.sawa.im.SawaRichTextMessage

class LiveImRichTextMessageViewHolder(
    isSend: Boolean,
    val inLiveRoom: Boolean,
    val onItemClick: (() -> Unit)? = null) : LiveIMChatViewBinder(isSend) {
    override fun onBindContentViewHolder(holder: BaseIMContentHolder, message: SawaIMMessage) {
        holder as LiveImRichTextViewHolder
        message as SawaRichTextMessage
        holder.binding.apply {
            // When parseRichContent returns null, the text is set to null.
            contentTv.text = message.parseRichContent()?.getReplaceSpannable(contentTv)
            // The title shows only when it is non-empty. Its colour changes only when titleColor
            // is present; otherwise the view keeps whatever colour it already has.
            if (message.title?.isNotEmpty() == true) {
                title.text = message.title
                message.titleColor?.let {
                    title.setTextColor(it.toColor())
                }
                title.visibility = View.VISIBLE
            } else {
                title.visibility = View.GONE
            }

            // canHandle is true when the message is hidden in the current context: inside a live
            // room and hidden there, or outside and hidden outside. When it is true, the button
            // stays hidden and no deeplink click is set.
            val canHandle = (inLiveRoom && message.hideInLiveRoom()) || (!inLiveRoom && message.hideOutSideLiveRoom())
            if (message.btnTitle?.isNotEmpty() == true && !canHandle) {
                bottomTv.text = message.btnTitle
                message.btnTextColor?.let {
                    bottomTv.setTextColor(it.toColor())
                }
                bottomTv.visibility = View.VISIBLE
                bottomArrow.visibility = View.VISIBLE
            } else {
                bottomTv.visibility = View.GONE
                bottomArrow.visibility = View.GONE
            }
            val constraintLayoutParams = imgRl.layoutParams
            if (constraintLayoutParams is ConstraintLayout.LayoutParams) {
                // A rate of 0.5 gives the ratio string "1:0.5" for the image container.
                constraintLayoutParams.dimensionRatio = "1:${message.imgSizeRate}"
            }
            // Assigning the params back makes the view take up the changed ratio.
            imgRl.layoutParams = constraintLayoutParams
            richTextBgImg.loadImage(message.imgUrl)
            bottomArrow.loadImage(message.btnBtnArrowUrl)
            message.btnDeeplink?.apply {
                if (this.isNotEmpty() && canHandle == false) {
                    // This inner canHandle shadows the outer one and holds whether Navigator
                    // reports that it can open the deeplink.
                    val canHandle = Navigator.canHandle(holder.context, this)
                    if (canHandle) {
                        holder.itemView.setOnClickListener(LiveImRichTextMessageClickListener(holder, this, this@LiveImRichTextMessageViewHolder))
                    } else {
                        // For a link Navigator cannot open, the button text becomes an update
                        // prompt and the click goes to the store listener.
                        holder.binding.bottomTv.text = getString(R.string.update_btn_text)
                        holder.itemView.setOnClickListener(LiveImRichTextMessageGooglePlayClickListener(holder))
                    }
                } else {
                    // The listener is cleared so that one set for an earlier message on this
                    // reused view does not remain.
                    holder.itemView.setOnClickListener(null)
                }
            } ?: let {
                holder.itemView.setOnClickListener(null)
            }
        }
    }

    override fun onCreateChatContentViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseIMContentHolder {
        // The inflater argument is not used; a new one is taken from the parent's context.
        val binding = ItemImRichTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LiveImRichTextViewHolder(binding)
    }
}
