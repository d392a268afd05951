/*
 * Provides a tab strip for a ViewPager or ZPViewPager2, with titles taken from tabList. The init
 * block gives commonNavigator an adapter that builds one title view per string and a rounded line
 * indicator, then installs it as this indicator's navigator. Assigning tabList refreshes that
 * navigator, and tapping a title moves whichever pager is set to that index.
 */
package com.dorbetia.sawa.base.zpbaseui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.viewpager.widget.ViewPager
import com.dorbetia.sawa.base.extension.dp2px
import com.dorbetia.sawa.base.extension.dp
import com.dorbetia.sawa.base.zpbaseui.widget.FollowsPagerTitleView
import com.dorbetia.sawa.base.zpbaseui.widget.ZPViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * 导航 指示器
 */
class NavigationBarIndicator @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null) : MagicIndicator(context, attrs) {

    /**
     * Either pager may be left null; the click handler updates only the ones that are set.
     */
    var viewPager: ViewPager? = null
    var viewPager2: ZPViewPager2? = null
    val commonNavigator: CommonNavigator = CommonNavigator(context)
    /**
     * Reassigning the property rebuilds the titles; changing a list in place would not, since only
     * the setter notifies.
     */
    var tabList: List<String> = listOf()
        set(value) {
            field = value
            navigator.notifyDataSetChanged()
        }

    init{
        // Adjust mode spreads the tabs across the full width instead of letting them scroll.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return tabList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = FollowsPagerTitleView(context)

                simplePagerTitleView.text = tabList[index]

                simplePagerTitleView.textView.maxLines = 2
                // The normal and selected sizes are both 14, so selection changes only the color.
                simplePagerTitleView.mNormalTextSize = 14f
                simplePagerTitleView.mSelectedTextSize = 14f
                simplePagerTitleView.mNormalColor = Color.parseColor("#B2B2B2")
                simplePagerTitleView.mSelectedColor = Color.parseColor("#333333")
                simplePagerTitleView.setPadding(0, 0, 0, 6.dp)
                // Clicking a tab switches the bound pager to that page
                simplePagerTitleView.setOnClickListener {
                    viewPager?.currentItem = index
                    viewPager2?.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    // MODE_EXACTLY draws the line at the fixed 16dp lineWidth rather than the
                    // title's width; the 1.5dp radius is half the 3dp height, which gives fully
                    // rounded ends.
                    mode = LinePagerIndicator.MODE_EXACTLY
                    lineWidth = dp2px(16).toFloat()
                    lineHeight = dp2px(3.0f).toFloat()
                    roundRadius = dp2px(1.5f).toFloat()
                    startInterpolator = AccelerateInterpolator()
                    endInterpolator = DecelerateInterpolator(2.0f)
                    setColors(LiveColorUtils.mainColor)
                }
            }

        }
        // Set last so the navigator already has its adapter when attached.
        this.navigator = commonNavigator
    }
}
