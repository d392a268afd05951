/*
 * Handles taps on the send button: blank input shows a tooltip asking for text, otherwise the
 * trimmed text goes to the sender's listener as a message. The sender holds the current tooltip,
 * and the hide listener clears it once it closes.
 */
package com.dorbetia.sawa.live.im.helper

import android.graphics.Color
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import com.dorbetia.pk.arab.widgets.ViewTooltip
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.lorrelix.baselibrary.utils.AppUtils
import com.dorbetia.pk.arab.R

class TextVoiceSendClickListener(
    private val sender: TextVoiceSender,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Same trim as the long-press check, so text of only spaces shows the tooltip.
        val content = sender.inputBinding.inputContent.text.toString().trim { it <= ' ' }
        if (content.isEmpty()) {
            // Closing the previous tooltip first keeps only one on screen when tapping repeatedly.
            sender.viewTooltip?.closeNow()
            sender.viewTooltip = ViewTooltip.on(sender.fragment, v).apply {
                onHide(TextVoiceTooltipHideListener(sender))
                clickToHide(true)
                withShadow(false)
                align(ViewTooltip.ALIGN.CENTER)
                position(ViewTooltip.Position.TOP)
                text(R.string.live_im_tooltip_write_something)
                // The tooltip hides itself 3000 ms after showing, or earlier when tapped.
                autoHide(true, 3000)
                textSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                textColor(Color.WHITE) //设置文字颜色
                color(ContextCompat.getColor(sender.fragment.requireContext(), R.color.bb)) //设置框框颜色
                corner(AppUtils.dip2px(v.context, 8f)) //设置框框圆角
                arrowWidth(AppUtils.dip2px(v.context, 8f)) //设置箭头宽度
                arrowHeight(AppUtils.dip2px(v.context, 8f)) //设置箭头高度
                distanceWithView(0) //设置框框与View 的距离
                show()
            }
        } else {
            sender.listener.onSendTextMessage(content)
        }
        // Tracking runs in both branches.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
