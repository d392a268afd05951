/*
 * Handles picks from the resource picker: an emoji is inserted as text into the input, while a GIF
 * or SVGA item is sent at once through the send-message helper. Each method returns false for a
 * null pick and true once handled.
 */
package com.dorbetia.sawa.live.im

import com.dorbetia.pk.arab.bean.GifInfo
import com.dorbetia.pk.arab.ui.chat.resources.ResourceSelectListener
import com.dorbetia.sawa.emoji.ZpEmoji

class EmojiResourceSelectListener(private val fragment: LiveIMChatFragment) :
    ResourceSelectListener {
    override fun onSelected(emoji: ZpEmoji?): Boolean {
        if (emoji == null) {
            return false
        }

        // The cursor position; if text is selected, the emoji goes before the selection and the
        // selected text stays.
        val index = fragment.viewBinding.inputContent.selectionStart

        fragment.viewBinding.inputContent.text.insert(
            index,
            emoji.unicode
        )
        return true
    }

    override fun onSelected(gifInfo: GifInfo?): Boolean {
        if (gifInfo == null) {
            return false
        }
        // SVGA items and plain GIFs take separate send paths.
        if (gifInfo.isSvga) {
            fragment.sendMessageHelper.sendSvgaMessage(gifInfo)
        } else {
            fragment.sendMessageHelper.sendGifMessage(gifInfo)
        }
        return true
    }

}
