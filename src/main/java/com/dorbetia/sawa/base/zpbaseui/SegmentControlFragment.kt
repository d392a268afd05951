/*
 * Builds a demo screen where three tab strips follow one ViewPager2 of plain text pages, one page
 * per entry in tabList. A MagicIndicator CommonNavigator draws titles with a rounded white wrap
 * indicator. It only moves because a page-change callback forwards every ViewPager2 scroll, state
 * and selection event to it, and a title click jumps the pager without animation. The same pager
 * is bound to navigationIndicator through the bind extension, and a popup navigation bar gets only
 * the first two labels. vpAdapter is set in onViewCreated, which must run before refreshUI.
 */
package com.dorbetia.sawa.base.zpbaseui

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.graphics.toColorInt
import androidx.viewpager2.widget.ViewPager2
import com.dorbetia.sawa.base.R
import com.dorbetia.sawa.base.databinding.ZpBaseUiIndicatorBinding
import com.dorbetia.sawa.base.extension.bind
import com.dorbetia.sawa.base.extension.dp
import com.dorbetia.sawa.base.extension.dpf
import com.dorbetia.sawa.base.extension.viewBinding
import com.dorbetia.sawa.base.ui.BaseFragment
import com.dorbetia.sawa.base.zpbaseui.common.RCommonAdapter
import com.dorbetia.sawa.base.zpbaseui.common.RCommonViewHolder
import com.dorbetia.sawa.base.zpbaseui.interfaces.IRefreshUI
import com.dorbetia.sawa.base.zpbaseui.widget.FollowsPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator

class SegmentControlFragment: BaseFragment(), IRefreshUI {
    val binding: ZpBaseUiIndicatorBinding by viewBinding()
    /**
     * Single source for the page count, the navigator's title count and the page data, so all
     * three stay the same length.
     */
    val tabList = listOf("个人号", "直播号", "微博号",)

    // The second tab gets a long label to preview multi-line titles
    fun getTabList2(): List<String> {
        // Walks tabList by index, so the result always has exactly tabList.size entries; with
        // three tabs it returns three labels, the middle one swapped.
        val list = mutableListOf<String>()
        tabList.forEachIndexed { index, s ->
            list.add(UIDetailActivity.getLanguageString(
                if (index == 1) "两行两行两行两行两行两行两行"
                else tabList[index]
            ))
        }
        return list
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returns the view-binding delegate's root and leaves the inflater and container unused.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navigationIndicator = binding.navigationIndicator
        val indicator = binding.indicator
        val viewPager = binding.viewPager
        navigationIndicator.tabList = getTabList2()

        val navigator = CommonNavigator(requireContext())
        // Adjust mode makes the titles split the indicator's width instead of scrolling.
        navigator.isAdjustMode = true
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // Must match the number of pages added to vpAdapter, or a title could point at a
                // page that does not exist.
                return tabList.size
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                return WrapPagerIndicator(context).apply {
                    fillColor = Color.WHITE
                    horizontalPadding = 0
                    // Zero padding makes the white pill hug each title view's bounds, so the 10dp
                    // side padding below decides its width.
                    verticalPadding = 0
                    roundRadius = 14.dpf
                }
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                return FollowsPagerTitleView(requireContext()).apply {
                    // Translates the raw tabList entry, so this strip keeps the original second
                    // label rather than the long one from getTabList2.
                    text = UIDetailActivity.getLanguageString(tabList[index])
                    mNormalTextSize = 12f
                    // Equal sizes mean selection changes only the color.
                    mSelectedTextSize = 12f
                    setPadding(10.dp, 0, 10.dp, 0)
                    mNormalColor = "#b2b2b2".toColorInt()
                    mSelectedColor = "#cc000000".toColorInt()
                    setOnClickListener {
                        // Jumps without smooth scrolling; the callback below then moves the
                        // indicator through onPageSelected.
                        viewPager.setCurrentItem(index, false)
                    }
                }
            }
        }
        indicator.navigator = navigator

        vpAdapter = object : RCommonAdapter<String>(requireContext(), R.layout.item_demo_text) {
            override fun convert(vh: RCommonViewHolder, position: Int) {
                vh.itemView.findViewById<TextView>(R.id.tv_text).text = getItem(position)
            }
        }
        viewPager.adapter = vpAdapter
        // The indicator is not attached to ViewPager2 itself, so these forwarded calls are its
        // only source of position updates.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                indicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                indicator.onPageSelected(position)
            }
        })
        viewPager.setCurrentItem(0, false)

        viewPager.bind(binding.navigationIndicator)

        // subList(0, 2) needs at least two tabs, otherwise it throws IndexOutOfBoundsException.
        binding.navigationBarPopup.navigationIndicator.tabList = getTabList2().subList(0, 2)
        binding.navigationBarPopup.leftIcon(onClickListener = SegmentControlToastClickListener)
        vpAdapter.addDatas(tabList, true)
    }

    /**
     * Accessing this before onViewCreated assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var vpAdapter: RCommonAdapter<String>
    override fun refreshUI() {
        vpAdapter.addDatas(tabList, true)
        val navigationIndicator = binding.navigationIndicator
        navigationIndicator.tabList = getTabList2()
        binding.navigationBarPopup.navigationIndicator.tabList = getTabList2().subList(0, 2)
        // Makes the navigator ask getTitleView again, so titles pick up fresh getLanguageString
        // results; the pager is then reset to the first page.
        binding.indicator.navigator.notifyDataSetChanged()
        binding.viewPager.setCurrentItem(0, false);
    }

}
