/*
 * Shows the room ranking board as a 500dp bottom dialog, with a tab strip above a pager and one
 * page per ranking list. show() creates the dialog, stores the requested tab and period in mTab
 * and mType, and displays it. The page list and the title list are each built from the current
 * room's travel level: level 20 or above gives three pages (PK, charm, contribution), and a lower
 * level gives two. initViews puts the titles into a CommonNavigator, sets a FragmentStateAdapter
 * over fragments, links the strip to the pager, and opens the page matching mTab.
 */
package com.dorbetia.sawa.live.rank

import android.content.Context
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.FragmentRoomRankBroadBinding
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.pk.arab.ui.union.getTintDrawable
import com.dorbetia.sawa.base.dialog.BaseBottomDialogFragment
import com.dorbetia.sawa.base.extension.FragmentViewBindingDelegate
import com.dorbetia.sawa.base.extension.getDp
import com.dorbetia.sawa.base.extension.toColor
import com.dorbetia.sawa.base.font.FontManager
import com.dorbetia.sawa.base.utils.ViewPagerHelperExt
import com.dorbetia.sawa.base.view.ColorFlipPagerTitleView
import com.dorbetia.sawa.growth.bean.RoomTravelStatus
import com.dorbetia.sawa.live.rank.bean.RoomRankTab
import com.dorbetia.sawa.live.rank.bean.RoomRankType
import com.dorbetia.sawa.room.RoomStatusModel
import com.dorbetia.statussync.StatusSyncManager
import dagger.hilt.android.AndroidEntryPoint
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

@AndroidEntryPoint
class RoomRankBroadFragment : Hilt_RoomRankBroadFragment() {

    companion object {

        @JvmStatic
        fun show(context: Context, tab: RoomRankTab, type: RoomRankType) {
            RoomRankBroadFragment().also {
                it.mTab = tab
                it.mType = type
            }.showAllowingStateLoss((context as FragmentActivity).supportFragmentManager, "RoomRankBroadFragment")
        }
    }

    /**
     * Defaults used when the dialog is created without show(): the contribution page on the daily
     * period.
     */
    var mTab = RoomRankTab.TYPE_CONTRIBUTION
    var mType = RoomRankType.DAILY

    override fun dialogHeight() = 500.getDp()

    /**
     * Built lazily on first access, so mTab and mType must be set before then. Only the page whose
     * tab equals mTab gets mType, and every other page starts on DAILY. For example, show(ctx,
     * TYPE_CHARM, t) gives the charm page period t and gives the PK and contribution pages DAILY.
     * The order here must match the title array in initViews, because the navigator index and the
     * pager position are the same number.
     */
    val fragments: ArrayList<BaseRoomRankFragment> by lazy {
        // Both casts throw if the room's status model or its travel value is null or of another
        // type.
        val level = ((StatusSyncManager.getStatusModel(AudioRoomManager.get().room().roomId) as RoomStatusModel)
            .roomTravel.get() as RoomTravelStatus).level
        if (level >=20) {
            arrayListOf(
                BaseRoomRankFragment.create(
                    RoomRankTab.TYPE_PK,
                    if (mTab == RoomRankTab.TYPE_PK) mType else RoomRankType.DAILY
                ),
                BaseRoomRankFragment.create(
                    RoomRankTab.TYPE_CHARM,
                    if (mTab == RoomRankTab.TYPE_CHARM) mType else RoomRankType.DAILY
                ),
                BaseRoomRankFragment.create(
                    RoomRankTab.TYPE_CONTRIBUTION,
                    if (mTab == RoomRankTab.TYPE_CONTRIBUTION) mType else RoomRankType.DAILY
                )
            )
        } else arrayListOf(
            //檔位20以下不显示pk榜
            BaseRoomRankFragment.create(
                RoomRankTab.TYPE_CHARM,
                if (mTab == RoomRankTab.TYPE_CHARM) mType else RoomRankType.DAILY
            ),
            BaseRoomRankFragment.create(
                RoomRankTab.TYPE_CONTRIBUTION,
                if (mTab == RoomRankTab.TYPE_CONTRIBUTION) mType else RoomRankType.DAILY
            )
        )
    }

    // Inflates the binding reflectively through its static inflate(LayoutInflater)
    val binding: FragmentRoomRankBroadBinding by FragmentViewBindingDelegate(this) {
        FragmentRoomRankBroadBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as FragmentRoomRankBroadBinding
    }

