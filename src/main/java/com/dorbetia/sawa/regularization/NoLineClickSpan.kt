package com.dorbetia.sawa.regularization

import android.text.TextPaint
import android.text.style.ClickableSpan

/**
 * A click span drawn without the underline; the colour comes from a span set beside it.
 */
abstract class NoLineClickSpan : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
