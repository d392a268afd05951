/*
 * Binds a public-screen chat row to one TextView, and the item's subtype decides how it is drawn.
 * Text messages appear as plain white text. Lottery results are built into one spannable line:
 * colored headline parts, a clickable winner nickname, then each prize's name, a small icon and a
 * count, and a closing sentence. Each prize icon first fills a placeholder drawable so the line
 * lays out at once. Glide later loads the real image into that placeholder and the view is
 * redrawn. Other subtypes leave the view unchanged.
 */
package com.dorbetia.pk.arab.ui.audio2.holder

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.text.color
import androidx.core.text.inSpans
import androidx.fragment.app.FragmentActivity
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.adapter.CustomTargetAdapter
import com.dorbetia.pk.arab.ui.audio2.AudioLiveActivity
import com.dorbetia.pk.arab.ui.audio2.bean.Lottery
import com.dorbetia.pk.arab.ui.audio2.bean.PublicMessageVisible
import com.dorbetia.pk.arab.ui.audio2.bean.TextMessage
import com.dorbetia.pk.arab.utils.Utils
import com.dorbetia.pk.arab.widgets.CenteredSmallImageSpan
import com.dorbetia.pk.arab.widgets.HolderDrawable
import com.dorbetia.sawa.base.extension.toColor
import com.dorbetia.sawa.security.bean.AdminAuditReportScene
import com.bumptech.glide.Glide
import com.bumptech.glide.request.transition.Transition
import com.lorrelix.baselibrary.utils.AppUtils
import java.util.Locale

/**
 * 公屏消息ViewHolder
 */
class PublicMessageViewHolder(
    activity: FragmentActivity,
    itemView: View
) : BaseViewHolder<PublicMessageVisible>(activity, itemView) {
    /**
     * Colors shared by every row; the lottery line applies them as foreground spans, so all names
     * and prizes use the same palette.
     */
    companion object {
        val titleColor = "#80ffffff".toColor()
        val nicknameColor = "#25fedc".toColor()
        val contentColor = Color.WHITE
        val highlightColor = "#ffc333".toColor()
    }
    private val textPublicMessage: TextView = itemView.findViewById(R.id.text_public_message)
    init {
        // Without a link movement method, the ClickableSpan on the winner's nickname would be
        // drawn but would receive no taps.
        textPublicMessage.movementMethod = LinkMovementMethod.getInstance()
    }
    override fun setup(item: PublicMessageVisible?) {
        // A null item leaves whatever text an earlier binding put in this recycled view.
        item ?: return
        val subType = item.getSubType()
        when (subType) {
            PublicMessageVisible.Companion.SubType.TEXT -> {
                val subInfo: TextMessage? = item.getSubInfo(subType)
                // If the text payload is missing, the old text stays, though the color below is
                // still reset to white.
                if (subInfo != null) {
                    textPublicMessage.text = subInfo.text
                }
                textPublicMessage.setTextColor(contentColor)
            }
            PublicMessageVisible.Companion.SubType.LOTTERY -> {
                val subInfo: Lottery? = item.getSubInfo(subType)
                // Nothing is built unless the payload exists and Utils.isSafe accepts the
                // activity; otherwise the previous text remains.
                if (subInfo != null && Utils.isSafe(mActivity)) {
                    val context = mActivity
                    textPublicMessage.text = SpannableStringBuilder().apply {
                        color(titleColor) {
                            append(context.getString(R.string.text_live_lottery_won))
                        }
                        color(highlightColor) {
                            append(context.getString(R.string.text_live_lottery_type))
                        }
                        //用户
                        color(nicknameColor) {
                            // Spaces on both sides keep the nickname apart from the text around
                            // it; for example "abc" becomes " abc ".
                            val name = String.format(
                                Locale.getDefault(),
                                " %s ",
                                subInfo.nickname
                            )
                            inSpans(object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    // Tapping the nickname opens the person detail window only
                                    // when the row lives in an AudioLiveActivity; in any other
                                    // host the tap does nothing.
                                    if (context is AudioLiveActivity) {
                                        context.showPersonDetailWindow(
                                            subInfo.uid,
                                            "其他",
                                            AdminAuditReportScene.None,
                                            ""
                                        )
                                    }
                                }
                                override fun updateDrawState(ds: TextPaint) {
                                    super.updateDrawState(ds)
                                    // Keeps the ClickableSpan's default drawing but drops its
                                    // underline.
                                    ds.isUnderlineText = false
                                }
                            }) {
                                append(
                                    name
                                )
                            }
                        }
                        color(contentColor) {
                            append(context.getString(R.string.text_live_lottery_shared_prefix))
                        }

                        // foldIndexed is used only for its index. The builder itself is the
                        // accumulator and is returned unchanged at each step, so prizes are
                        // appended in list order.
                        subInfo.prizes.foldIndexed(this) { index, acc, prize ->
                            val name = String.format(Locale.getDefault(), " %s ", prize.name)
                            color(contentColor) {
                                append(name)
                            }
                            // Recorded before the placeholder text is appended, so the image span
                            // covers exactly the inserted characters.
                            val start = length//记录礼物图片开始位置
                            // A prize with an empty icon URL gets no image, only its name and
                            // count.
                            if (prize.icon.isNotEmpty()) {
                                val drawable = HolderDrawable() //图片占位
                                // The placeholder and the loaded image are both sized to 12dp
                                // square, so the line height does not jump when the icon arrives.
                                val size = AppUtils.dip2px(context, 12f)
                                drawable.setBounds(0, 0, size, size)
                                // This text only reserves the characters under the image span.
                                append("<img/>")
                                val span = CenteredSmallImageSpan(drawable)
                                // INCLUSIVE_EXCLUSIVE leaves text appended right after the
                                // placeholder outside the image span.
                                setSpan(span, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                                Glide.with(textPublicMessage)
                                    .asDrawable()
                                    .load(prize.icon)
                                    .into(object : CustomTargetAdapter<Drawable?>() {
                                        override fun onResourceReady(
                                            resource: Drawable,
                                            transition: Transition<in Drawable?>?
                                        ) {
                                            // The span keeps drawing the same HolderDrawable. The
                                            // loaded image is handed to it and the TextView is
                                            // invalidated, instead of rebuilding the text.
                                            resource.setBounds(0, 0, size, size)
                                            drawable.setHolder(resource)
                                            textPublicMessage.invalidate()
                                        }
                                    })
                            }
                            //数量
                            val giftName = String.format(Locale.getDefault(), "×%d", prize.count)
                            // The count is shown as ×N in the highlight color; for example, a
                            // count of 3 gives ×3.
                            color(highlightColor) {
                                append(
                                    giftName
                                )
                            }
                            // A comma goes only between prizes: with three prizes, indices 0 and 1
                            // get one and index 2 does not.
                            if (index != subInfo.prizes.size - 1) {
                                color(contentColor) {
                                    append(
                                        context.getString(R.string.text_comma)
                                    )
                                }
                            }
                            this
                        }
                        // Closing sentence: the lottery pool string is formatted into the
                        // attention template.
                        color(contentColor) {
                            append(
                                context.getString(
                                    R.string.text_live_gift_first_attention,
                                    context.getString(R.string.text_live_lottery_pool)
                                )
                            )
                        }

                    }
                }
            }
            else -> {}
        }
    }
}
