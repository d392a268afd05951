/*
 * Pairs an audience entry with a text message as a list item shown with the text message layout;
 * message reads the wrapped text on each access.
 */
package com.dorbetia.pk.arab.ui.audio2.bean

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.bean.AudienceInfo

/**
 * 文本消息
 * @property textMessage TextMessage
 * @property audience AudienceInfo
 * @property message String
 */
class TextMessageVisible(
    val audience: AudienceInfo,
    val textMessage: TextMessage,
    val msgId: String?
) : Visible {

    val message: String
        get() = textMessage.text

    /**
     * A null message becomes empty text with an empty list.
     */
    constructor(audience: AudienceInfo, message: String?, msgId: String?
    ) : this(audience, TextMessage(message ?: "", emptyList()), msgId)

    override fun getType(): Int = R.layout.item_message_text
}
