/*
 * Builds the tab strip for the present popup, with one title per entry in titles and one white
 * line indicator under the selected tab. getIndicator creates the indicator and also hands it to
 * the window, so the window can hide it while a bag page is showing. Each title carries a click
 * listener built from the group list, its own index and the window. getCount ties the number of
 * tabs to titles, so titles and items are expected to line up by index.
 */
package com.dorbetia.pk.arab.ui.audio2.present

import android.content.Context
import android.graphics.Color
import android.util.SparseIntArray
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import androidx.core.content.ContextCompat

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.bean.GroupPresentPage
import com.dorbetia.sawa.base.extension.getDpf
import com.dorbetia.sawa.base.font.FontManager
import com.dorbetia.sawa.base.view.ColorFlipPagerTitleView

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class PresentTabNavigatorAdapter(
    private val titles:ArrayList<String>,
    private val padding:Int,
    private val items:List<GroupPresentPage>,
    private val window: PresentWindow2
): CommonNavigatorAdapter(){
    //标题数量
    override fun getCount(): Int = titles.size

    //获取indicator
    override fun getIndicator(context: Context): IPagerIndicator {
        // MODE_EXACTLY fixes the line at 9dp whatever the title width. The accelerating start and
        // decelerating end interpolators move the line's two edges at different rates during a
        // swipe, so it stretches and then catches up.
        val pagerIndicator = LinePagerIndicator(context).apply {
            mode = LinePagerIndicator.MODE_EXACTLY
            lineWidth = 9.getDpf()
            lineHeight = 2.getDpf()
            roundRadius = 1.getDpf()
            startInterpolator = AccelerateInterpolator()
            endInterpolator = DecelerateInterpolator(2.0f)
            yOffset = 8.getDpf()
            setColors(Color.WHITE)
        }
        // If the navigator calls this again, the window's reference is replaced by the newest
        // indicator.
        window.tabIndicator = pagerIndicator
        return pagerIndicator
    }

    //获取标题样式
    override fun getTitleView(context: Context, index: Int): IPagerTitleView {

        val pagerTitleView = ColorFlipPagerTitleView(context).apply {
            selectTextSize = 15f
            selectTypeface = FontManager.tajawal
            normalTypeface = FontManager.tajawal
            selectedColor = Color.WHITE
            normalColor = ContextCompat.getColor(context, R.color.white30)
            // Horizontal spacing comes from the caller and vertical padding stays zero.
            setPadding(
                padding,
                0,
                padding,
                0
            )
            // index comes from the navigator and stays below getCount, which is titles.size.
            text = titles[index]
            setOnClickListener(PresentWindow2TabClickListener(items, index, window))
        }
        return pagerTitleView
    }

}
