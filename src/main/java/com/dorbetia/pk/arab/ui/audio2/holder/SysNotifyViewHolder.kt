/*
 * Renders a system notification message in the audio room list. setup takes one of three paths.
 * With no message it clears the row. If the message's version bounds exclude the value checked in
 * code, it shows an update prompt whose row click calls ZPUtil.jumpToGooglePlay. Otherwise it
 * builds the full row: gradient background, optional left button, optional remote right icon,
 * styled text runs and an optional bottom button. A text width budget shrinks for each side
 * element shown and is written to both the inner container and the text view. Link clicks go
 * through handleJumpLink, which sends action URLs to a hosting AudioLiveActivity and other URLs to
 * the navigator.
 */
package com.dorbetia.pk.arab.ui.audio2.holder

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.bean.SysNotifyMsg
import com.dorbetia.pk.arab.ui.audio2.AudioLiveActivity
import com.dorbetia.pk.arab.ui.audio2.bean.SysNotifyGiftSelectInfo
import com.dorbetia.pk.arab.ui.audio2.bean.SysNotifyMessageVisible
import com.dorbetia.pk.arab.utils.Navigator
import com.dorbetia.sawa.base.extension.setAntiShakeListener
import com.dorbetia.sawa.base.extension.toColor
import com.dorbetia.sawa.base.font.FontManager
import com.dorbetia.sawa.util.DrawableUtils
import com.dorbetia.sawa.util.ZPUtil
import com.bumptech.glide.Glide
import com.lorrelix.baselibrary.utils.AppUtils

/**
 * 消息
 */
