/*
 * Shows the first-charge reward offer held by an activity-scoped view model inside a dialog. When
 * its view is created, it dismisses itself if the view model has no result. Otherwise it splits
 * the rewards into pages of six, each shown by its own FirstChargeFragment in a ViewPager, with a
 * page indicator kept in step with the selected page. The title text depends on fromCharge, and
 * the click listeners on the charge button, close area and title each receive this dialog. Once
 * the activity is created, the window gets a transparent background and a width of the screen
 * minus 60.dp.
 */
package com.dorbetia.pk.arab.ui.wallet

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.manager.FirstChargeEntrance
import com.dorbetia.sawa.base.extension.dp
import com.dorbetia.sawa.medal.IndicatorView
import com.dorbetia.sawa.pay.FirstChargeViewModel
import com.dorbetia.sawa.pay.zp.model.FirstChargeResult
import com.dorbetia.sawa.pay.zp.model.FirstChargeRewardItem
import com.lorrelix.baselibrary.utils.AppUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FirstChargeDialog(
    val mContext: Context,
    val fromCharge: Boolean,
    val entrance: FirstChargeEntrance
) : Hilt_FirstChargeDialog() {
    var principleLayout: View? = null
    private lateinit var firstChargeViewpager: ViewPager
    private lateinit var awardPageAdapter: AwardPageAdapter
    private lateinit var indicatorView: IndicatorView
    lateinit var principleContainer: ViewGroup

    /**
     * Parallel to awardGroups: the fragment at index i shows the group at index i, and both lists
     * are filled together in onViewCreated.
     */
    private val fragments = arrayListOf<FirstChargeFragment>()
    private val awardGroups = arrayListOf<List<FirstChargeRewardItem>>()

    private val firstChargeViewModel: FirstChargeViewModel by activityViewModels()

    /**
     * Read once on first access, so a later change to the view model's firstChargeResult is not
     * seen here.
     */
    private val firstChargeAward: FirstChargeResult? by lazy { firstChargeViewModel.firstChargeResult }

    override fun initViews() {

    }

    override fun bind() {

    }

    override fun getLayoutResId(): Int = R.layout.dialog_fragment_first_charge

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val window = dialog?.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val width = AppUtils.getScreenWidth(activity) - 60.dp
        window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firstChargeViewpager = view.findViewById(R.id.award_viewpager)
        // Keeps up to two pages on each side of the current one alive.
        firstChargeViewpager.offscreenPageLimit = 2
        // Returning here leaves awardPageAdapter, indicatorView and principleContainer
        // uninitialized, so nothing after this point may touch them on this path.
        if (firstChargeAward == null) {
            dismissAllowingStateLoss()
            return
        }
        // Split the rewards into pages of six items each
        firstChargeAward?.rewards?.let {
            // Ceiling division: 13 rewards give 13 / 6 = 2 full pages plus 1 for the remainder of
            // 1, so 3 pages, while 12 rewards give exactly 2.
            val pageCount = it.size / 6 + if (it.size - (it.size / 6) * 6 > 0) 1 else 0
            // Empty or null rewards give no pages, so the adapter count is 0 and the indicator is
            // hidden.
            if (pageCount > 0) {
                for (page in 0 until pageCount) {
                    val group = arrayListOf<FirstChargeRewardItem>()
                    for (i in 0 until 6) {
                        val index = page * 6 + i
                        // Only the last page can be partial: with 13 rewards, page 2 holds just
                        // index 12.
                        if (index < it.size) group.add(it[index])
                    }
                    awardGroups.add(group)
                    fragments.add(FirstChargeFragment())
                }
            }
        }
        awardPageAdapter = AwardPageAdapter(childFragmentManager)
        firstChargeViewpager.adapter = awardPageAdapter
        indicatorView = view.findViewById(R.id.indicator_view)
        // The indicator appears only when there is more than one page to switch between.
        if (awardGroups.size > 1) {
            indicatorView.setItemSize(awardGroups.size)
            indicatorView.visibility = View.VISIBLE
        } else {
            indicatorView.visibility = View.GONE
        }
        firstChargeViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                indicatorView.setCurrentItem(position)
            }

        })
        val title: TextView = view.findViewById(R.id.title)
        title.text = if (fromCharge) {
            getString(R.string.txt_first_charge_title)
        } else {
            getString(R.string.txt_charge_title)
        }

        view.findViewById<View>(R.id.iv_charge_now).setOnClickListener(FirstChargeDialogPrimaryListener(this))

        view.findViewById<View>(R.id.rl_close).setOnClickListener(FirstChargeDialogCloseListener(this))

        view.findViewById<View>(R.id.title).setOnClickListener(FirstChargeDialogRuleListener(this))
        principleContainer = view.findViewById(R.id.principle_container)

        firstChargeAward?.apply {
            // The recharge amount and the gain amount are formatted into their string resources.
            view.findViewById<TextView>(R.id.txt_recharge).text = getString(R.string.txt_recharge, recharge)
            view.findViewById<TextView>(R.id.txt_award).text = getString(R.string.txt_award, gain)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class AwardPageAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            val fragment = fragments[position]
            // Hands the matching reward group to the fragment created in onViewCreated instead of
            // building a new fragment for that position.
            fragment.setAwardList(awardGroups[position])
            return fragment
        }

        override fun getCount() = awardGroups.size
    }
}
