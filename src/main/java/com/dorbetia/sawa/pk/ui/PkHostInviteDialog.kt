/*
 * Shows a bottom dialog for picking a host to invite, with a follow tab, an admin tab and, when
 * invitations exist, an invited tab, each a PkHostInviteFragment sharing this dialog's
 * PkViewModel. Setup reads the seat from the arguments and asks the view model for the invite
 * list. Each emitted invite message goes to initTab, which rebuilds the tab strip and pager only
 * when the tab count changes or nothing is built yet. On an error, the two default tabs are built
 * once. The tab views, the pager and onDismiss all work on the same fragments list, and tab clicks
 * are dropped while the pager's count differs from tabSize.
 */
package com.dorbetia.sawa.pk.ui

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.DialogPkHostInviteBinding
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.sawa.base.dialog.BaseBottomDialogFragment
import com.dorbetia.sawa.base.extension.getDp
import com.dorbetia.sawa.base.extension.setAntiShakeListener
import com.dorbetia.sawa.base.extension.toColor
import com.dorbetia.sawa.base.extension.viewBinding
import com.dorbetia.sawa.base.font.FontManager
import com.dorbetia.sawa.base.utils.ViewPagerHelperExt
import com.dorbetia.sawa.base.view.ColorFlipPagerTitleView
import com.dorbetia.sawa.live.seat.data.SeatInfo
import com.dorbetia.sawa.pk.PkTrackUtils
import com.dorbetia.sawa.pk.bean.HostInviteMsg
import com.dorbetia.sawa.pk.ui.PkHostInviteFragment.RoomInviteType
import com.dorbetia.sawa.pk.viewmodel.PkViewModel
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class PkHostInviteDialog : BaseBottomDialogFragment() {
    val binding: DialogPkHostInviteBinding by viewBinding()

    override fun getBinding(): ViewBinding = binding

    val viewModel: PkViewModel by viewModels()

    override fun dialogHeight() = getDp(390)

    /**
     * Stays null when no seat argument was passed; the self-request button then does nothing.
     */
    private var seatInfo: SeatInfo? = null

    /**
     * Tab count of the last build, 0 before any; compared with the expected count to decide
     * whether initTab rebuilds.
     */
    private var tabSize = 0

    /**
     * -1 marks that no tabs are built yet; initTab and InviteErrorObserver both test for it. After
     * a build it holds the selected index.
     */
    var currentTabIndex = -1

    /**
     * The pager's pages, replaced on each rebuild; onDismiss clears whichever list is current.
     */
    var fragments: ArrayList<PkHostInviteFragment> = arrayListOf()

    override fun initViews() {
        // Filled by show(); the cast assumes the value stored under KEY_SEAT_INFO is a SeatInfo.
        arguments?.getSerializable(KEY_SEAT_INFO)?.let {
            seatInfo = it as SeatInfo
        }

        // The answer arrives through inviteMsgLiveData, observed in observe(), and drives the
        // first tab build.
        viewModel.getInviteList()

        // Requests a seat with the stored seat and type, tracks the click with false, then closes
        // the dialog.
        binding.selfRequestSeat.setAntiShakeListener {
            seatInfo?.apply {
                PkTrackUtils.trackClickHostEnter(false)
                AudioRoomManager.get().seatMic().requestSitSeat(seat, type)
                dismissAllowingStateLoss()
            }
        }
    }

    fun initTab(inviteMsg: HostInviteMsg?) {
        // a third tab is shown only when there are invitations
        val expectedTabSize = if (inviteMsg?.invitedList.isNullOrEmpty()) 2 else 3
        // Rebuilds when the count changes or nothing is built. Example: two tabs exist, and a
        // message with invitations makes the expected count 3, so everything is rebuilt. A second
        // message with invitations finds 3 equal to tabSize and keeps the pages and the selection.
        if (tabSize != expectedTabSize
            || currentTabIndex == -1
        ) {
            val titles: Array<String>
            if (inviteMsg?.invitedList.isNullOrEmpty()) {
                tabSize = 2
                fragments = arrayListOf(
                    PkHostInviteFragment.create(
                        viewModel,
                        RoomInviteType.FOLLOW
                    ) { dismissAllowingStateLoss() },
                    PkHostInviteFragment.create(
                        viewModel,
                        RoomInviteType.ADMIN
                    ) { dismissAllowingStateLoss() }
                )
                titles = arrayOf(
                    getString(R.string.pk_invite_tab_follow),
                    getString(R.string.pk_invite_tab_admin)
                )
            } else {
                tabSize = 3
                fragments = arrayListOf(
                    PkHostInviteFragment.create(
                        viewModel,
                        RoomInviteType.FOLLOW
                    ) { dismissAllowingStateLoss() },
                    PkHostInviteFragment.create(
                        viewModel,
                        RoomInviteType.ADMIN
                    ) { dismissAllowingStateLoss() },
                    PkHostInviteFragment.create(
                        viewModel,
                        RoomInviteType.INVITED
                    ) { dismissAllowingStateLoss() }
                )
                titles = arrayOf(
                    getString(R.string.pk_invite_tab_follow),
                    getString(R.string.pk_invite_tab_admin),
                    getString(R.string.pk_invite_tab_invited),
                )
            }
            // Each rebuild makes a new navigator and adapter, so the title and page counts always
            // come from the same branch.
            val commonNavigator = CommonNavigator(activity)
            commonNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return titles.size
                }

                override fun getIndicator(context: Context?): IPagerIndicator? {
                    val indicator = LinePagerIndicator(context)
                    indicator.mode = LinePagerIndicator.MODE_EXACTLY
                    indicator.lineWidth = getDp(12).toFloat()
                    indicator.lineHeight = getDp(3).toFloat()
                    indicator.roundRadius = getDp(3).toFloat()
                    indicator.yOffset = getDp(4).toFloat()
                    indicator.startInterpolator = AccelerateInterpolator()
                    indicator.endInterpolator = DecelerateInterpolator(2.0f)
                    indicator.setColors("#ff29fc".toColor())
                    return indicator
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val simplePagerTitleView = ColorFlipPagerTitleView(context)
                    simplePagerTitleView.setPadding(getDp(10), 0, getDp(10), 0)
                    simplePagerTitleView.text = titles[index]
                    simplePagerTitleView.normalTypeface = FontManager.getTajawal()
                    simplePagerTitleView.selectTypeface = FontManager.getTajawal()
                    simplePagerTitleView.normalTextSize = 14f
                    simplePagerTitleView.selectTextSize = 14f
                    simplePagerTitleView.normalColor = "#cac9ce".toColor()
                    simplePagerTitleView.selectedColor = "#333333".toColor()
                    // Every title view gets its own listener carrying its index.
                    simplePagerTitleView.setOnClickListener(TabClickListener(this@PkHostInviteDialog, index))
                    return simplePagerTitleView
                }
            }
            binding.tabType.navigator = commonNavigator
            // createFragment returns the stored instances instead of new ones, so the pager hosts
            // the same objects that onDismiss clears.
            binding.vpList.adapter = object : FragmentStateAdapter(this@PkHostInviteDialog) {
                override fun createFragment(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getItemCount(): Int {
                    return fragments.size
                }

                fun getFragment(position: Int): Fragment {
                    return fragments[position]
                }
            }
            ViewPagerHelperExt.bind(binding.tabType, binding.vpList)
            binding.vpList.isUserInputEnabled = true

            // Opens on the last tab: index 2, the invited tab, when there are invitations,
            // otherwise index 1, the admin tab. Recording it also ends the -1 state.
            binding.vpList.setCurrentItem(titles.size - 1, false)
            currentTabIndex = titles.size - 1
        }
    }

    private class TabClickListener(val dialog: PkHostInviteDialog, val index: Int) : View.OnClickListener {
        override fun onClick(v: View?) {
            dialog.run {
                // Ignores the click while the pager's item count does not match tabSize, so the
                // index is never applied to a pager of another size.
                if (binding.vpList.adapter?.itemCount != tabSize) {
                    return
                }
                currentTabIndex = index
                binding.vpList.setCurrentItem(currentTabIndex, true)
            }
        }
    }

    override fun bind() {
    }

    override fun observe() {
        // Both observers are bound to viewLifecycleOwner, so they stop delivering once the
        // dialog's view is destroyed.
        viewModel.inviteMsgLiveData.observe(viewLifecycleOwner, InviteMsgObserver(this))
        viewModel.inviteMsgLiveData.errorLiveData.observe(viewLifecycleOwner, InviteErrorObserver(this))
    }

    /**
     * Every emitted value, including null, goes straight to initTab. A null message is treated
     * like one without invitations, giving two tabs.
     */
    private class InviteMsgObserver(val dialog: PkHostInviteDialog) : Observer<HostInviteMsg?> {
        override fun onChanged(t: HostInviteMsg?) {
            dialog.initTab(t)
        }
    }

    private class InviteErrorObserver(val dialog: PkHostInviteDialog) : Observer<Throwable> {
        override fun onChanged(t: Throwable) {
            // Without an invite list, fall back to the two default tabs if none are built yet.
            if (dialog.currentTabIndex == -1) {
                // Passing null yields the follow and admin tabs, matching the two lists emptied
                // below.
                dialog.initTab(null)
                // The first load reports its error only here. Empty lists make the pages show their
                // empty state, as on an error, instead of an endless spinner; a pull loads them again.
                dialog.viewModel.followListLiveData.value = emptyList()
                dialog.viewModel.adminListLiveData.value = emptyList()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs the base dismissal first, then calls clear on each page from the latest build.
        super.onDismiss(dialog)
        fragments.forEach {
            it.clear()
        }
    }

    companion object {
        const val KEY_SEAT_INFO = "key_seat_info"
        /**
         * Puts the seat into the arguments under KEY_SEAT_INFO, where initViews reads it back. The
         * dialog is shown with the tag "PkHostInviteDialog" even after state is saved.
         */
        fun show(seatInfo: SeatInfo, fm: FragmentManager) {
            PkHostInviteDialog().apply {
                this.arguments = Bundle().apply {
                    putSerializable(KEY_SEAT_INFO, seatInfo)
                }
            }.showAllowingStateLoss(fm, "PkHostInviteDialog")
        }
    }
}
