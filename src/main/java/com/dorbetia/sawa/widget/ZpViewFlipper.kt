package com.dorbetia.sawa.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewFlipper

/**
 * The ViewFlipper the seat layout names; flipping is driven by its callers.
 */
class ZpViewFlipper @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewFlipper(context, attrs)
