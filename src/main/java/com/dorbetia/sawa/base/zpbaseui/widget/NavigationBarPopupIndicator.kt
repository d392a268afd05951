/*
 * Tab strip on MagicIndicator: a CommonNavigator with an inline adapter renders one title view per
 * entry of tabList and hides the underline. Assigning tabList refreshes the navigator, and tapping
 * a title moves whichever of viewPager and viewPager2 is set to that index. Nothing here registers
 * a listener on the pagers.
 */
package com.dorbetia.sawa.base.zpbaseui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager
import com.dorbetia.sawa.base.extension.dp
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class NavigationBarPopupIndicator @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null,
) : MagicIndicator(context, attrs) {

    val commonNavigator = CommonNavigator(context)

    /**
     * Only assignment refreshes; the initial emptyList() bypasses the setter. The adapter reads
     * this property on every call, so counts and titles come from the latest list.
     */
    var tabList: List<String> = emptyList()
        set(value) {
            field = value
            navigator.notifyDataSetChanged()
        }

    init {
        commonNavigator.setAdjustMode(true)
        commonNavigator.adapter = giveNavigatorAdapter()
        // Installs commonNavigator as the navigator that the tabList setter later refreshes.
        navigator = commonNavigator
    }

    private fun giveNavigatorAdapter() = object : CommonNavigatorAdapter() {

        override fun getCount() = tabList.size

        override fun getIndicator(context: Context?): IPagerIndicator {
            return LinePagerIndicator(context).apply {
                mode = 2
                // A zero line height leaves the indicator with nothing visible, so selection shows
                // only through the title colors.
                lineHeight = 0f
            }
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val view = FollowsPagerTitleView(context).apply {
                text = tabList[index]
                textView.maxLines = 2
                // Equal normal and selected sizes mean selection changes only the color, not the
                // text size.
                mNormalTextSize = 14F
                mSelectedTextSize = 14F
                mNormalColor = Color.parseColor("#B2B2B2")
                mSelectedColor = Color.parseColor("#333333")
                setPadding(0, 0, 0, 6.dp)
            }
            // switch the bound pager to the tapped tab
            view.setOnClickListener {
                // A null pager is skipped; if both are set, both move to the same index.
                viewPager?.currentItem = index
                viewPager2?.currentItem = index
            }
            return view
        }

    }

    /**
     * Read at tap time by the click handlers, so these can be assigned after the titles are built.
     */
    var viewPager: ViewPager? = null
    var viewPager2: ZPViewPager2? = null
}
