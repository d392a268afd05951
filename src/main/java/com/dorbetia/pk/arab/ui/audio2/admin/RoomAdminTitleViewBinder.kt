/*
 * Renders a RoomAdminTitle as one TextView holding the title followed by a count in parentheses,
 * with only the count colored. The count is grey when there is no limit or current does not exceed
 * the limit, and red when current exceeds it.
 */
package com.dorbetia.pk.arab.ui.audio2.admin

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorbetia.pk.arab.databinding.ItemRoomAdminTitleBinding
import com.dorbetia.sawa.base.extension.toColor
import com.drakeet.multitype.ItemViewBinder

class RoomAdminTitleViewBinder : ItemViewBinder<RoomAdminTitle, RoomAdminTitleHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RoomAdminTitleHolder {
        val viewBinding = ItemRoomAdminTitleBinding.inflate(inflater, parent, false)
        return RoomAdminTitleHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: RoomAdminTitleHolder, item: RoomAdminTitle) {
        holder.viewBinding.tvTitle.also {
            // limit=-1 表示不限人数，只显示当前人数
            val limitColor: Int
            val limitText: String
            if (item.limit == -1) {
                limitColor = "#b2b2b2".toColor()
                // With no limit the text is only the current count, for example "(4)", and it is
                // always grey.
                limitText = "(${item.current})"
            } else {
                // For example, limit 5 and current 3 give a grey "(5/3)", while limit 2 and
                // current 3 give a red "(2/3)".
                limitColor = if (item.limit >= item.current) {
                    "#b2b2b2".toColor()
                } else {
                    "#fe3824".toColor()
                }
                limitText = "(${item.limit}/${item.current})"
            }
            val spannable = SpannableStringBuilder(item.title).append(limitText)
            // The span starts at the title's length and ends after the appended count, so only the
            // count is colored; EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge uncolored.
            spannable.setSpan(
                ForegroundColorSpan(limitColor),
                item.title.length,
                item.title.length + limitText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            it.text = spannable
        }
    }
}
