/*
 * Builds the clickable consent text shown under the sign-in and profile forms. The caller passes a
 * context and an optional listener. Each setter picks a string resource and hands it to setText.
 * setText swaps in the policy page values, parses the html, and turns each link into an
 * underline-free click span. A click notifies the listener and then opens the link through
 * Navigator.
 */
package com.dorbetia.sawa.login

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.utils.Navigator
import com.dorbetia.pk.arab.utils.Utils
import com.dorbetia.sawa.regularization.NoLineClickSpan
import com.dorbetia.sawa.regularization.RegularizationUtils

/**
 * Fills the consent line under the sign-in and profile forms. The string is html: its links
 * become click spans that open the page through Navigator, and "{userAgreement}" / "{privacy}"
 * stand for the channel's policy pages.
 */
class AgreementHelper @JvmOverloads constructor(
    private val context: Context,
    private val listener: Utils.ClickSpanListener? = null
) {

    /**
     * Both entry points currently show the same resource, login_privacy_policy_tip.
     */
    fun setLoginText(textView: TextView) {
        setText(textView, context.getString(R.string.login_privacy_policy_tip))
    }

    fun setFillInfoText(textView: TextView) {
        setText(textView, context.getString(R.string.login_privacy_policy_tip))
    }

    /**
     * The placeholders are replaced before the html is parsed, so a value put inside an href
     * becomes part of that link's url.
     */
    fun setText(textView: TextView, text: String) {
        val html = text.replace("{userAgreement}", RegularizationUtils.userAgreement)
            .replace("{privacy}", RegularizationUtils.privacy)
        val style = SpannableStringBuilder(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY))
        // getSpans returns an array, so removing each URLSpan inside the loop does not disturb the
        // iteration.
        for (span in style.getSpans(0, style.length, URLSpan::class.java)) {
            val start = style.getSpanStart(span)
            val end = style.getSpanEnd(span)
            val title = style.subSequence(start, end).toString()
            // The new span reuses the old span's start, end and flags, so it covers exactly the
            // text of the link it replaces.
            style.setSpan(object : NoLineClickSpan() {
                override fun onClick(widget: View) {
                    listener?.onClick(span.url)
                    // The link's visible text is passed as the page title.
                    Navigator.defaultHandle(widget.context, span.url, title)
                }
            }, start, end, style.getSpanFlags(span))
            style.removeSpan(span)
        }
        // Without LinkMovementMethod the TextView does not send touches to ClickableSpans, and the
        // links would not react.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.text = style
    }
}
