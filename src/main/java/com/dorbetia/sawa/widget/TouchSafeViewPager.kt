package com.dorbetia.sawa.widget

import android.content.Context
import android.util.AttributeSet
import com.lorrelix.baselibrary.widgets.SafeViewPager

/**
 * The app's ViewPager for layouts: multi-touch pointer-index errors are dropped instead of
 * crashing, as in SafeViewPager.
 */
class TouchSafeViewPager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : SafeViewPager(context, attrs)
