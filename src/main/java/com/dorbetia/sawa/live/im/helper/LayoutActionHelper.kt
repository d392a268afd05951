/*
 * Sets up the chat screen's action row and message list for one contact's relationship state. One
 * of three setters restyles the shared ItemChatActionBinding for the muted, already-followed or
 * not-followed case, replacing its text, icon, background and click handler each time.
 * setExplainWithFollow picks the hint text by mutual status, and showLayoutInput allows the input
 * box only for a mutual follow with no ban. setListViewPadding leaves room at the top for a
 * visible header TextView and keeps a fixed bottom inset.
 */
package com.dorbetia.sawa.live.im.helper

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.ItemChatActionBinding
import com.dorbetia.sawa.base.extension.dp2px
import com.dorbetia.sawa.base.extension.getDrawableCompact
import com.dorbetia.sawa.base.extension.toColor
import com.dorbetia.sawa.base.extension.toGone
import com.dorbetia.sawa.base.extension.toVisible
import com.dorbetia.sawa.base.font.FontManager
import com.dorbetia.sawa.contact.entity.ContactInfo
import com.dorbetia.sawa.live.im.LiveIMChatViewModel

/**
 * name: LayoutActionHelper
 * desc: 聊天输入框操作方法帮助类
 */
object LayoutActionHelper {
    /**
     * Converted once, when the object is first used, and applied as the bottom inset in every
     * branch of setListViewPadding.
     */
    val paddingBottom = dp2px(78)

    fun setListViewPadding(listView: RecyclerView, view: TextView) {
        val paddingTop =
            listView.resources.getDimension(R.dimen.margin_tb_default).toInt()
        // A visible header adds its own height to the default margin: a 120 px header with a 24 px
        // margin gives a top padding of 144, while a hidden header leaves only the 24 px margin.
        if (view.visibility == View.VISIBLE) {
            if (view.height > 0) {
                listView.setPadding(0, view.height + paddingTop, 0, paddingBottom)
            } else {
                // 高度未测量时，等布局完成后再设置
                view.post { listView.setPadding(0, view.height + paddingTop, 0, paddingBottom) }
            }
        } else {
            listView.setPadding(0, paddingTop, 0, paddingBottom)
        }
    }

    /**
     * Muted state: shows the mute tip in grey, hides the icon and makes the row do nothing when
     * tapped.
     */
    fun setWithBan(viewBinding: ItemChatActionBinding) {
        viewBinding.root.toVisible()
        viewBinding.tvWatchAndFans.apply {
            typeface = FontManager.tajawal
            setText(R.string.tip_mute_user)
            setTextColor("#c5c5c5".toColor())
        }
        viewBinding.ivWatchAndFans.toGone()
        // The same binding is reused across states, so this clears any follow listener that
        // setWithNoFollow set earlier.
        viewBinding.root.setOnClickListener(null)
        viewBinding.layoutStat.background = viewBinding.root.context.getDrawableCompact(R.drawable.bg_white_r16)
    }

    /**
     * Already-followed state: same grey style as the muted case, plus a check icon and no click
     * action.
     */
    fun setWithHasFollow(viewBinding: ItemChatActionBinding) {
        viewBinding.root.toVisible()
        viewBinding.tvWatchAndFans.apply {
            typeface = FontManager.tajawal
            setText(R.string.live_attentioned)
            setTextColor("#c5c5c5".toColor())
        }
        viewBinding.ivWatchAndFans.apply {
            setImageResource(R.drawable.ic_following_check_16)
            toVisible()
        }
        viewBinding.root.setOnClickListener(null)
        viewBinding.layoutStat.background = viewBinding.root.context.getDrawableCompact(R.drawable.bg_white_r16)
    }

    /**
     * The only state whose row reacts to taps; it uses white text with the follow icon on a pink
     * background.
     */
    fun setWithNoFollow(
        viewBinding: ItemChatActionBinding,
        viewModel: LiveIMChatViewModel,
        contactInfo: ContactInfo,
    ) {
        viewBinding.root.toVisible()
        viewBinding.tvWatchAndFans.apply {
            typeface = FontManager.tajawal
            setTextColor(Color.WHITE)
            setText(R.string.action_follow)
        }
        viewBinding.ivWatchAndFans.apply {
            setImageResource(R.drawable.ic_follow_16_white)
            toVisible()
        }
        // Captures this contactInfo's uid; the listener stays until setWithBan or setWithHasFollow
        // replaces it with null.
        viewBinding.root.setOnClickListener { viewModel.follow(contactInfo.uid) }
        viewBinding.layoutStat.background = viewBinding.root.context.getDrawableCompact(R.drawable.bg_pink_r16)
    }

    /**
     * Chooses the hint by isFans alone; isFollow and isBan are not read here.
     */
    fun setExplainWithFollow(view: TextView, info: ContactInfo) {
        view.toVisible()
        if (info.isFans) {
            view.setText(R.string.tip_send_message_has_mutual)
        } else {
            view.setText(R.string.tip_send_message_without_mutual)
        }
    }

    /**
     * All three conditions must hold; for example, isFollow true with isFans false returns false,
     * so the input is hidden.
     */
    fun showLayoutInput(info: ContactInfo): Boolean = !info.isBan && info.isFollow && info.isFans
}
