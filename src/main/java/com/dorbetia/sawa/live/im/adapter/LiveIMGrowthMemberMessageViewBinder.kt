/*
 * Renders guild-group membership notices in the live IM chat list as a colored title plus an
 * optional description line. onCreateChatContentViewHolder inflates the item layout into a
 * LiveIMGrowthMemberViewHolder. onBindContentViewHolder casts the holder and message back to those
 * concrete types and picks string resources from the receiver and the subType. It hands each title
 * to setTextSpan so the room name is highlighted. In every handled case the description text and
 * the divider visibility are set together, so a recycled row shows the pair that matches its own
 * case.
 */
package com.dorbetia.sawa.live.im.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.ItemImGrowthMemberBinding
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.sawa.base.extension.getString
import com.dorbetia.sawa.im.SawaGrowthMemberMessage
import com.dorbetia.sawa.im.SawaIMMessage

class LiveIMGrowthMemberMessageViewBinder(isSend: Boolean) : LiveIMChatViewBinder(isSend) {
    override fun onBindContentViewHolder(
        holder: BaseIMContentHolder,
        message: SawaIMMessage
    ) {
        // Both casts throw ClassCastException if this binder gets another holder or message type.
        // It must only be registered for SawaGrowthMemberMessage items whose holder this binder
        // created.
        holder as LiveIMGrowthMemberViewHolder
        message as SawaGrowthMemberMessage

        val viewBinding = holder.binding
        // When the notice's rid is not the current account's uid, only the generic title is shown
        // and subType is ignored. The early return skips all of the per-type branches below.
        if (message.rid != AccountManager.get().uid) {
            setTextSpan(viewBinding.tvTitle, R.string.live_im_growth_beatch, message.chatRoomName)
            viewBinding.tvDesc.visibility = View.GONE
            viewBinding.viewLine.visibility = View.GONE
            return
        }
        // Quit, kick-out and blacklist share the quit title and differ only in their description.
        // Both join failures share the join title. A subType that matches none of these cases
        // leaves the views as they already were.
        when (message.subType) {
            SawaGrowthMemberMessage.TYPE_AGREE_JOIN -> { // 通过审核加入公会群
                setTextSpan(viewBinding.tvTitle, R.string.live_im_growth_agree_join, message.chatRoomName)
                viewBinding.tvDesc.visibility = View.GONE
                viewBinding.viewLine.visibility = View.GONE
            }
            SawaGrowthMemberMessage.TYPE_QUIT -> { // 主动退出
                setTextSpan(viewBinding.tvTitle, R.string.live_im_growth_quit, message.chatRoomName)
                viewBinding.tvDesc.visibility = View.VISIBLE
                viewBinding.viewLine.visibility = View.VISIBLE
                viewBinding.tvDesc.text = getString(R.string.live_im_growth_quit_desc)
            }
            SawaGrowthMemberMessage.TYPE_KICK_OUT -> { // 踢出公会群
                setTextSpan(viewBinding.tvTitle, R.string.live_im_growth_quit, message.chatRoomName)
                viewBinding.tvDesc.visibility = View.VISIBLE
                viewBinding.viewLine.visibility = View.VISIBLE
                viewBinding.tvDesc.text = getString(R.string.live_im_growth_kickout_desc)
            }
            SawaGrowthMemberMessage.TYPE_QUIT_BLACK_LIST -> { // 踢出加入黑名单
                setTextSpan(viewBinding.tvTitle, R.string.live_im_growth_quit, message.chatRoomName)
                viewBinding.tvDesc.visibility = View.VISIBLE
                viewBinding.viewLine.visibility = View.VISIBLE
                viewBinding.tvDesc.text = getString(R.string.live_im_growth_black_desc)
            }
            SawaGrowthMemberMessage.TYPE_JOIN_FULL_MEMBER -> { // 达到人数上限 申请加入失败
                setTextSpan(viewBinding.tvTitle, R.string.live_im_growth_join, message.chatRoomName)
                viewBinding.tvDesc.visibility = View.VISIBLE
                viewBinding.viewLine.visibility = View.VISIBLE
                viewBinding.tvDesc.text = getString(R.string.live_im_growth_join_full_member)
            }
            SawaGrowthMemberMessage.TYPE_JOIN_BLACK_LIST -> { // 黑名单 申请加入失败
                setTextSpan(viewBinding.tvTitle, R.string.live_im_growth_join, message.chatRoomName)
                viewBinding.tvDesc.visibility = View.VISIBLE
                viewBinding.viewLine.visibility = View.VISIBLE
                viewBinding.tvDesc.text = getString(R.string.live_im_growth_join_black_list)
            }
        }
    }

    override fun onCreateChatContentViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseIMContentHolder {
        val viewBinding = ItemImGrowthMemberBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return LiveIMGrowthMemberViewHolder(viewBinding)
    }

    /**
     * Colors the inserted name inside a localized template. Splitting on the literal %s gives the
     * prefix length, which is where the name starts after formatting. Example: template "Joined
     * %s" with name "Abc" gives the prefix "Joined " of length 7, so the span covers 7 to 10,
     * exactly "Abc". Only the first placeholder is colored. The template must use a plain %s
     * rather than a positional form, or the offsets will not line up.
     */
    fun setTextSpan(tv: TextView, res: Int, name: String) {
        val str = getString(res)
        val strs = str.split("%s")
        val spanText = SpannableStringBuilder(String.format(str, name))
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the color from spreading onto text inserted at either
        // edge of the name.
        spanText.setSpan(
            ForegroundColorSpan(Color.parseColor("#8900ff")),
            strs[0].length,
            strs[0].length + name.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tv.text = spanText
    }
}
