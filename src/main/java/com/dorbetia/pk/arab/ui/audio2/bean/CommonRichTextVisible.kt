/*
 * List entry holding a rich-text room message and optional audience info; its view type is the
 * item_common_rich_text_msg layout id.
 */
package com.dorbetia.pk.arab.ui.audio2.bean

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.bean.AudienceInfo

class CommonRichTextVisible(
    val audienceInfo: AudienceInfo?,
    val commonRoomMsgContent: CommonRoomMsgContent,
) : Visible {
    override fun getType(): Int = R.layout.item_common_rich_text_msg
}