class SysNotifyViewHolder(activity: FragmentActivity, itemView: View) :
    BaseViewHolder<SysNotifyMessageVisible>(activity, itemView) {
    /**
     * Used when there is no message: hides all three optional elements, blanks the text and
     * removes the row click listener, so nothing from a previously bound message stays visible or
     * clickable.
     */
    private fun  contentIsEmpty() {
        itemView.findViewById<ImageView>(R.id.iv_left_button).visibility = View.GONE
        itemView.findViewById<ImageView>(R.id.iv_right_icon).visibility = View.GONE
        itemView.findViewById<TextView>(R.id.btn_bottom).visibility = View.GONE
        itemView.findViewById<AppCompatTextView>(R.id.tv_content).text = ""
        itemView.findViewById<ConstraintLayout>(R.id.container).setOnClickListener(null)
        itemView.findViewById<ConstraintLayout>(R.id.container).setBackgroundResource(R.drawable.bg_room_notify)
    }

    /**
     * Builds a background with 16dp rounded corners for the bottom button. An empty, null or
     * unparsable color string falls back to the fixed default color, because any parseColor
     * exception is caught.
     */
    private fun createDrawable(color: String?): Drawable {
        return GradientDrawable().apply {
            cornerRadius = AppUtils.dip2px(itemView.context, 16F).toFloat()
            setColor(try {
                Color.parseColor(
                    if(TextUtils.isEmpty(color)) "#ffa200" else color
                )
            } catch(e: Exception) {
                Color.parseColor("#ffa200")
            })
        }
    }

    /**
     * The font is set before the null check, so cleared rows keep the same typeface; a null item
     * or a null message ends in contentIsEmpty.
     */
    override fun setup(visible: SysNotifyMessageVisible?) {
        itemView.findViewById<AppCompatTextView>(R.id.tv_content)
            .setTypeface(FontManager.getNotoSansMedium(), Typeface.NORMAL)
        val item : SysNotifyMsg = visible?.message ?: run {
            contentIsEmpty()
            return
        }
        val context = itemView.context
        // Sets the text width budget to 250dp minus the padding_12dp and padding_10dp dimensions;
        // each side element shown below subtracts its own space from it.
        var maxWidth = AppUtils.dip2px(context, 250F) - context.resources.getDimensionPixelSize(
            R.dimen.padding_12dp) - context.resources.getDimensionPixelSize(R.dimen.padding_10dp)
        // Messages outside the supported version range only show an update hint
        if(item.min_ve > 30338 || item.max_ve < 30338) {
            // This branch resets the background, hides the right icon and bottom button, keeps the
            // left button visible and returns before any text runs are built.
            itemView.findViewById<ConstraintLayout>(R.id.container).setBackgroundResource(R.drawable.bg_room_notify)
            itemView.findViewById<ImageView>(R.id.iv_right_icon).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.btn_bottom).visibility = View.GONE
            itemView.findViewById<ImageView>(R.id.iv_left_button).visibility = View.VISIBLE
            maxWidth = maxWidth - context.resources.getDimensionPixelSize(R.dimen.padding_14dp) - context.resources.getDimensionPixelSize(R.dimen.padding_8dp)
            itemView.findViewById<ConstraintLayout>(R.id.cl_container).maxWidth = maxWidth
            itemView.findViewById<AppCompatTextView>(R.id.tv_content).maxWidth = maxWidth
            // A non-empty unsupport_toast from the message replaces the default update string.
            itemView.findViewById<AppCompatTextView>(R.id.tv_content).text =
                if (item.unsupport_toast.isEmpty()) context.getString(R.string.update_text) else item.unsupport_toast
            itemView.findViewById<ConstraintLayout>(R.id.container)
                .setAntiShakeListener { ZPUtil.jumpToGooglePlay(mActivity) }
            return
        }

        //背景
        item.bg_colors?.takeIf { it.isNotEmpty() }?.let {
            try {
                val colors = IntArray(it.size)
                it.forEachIndexed { index, s ->
                    colors[index] = Color.parseColor(s)
                }
                ViewCompat.setBackground(itemView.findViewById<ConstraintLayout>(R.id.container), DrawableUtils.getGradientDrawable(
                    colors, AppUtils.dip2px(context, 5F)
                ))
            } catch(e: Exception) {
                e.printStackTrace()
                itemView.findViewById<ConstraintLayout>(R.id.container).setBackgroundResource(
                    R.drawable.bg_room_notify
                )
            }
        } ?: itemView.findViewById<ConstraintLayout>(R.id.container).setBackgroundResource(
            R.drawable.bg_room_notify
        )

        //左边按钮
        itemView.findViewById<ImageView>(R.id.iv_left_button).apply {
            // Without a left button, the row loses any click listener from an earlier bind. With
            // one, the whole container opens the button's URL, and the button's space comes off
            // the width budget.
            if (item.left_button == null) {
                itemView.findViewById<ConstraintLayout>(R.id.container).setOnClickListener(null)
                visibility = View.GONE
            } else {
                itemView.findViewById<ConstraintLayout>(R.id.container).setAntiShakeListener {
                    handleJumpLink(item.left_button!!.url, null)
                }
                maxWidth = maxWidth - context.resources.getDimensionPixelSize(R.dimen.padding_14dp) - context.resources.getDimensionPixelSize(R.dimen.padding_8dp)
                visibility = View.VISIBLE
            }
        }

        //右边图标
        itemView.findViewById<ImageView>(R.id.iv_right_icon).apply {
            // TextUtils.isEmpty also covers null, so a missing icon URL hides the view; otherwise
            // Glide loads the URL into it.
            if (TextUtils.isEmpty(item.right_icon)) {
                visibility = View.GONE
            } else {
                Glide.with(this).load(item.right_icon).into(this)
                maxWidth -= context.resources.getDimensionPixelSize(R.dimen.padding_22dp)
                visibility = View.VISIBLE
            }
        }

        // These limits are applied after both side elements, so they include every deduction. For
        // example, with both elements shown the width is the base minus padding_14dp, padding_8dp
        // and padding_22dp.
        itemView.findViewById<ConstraintLayout>(R.id.cl_container).maxWidth = maxWidth
        itemView.findViewById<AppCompatTextView>(R.id.tv_content).maxWidth = maxWidth

        //内容
        val textView = itemView.findViewById<TextView>(R.id.tv_content)
        // A null run list produces an empty string, which replaces the old content.
        val items = item.texts ?: emptyList()
        val stringBuilder = SpannableStringBuilder()

        // Each run gets foreground, background and bold-or-normal spans over its full length
        // before it is appended, so runs keep their own styles within one text.
        items.forEach {
            val spannable = SpannableString(it.text)
            var txtColor = Color.WHITE
            var bgColor = Color.TRANSPARENT
            // Both colors are parsed in one try. If color fails, bgColor also stays transparent.
            // If only bg_color fails, the parsed text color is kept.
            try {
                txtColor = it.color.toColor()
                bgColor = it.bg_color.toColor()
            } catch (e: Exception) {
                // unparsable colors keep the defaults
            }
            spannable.setSpan(ForegroundColorSpan(txtColor), 0, it.text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            spannable.setSpan(BackgroundColorSpan(bgColor), 0, it.text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            spannable.setSpan(if(it.bolder) StyleSpan(Typeface.BOLD) else StyleSpan(Typeface.NORMAL), 0, it.text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            stringBuilder.append(spannable)
        }
        textView.text = stringBuilder

        //底部按钮
        itemView.findViewById<TextView>(R.id.btn_bottom).apply {
            // The bottom button needs a right_button whose origin has a non-empty name; otherwise
            // it is hidden and the block returns early.
            if (item.right_button == null) {
                visibility = View.GONE
                return@apply
            }
            if (item.right_button!!.origin == null || TextUtils.isEmpty(item.right_button!!.origin!!.name)) {
                visibility = View.GONE
                return@apply
            }
            val drawable = createDrawable(item.right_button!!.origin!!.color)
            // A toggle state exists only when the click variant also has a non-empty name. The
            // stored enabled flag then picks the origin or click label, and the StateListDrawable
            // swaps the two backgrounds by enabled state.
            val needState = item.right_button!!.click != null && !TextUtils.isEmpty(item.right_button!!.click!!.name)


            if (needState) { //有隐藏状态
                isEnabled = item.right_button!!.enabled
                text = if (isEnabled) item.right_button!!.origin!!.name else item.right_button!!.click!!.name
                val stateListDrawable = StateListDrawable()
                val clickDrawable = createDrawable(item.right_button!!.click!!.color)
                stateListDrawable.addState(intArrayOf(android.R.attr.state_enabled), drawable)
                stateListDrawable.addState(intArrayOf(-android.R.attr.state_enabled), clickDrawable)
                background = stateListDrawable
            } else {
                isEnabled = true
                text = item.right_button!!.origin!!.name
                background = drawable
            }
            // If the button has a toggle state and handleJumpLink returns false, the message's
            // right_button is marked disabled. A later bind of the same message object then also
            // shows the click label and color.
            setAntiShakeListener {
                val ret: Boolean = handleJumpLink(item.right_button!!.origin!!.url, visible)
                if (needState && !ret) {
                    item.right_button!!.enabled = false
                    isEnabled = false
                    text = item.right_button!!.click!!.name
                }
            }

            visibility = View.VISIBLE
        }

    }

    /**
     * Returns true only for an action URL with the follow authority, even when uid is missing or
     * the follow call throws. The gift_pannel and unknown authorities, non-action URLs and a null
     * URL return false. Activity calls run only when the host is an AudioLiveActivity.
     */
    private fun handleJumpLink(url: String?, visible: SysNotifyMessageVisible?): Boolean {
        var handle = false
        if (url != null) {
            if (Navigator.isSawaActionUrl(url)) {
                val uri = Uri.parse(url)
                // Treats a URL without parseable parameters as an empty map.
                val params = ZPUtil.parseUrlParameter(url) ?: emptyMap()
                when (uri.authority) {
                    "follow" -> { //关注主播
                        handle = true
                        try {
                            // A missing uid returns early; a non-numeric uid throws in toInt, and
                            // the exception is only logged.
                            val uid = params["uid"] ?: return handle


                            (mActivity as? AudioLiveActivity)?.follow(uid.toInt(), "", visible)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    "gift_pannel" -> { //打开礼物面板
                        try {
                            val goodsId = params["goods_id"] ?: return handle
                            // to_uid defaults to 0 when absent. use_inventory is true only for the
                            // text "true" in any letter case, and false when absent.
                            val toUid = params["to_uid"]?.toInt() ?: 0
                            val useInventory = params["use_inventory"].toBoolean()
                            val info = SysNotifyGiftSelectInfo(
                                toUID = toUid,
                                useInventory = useInventory,
                                goodsId = goodsId.toInt()
                            )
                            (mActivity as? AudioLiveActivity)?.showPresentWindow(info)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            } else {
                // Passes URLs that are not action URLs to the navigator's default handler with a
                // fixed source tag.
                Navigator.defaultHandle(mActivity, url, "Sawa")
            }
        }
        return handle
    }

    companion object
}
