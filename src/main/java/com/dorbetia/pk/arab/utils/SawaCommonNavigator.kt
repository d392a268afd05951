/*
 * Builds a tab strip from a list of titles. A Builder collects text, color, size and indicator
 * settings, and build() creates the navigator, whose adapter reads those settings each time the
 * library asks for a title view or the indicator. Each title is a color-flipping text view in the
 * Tajawal font, and a tap passes its index to the optional callback before the click is tracked.
 * The navigator keeps the builder, so later changes to it reach only views created after that
 * point.
 */
package com.dorbetia.pk.arab.utils

import android.content.Context
import android.graphics.Color
import android.util.SparseArray
import android.view.Gravity
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import com.dorbetia.sawa.base.extension.dpf
import com.dorbetia.sawa.base.font.FontManager
import com.dorbetia.sawa.base.view.ColorFlipPagerTitleView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * CommonNavigator configured through a [Builder]
 */
class SawaCommonNavigator private constructor(val builder: Builder) : CommonNavigator(builder.context) {

    init {
        // Adjust mode spreads the titles across the navigator's width, sized by getTitleWeight,
        // instead of letting them scroll.
        isAdjustMode = true
        adapter = object : CommonNavigatorAdapter() {
            // Because the count comes from this list, each index passed to getTitleView lies
            // within titles.
            override fun getCount() = builder.titles.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return ColorFlipPagerTitleView(context).apply {
                    gravity = builder.gravity
                    translationX = builder.translationX
                    translationY = builder.translationY
                    typeface = FontManager.getTajawal()
                    selectTypeface = FontManager.getTajawal()
                    normalTypeface = FontManager.getTajawal()
                    text = builder.titles[index]
                    normalTextSize = builder.normalTextSize
                    selectTextSize = builder.selectedTextSize
                    normalColor = builder.normalColor
                    selectedColor = builder.selectedColor
                    setOnClickListener {
                        // The callback gets the tapped tab's position; with no callback set, only
                        // the analytics tracking runs.
                        builder.onClickItemListener?.invoke(index)
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
                }
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    // MODE_EXACTLY draws the line at lineWidth rather than the title's width, so
                    // indicatorWidth alone sets its length.
                    mode = LinePagerIndicator.MODE_EXACTLY
                    lineWidth = builder.indicatorWidth
                    lineHeight = builder.indicatorHeight
                    roundRadius = builder.roundRadius
                    xOffset = builder.indicatorXOffset
                    yOffset = builder.indicatorYOffset
                    startInterpolator = AccelerateInterpolator()
                    endInterpolator = DecelerateInterpolator(2.0f)
                    setColors(builder.indicatorColor)
                }
            }

            override fun getTitleWeight(context: Context?, index: Int): Float {
                // Indexes with no entry get weight 1, so putting 2 at index 0 makes that tab twice
                // as wide as each other tab.
                return builder.titleWeight.get(index, 1f)
            }
        }
    }

    /**
     * Mutable settings the adapter reads; set the fields and fill titleWeight before calling
     * build.
     */
    class Builder(val context: Context, val titles: List<String>) {
        /**
         * Gravity
         */
        var gravity = Gravity.CENTER
        var normalTextSize = 14f
        var selectedTextSize = 14f
        var translationX = 0f
        var translationY = 0f
        /**
         * Default color: #a6aec0
         */
        var normalColor = Color.parseColor("#a6aec0")
        /**
         * Default color: #333333
         */
        var selectedColor = Color.parseColor("#333333")

        var onClickItemListener: ((Int) -> Unit)? = null

        /**
         * Indicator width, default 12dp
         */
        var indicatorWidth = 12.dpf
        /**
         * Indicator height, default 3dp
         */
        var indicatorHeight = 3.dpf

        /**
         * Indicator bottom margin, default 2dp
         */
        var indicatorYOffset = 2.dpf

        var indicatorXOffset = 0f

        /**
         * Indicator Round Radius
         */
        var roundRadius = 2.dpf
        /**
         * Color: #ff29fc
         */
        var indicatorColor = Color.parseColor("#ff29fc")

        val titleWeight = SparseArray<Float>()

        /**
         * Returns the navigator as the library base type; it keeps a reference to this builder.
         */
        fun build(): CommonNavigator {
            return SawaCommonNavigator(this)
        }
    }
}