    override fun bind() {
        // The question icon opens RoomRankTipDialog on top of this dialog, and the back icon
        // dismisses this dialog.
        binding.ivQuestion.setOnClickListener {
            RoomRankTipDialog().show(requireFragmentManager(), "RoomRankTipDialog")
        }
        binding.ivBack.setOnClickListener {
            dismiss()
        }
    }

    override fun initViews() {
        binding.ivQuestion.setImageDrawable(
            resources.getDrawable(R.drawable.ic_nav_ask)
                .getTintDrawable("#cccccc".toColor())
        )
        binding.ivBack.setImageResource(R.drawable.ic_i_ls)
        val navigator = CommonNavigator(lifecycleActivity)
        // With adjust mode off, the titles keep their own widths and can scroll instead of sharing
        // the strip width evenly.
        navigator.isAdjustMode = false
        // Read again here, and it must give the same level as the read in fragments, or the titles
        // and pages would differ in count.
        val level = ((StatusSyncManager.getStatusModel(AudioRoomManager.get().room().roomId) as RoomStatusModel)
            .roomTravel.get() as RoomTravelStatus).level

        val ss = if (level >= 20) {
            arrayOf(
                getString(R.string.pk_rank_title_1),
                getString(R.string.room_rank_charm_title),
                getString(R.string.room_level_rank_title)
            )
        } else {
            arrayOf(
                getString(R.string.room_rank_charm_title),
                getString(R.string.room_level_rank_title)
            )
        }
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount() = ss.size

            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = LinePagerIndicator(context).apply {
                    // MODE_EXACTLY draws the line at the fixed 12dp lineWidth rather than at the
                    // title width. The accelerate and decelerate pair shapes how the line's two
                    // ends move while the pager scrolls.
                    mode = LinePagerIndicator.MODE_EXACTLY
                    lineWidth = 12.getDp().toFloat()
                    lineHeight = 3.getDp().toFloat()
                    roundRadius = 3.getDp().toFloat()
                    yOffset = 4.getDp().toFloat()
                    startInterpolator = AccelerateInterpolator()
                    endInterpolator = DecelerateInterpolator(2.0f)
                    setColors("#ff29fc".toColor())
                }
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return ColorFlipPagerTitleView(context).apply {
                    // Outer edges get 10dp and inner edges 12dp. With two titles, index 0 takes
                    // the first branch and index 1 takes the second, so the middle branch runs
                    // only when there are three titles.
                    if (index == 0) {
                        setPadding(10.getDp(), 0, 12.getDp(), 0)
                    } else if (index == ss.size - 1) {
                        setPadding(12.getDp(), 0, 10.getDp(), 0)
                    } else {
                        setPadding(12.getDp(), 0, 12.getDp(), 0)
                    }
                    text = ss[index]
                    normalTypeface = FontManager.getTajawal()
                    selectTypeface = FontManager.getTajawal()
                    normalTextSize = 14f
                    selectTextSize = 14f
                    normalColor = "#cac9ce".toColor()
                    selectedColor = "#333333".toColor()

                    // Tapping a title is the only way to change page, because swiping on the pager
                    // is turned off below.
                    setOnClickListener {
                        binding.vpRank.setCurrentItem(index, true)
                    }
                }
            }

        }
        binding.tabRank.navigator = navigator

        // Positions map straight onto fragments, so page i shows fragments[i] under title ss[i].
        binding.vpRank.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            fun getFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount() = fragments.size
        }
        // Called after both the navigator and the adapter have been set on their views.
        ViewPagerHelperExt.bind(binding.tabRank, binding.vpRank)
        binding.vpRank.isUserInputEnabled = false
        // CHARM and CONTRIBUTION are always the last two pages, so their indices count back from
        // the title count.
        var currentItem = when (mTab) {
            // With three titles, PK is 0, CHARM is 1 and CONTRIBUTION is 2. With two titles, CHARM
            // is 0 and CONTRIBUTION is 1, and a PK request also lands on 0, which is the charm
            // page.
            RoomRankTab.TYPE_PK -> 0
            RoomRankTab.TYPE_CHARM -> ss.size - 2
            else -> ss.size - 1
        }
        // Keeps the index below the page count before the jump.
        if (currentItem >= ss.size) {
            currentItem = ss.size - 1
        }
        // Jumps without animation, so the dialog opens directly on the chosen page.
        binding.vpRank.setCurrentItem(currentItem, false)
    }

    /**
     * Returns the lazily inflated binding to the base dialog.
     */
    override fun getBinding(): ViewBinding = binding

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
