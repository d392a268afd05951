/*
 * Shows one rank board with one list page per RankPeriod, in a ViewPager kept in step with three
 * period tabs. The board type and the first period come from the arguments read in onCreate. Data
 * is requested once in lazyInit and again on pull-to-refresh, using the RankViewModel call chosen
 * by type. Each result fills all three child lists at once, and a result or an error stops the
 * refresh spinner. Pages and tabs are matched by RankPeriod ordinal throughout.
 */
package com.dorbetia.sawa.rank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import com.dorbetia.pk.arab.databinding.FragmentRankBinding
import com.dorbetia.sawa.base.ui.LazyFragment
import com.dorbetia.sawa.viewmodel.RankViewModel

/**
 * One board of the rank screen: its month, week and day lists in a pager, one page per
 * [RankPeriod] in ordinal order, picked by the period tabs.
 */
class RankFragment : LazyFragment() {

    companion object {
        /**
         * [type] is the board as RankActivity passes it (1 charm, 2 wealth, 3 room, 4 guild);
         * [period] is the ordinal of the [RankPeriod] shown first.
         */
        fun newInstance(type: Int, period: Int): RankFragment {
            // The keys written here are the ones onCreate reads back.
            return RankFragment().apply {
                arguments = Bundle().apply {
                    putInt("key_type", type)
                    putInt("key_period", period)
                }
            }
        }
    }

    private var type = 0
    /**
     * Daily is used when no period argument is given.
     */
    private var period = RankPeriod.Daily.ordinal
    private var binding: FragmentRankBinding? = null
    private val viewModel: RankViewModel by viewModels()

    /**
     * One list per period, indexed by the RankPeriod ordinal.
     */
    private val listFragments by lazy {
        // Lazy, so the children are first built in onViewCreated, after onCreate has set type. All
        // of them are created with a second argument of 0.
        RankPeriod.values().map { RankListFragment.newInstance(type, 0) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            type = getInt("key_type", 0)
            period = getInt("key_period", RankPeriod.Daily.ordinal)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is held in a field so it can be set to null in onDestroyView and checked by
        // later callbacks.
        return FragmentRankBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        // With a limit of one less than the page count, every page stays alive, so each setUp
        // reaches a live fragment. With three periods the limit is 2.
        binding.viewPager.offscreenPageLimit = listFragments.size - 1
        binding.viewPager.adapter = object : FragmentPagerAdapter(
            childFragmentManager,
            BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount(): Int = listFragments.size
            override fun getItem(position: Int): Fragment = listFragments[position]
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Swiping calls setItem, which updates the tabs. setCurrentItem is skipped there
                // because the pager is already on that page.
                setItem(position)
            }
        })
        binding.tvMonthTab.setOnClickListener(RankFragmentClickListener(this, RankPeriod.Month.ordinal))
        binding.tvWeeklyTab.setOnClickListener(RankFragmentClickListener(this, RankPeriod.Weekly.ordinal))
        binding.tvDailyTab.setOnClickListener(RankFragmentClickListener(this, RankPeriod.Daily.ordinal))
        binding.swipeRefresh.setOnRefreshListener { requestData() }
        // One response fills all three lists, and missing lists become empty ones.
        viewModel.rankLiveData.observe(viewLifecycleOwner) { bean ->
            binding.swipeRefresh.isRefreshing = false
            listFragments[RankPeriod.Month.ordinal].setUp(bean.monthRanks.orEmpty(), bean.monthEndTime)
            listFragments[RankPeriod.Weekly.ordinal].setUp(bean.weekRanks.orEmpty(), bean.weekEndTime)
            listFragments[RankPeriod.Daily.ordinal].setUp(bean.dayRanks.orEmpty(), bean.dayEndTime)
        }
        viewModel.rankLiveData.errorLiveData.observe(viewLifecycleOwner) {
            binding.swipeRefresh.isRefreshing = false
        }
        // Selects the starting period after the adapter and listeners are in place.
        setItem(period)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared here because the fragment can outlive its view; methods that follow check for
        // null.
        binding = null
    }

    /**
     * The board loads when the page is first shown.
     */
    override fun lazyInit() {
        // The spinner is shown by hand because this load does not start with a pull gesture.
        binding?.swipeRefresh?.isRefreshing = true
        requestData()
    }

    private fun requestData() {
        // 1 charm, 2 wealth, 3 room; any other value, including 0 and 4, loads the guild board.
        when (type) {
            1 -> viewModel.getCharmBoard()
            2 -> viewModel.getWealthBoard()
            3 -> viewModel.getRoomBoard()
            else -> viewModel.getGuildBoard()
        }
    }

    /**
     * Shows the list of the period with this ordinal and marks its tab selected.
     */
    fun setItem(position: Int) {
        val binding = binding ?: return
        // The guard avoids resetting a page the pager already shows. The jump is done without
        // animation.
        if (binding.viewPager.currentItem != position) {
            binding.viewPager.setCurrentItem(position, false)
        }
        // Exactly one tab is selected when position matches a RankPeriod ordinal; any other
        // position leaves all three unselected.
        binding.tvMonthTab.isSelected = position == RankPeriod.Month.ordinal
        binding.tvWeeklyTab.isSelected = position == RankPeriod.Weekly.ordinal
        binding.tvDailyTab.isSelected = position == RankPeriod.Daily.ordinal
    }
}
