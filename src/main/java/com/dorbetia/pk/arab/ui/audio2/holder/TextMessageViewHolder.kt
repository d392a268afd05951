/*
 * Binds a chat text message to a list row: initView looks up the message text, badge icon and
 * avatar views, and setup fills them for each item. setup passes the audience to the base class,
 * wires the avatar click, shows or hides the badge image, and rebuilds the message text so each
 * found nickname mention becomes a clickable, highlighted span. The mention rewrite must run
 * before the span pass, because the span pass searches for the rewritten form of each nickname.
 */
package com.dorbetia.pk.arab.ui.audio2.holder

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.BidiFormatter
import androidx.fragment.app.FragmentActivity
import com.appsflyer.R
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.ui.audio2.AudioLiveActivity
import com.dorbetia.pk.arab.ui.audio2.bean.TextMessageVisible
import com.dorbetia.sawa.base.extension.image.loadImage
import com.dorbetia.sawa.base.extension.toColor
import com.dorbetia.sawa.security.bean.AdminAuditReportScene
import com.dorbetia.sawa.widget.span.RoundBackgroundColorSpan
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class TextMessageViewHolder(activity: FragmentActivity?, itemView: View) :
    BaseViewHolder<TextMessageVisible?>(activity, itemView) {
    var mMessage: TextView? = null
    var specialIcon: ImageView? = null

    var mIcon: ImageView? = null

    override fun initView(itemView: View) {
        super.initView(itemView)
        mMessage = itemView.findViewById(R.id.message)
        specialIcon = itemView.findViewById(R.id.special_icon)
        mIcon = itemView.findViewById(R.id.icon)
        // LinkMovementMethod lets the ClickableSpan mentions set in setup receive taps; without it
        // the spans would draw but not respond.
        mMessage?.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun setup(visible: TextMessageVisible?) {
        // A null item returns early and leaves every view as it was.
        if (visible == null) return
        configBaseUI(visible.audience)
        mIcon?.setOnClickListener(
            TextMessageViewHolderAvatarClickListener(
                this,
                visible
            )
        )
        val displayUidIcon = visible.audience.displayUidIcon
        // A null or empty icon value hides the badge with GONE, so it takes no space in the row.
        if (!displayUidIcon.isNullOrEmpty()) {
            specialIcon?.visibility = View.VISIBLE
            specialIcon?.loadImage(visible.audience.displayUidIcon)
        } else {
            specialIcon?.visibility = View.GONE
        }
        mMessage?.also { view ->
            var original = visible.textMessage
            // The leading right-to-left mark sets the text's base direction; it also shifts every
            // mention by one character, which the later indexOf search absorbs.
            var message = "\u200F" + original.text
            // Left-to-right nicknames get the '@' after the name so it lines up in right-to-left text
            original.atUsers?.forEach {
                if (!BidiFormatter.getInstance().isRtl(it.nickname)){
                    // Example: for the nickname "Sam", "@Sam hi" becomes "Sam@ hi".
                    message = message.replace("@${it.nickname}", "${it.nickname}@")
                }
            }
            val spannableStringBuilder = SpannableStringBuilder(message)
            original.atUsers?.forEach {
                // This must build the same string as the rewrite above, or indexOf would find
                // nothing; right-to-left names keep the leading '@'.
                val fixedNickname = if (BidiFormatter.getInstance().isRtl(it.nickname)){
                    "@${it.nickname}"
                }else {
                    "${it.nickname}@"
                }
                var startIndex = 0
                // Finds each occurrence in turn and stops when indexOf returns -1 or the index
                // reaches the end of the text.
                while (startIndex >= 0 && startIndex < spannableStringBuilder.length) {
                    startIndex = spannableStringBuilder.indexOf(fixedNickname, startIndex)
                    if (startIndex < 0) {
                        break
                    }
                    // Each span captures its mention's uid, so a tap opens that user's detail
                    // window, but only when the host is an AudioLiveActivity.
                    spannableStringBuilder.setSpan(object : ClickableSpan() {
                        @SensorsDataInstrumented
                        override fun onClick(v: View) {
                            (mActivity as? AudioLiveActivity)?.showPersonDetailWindow(it.uid, "其他", AdminAuditReportScene.None, "")
                            SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        }
                    }, startIndex, startIndex + fixedNickname.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    // Mentions of the logged-in user get a purple fill; all others get a
                    // transparent fill, with the same text color in both cases.
                    val bgColor = if (it.uid == AccountManager.get().uid) "#8900ff".toColor() else Color.TRANSPARENT
                    spannableStringBuilder.setSpan(
                        RoundBackgroundColorSpan(
                            bgColor,
                            "#25FEDC".toColor()
                        ),
                        startIndex,
                        startIndex + fixedNickname.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    // Example: a match of "Sam@" (length 4) at index 5 resumes the search at 9, so
                    // one match is never marked twice.
                    startIndex += fixedNickname.length
                }
            }
            // The text is assigned after all spans are set, so the view receives the finished
            // result.
            view.text = spannableStringBuilder
        }
    }
}
