/*
 * Shows a bottom-sheet dialog with a room's member list and, for the room owner, a second page for
 * inviting members. show() packs the settings into the arguments bundle, onCreate reads them back
 * and works out ownership, and initViews uses them to build one or two pager pages with either a
 * plain title or a tab indicator. The dialog closes itself when
 * RoomTravelManager.leaveTravelLiveData emits.
 */
package com.dorbetia.sawa.growth.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.DialogMemberListBinding
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.utils.SawaCommonNavigator
import com.dorbetia.sawa.base.coroutine.BaseLiveData
import com.dorbetia.sawa.base.dialog.BaseBottomDialogFragment
import com.dorbetia.sawa.base.extension.bind
import com.dorbetia.sawa.base.extension.getDp
import com.dorbetia.sawa.base.extension.getDpf
import com.dorbetia.sawa.base.extension.toGone
import com.dorbetia.sawa.base.extension.toVisible
import com.dorbetia.sawa.base.extension.viewBinding
import com.dorbetia.sawa.growth.RoomTravelManager
import com.dorbetia.sawa.growth.bean.MemberTab
import com.dorbetia.sawa.growth.fragment.InviteMemberFragment
import com.dorbetia.sawa.growth.fragment.TravelMemberFragment

class MemberListDialog : BaseBottomDialogFragment() {

    companion object {
        /**
         * Lives in the companion, so one lazily created instance is shared by every dialog and
         * outlives any single one.
         */
        val updateHeightLiveData by lazy { BaseLiveData<Pair<Int, Int>>() }

        /**
         * Passes everything through the arguments bundle so the values survive fragment
         * recreation. showAllowingStateLoss lets this be called even after the host has saved its
         * state. The count, max and level default to 0.
         */
        fun show(
            fm: FragmentManager,
            roomId: Int,
            memberTab: MemberTab,
            openInvite: Boolean = false,
            memberCount: Int = 0,
            maxMember: Int = 0,
            level: Int = 0
        ) {
            val fragment = MemberListDialog().apply {
                arguments = Bundle().apply {
                    putInt(Key.KEY_ROOM_ID, roomId)
                    putSerializable(Key.KEY_MEMBER_TAB, memberTab)
                    putBoolean(Key.KEY_OPEN_INVITE, openInvite)
                    putInt(Key.KEY_MEMBER_COUNT, memberCount)
                    putInt(Key.KEY_MAX_MEMBER, maxMember)
                    putInt(Key.KEY_LEVEL, level)
                }
            }
            fragment.showAllowingStateLoss(fm, "MemberListDialog")
        }
    }

    /**
     * Bundle keys written by show() and read back in onCreate; both sides must use the same
     * constants.
     */
    object Key {
        const val KEY_ROOM_ID = "key_room_id"
        const val KEY_MEMBER_TAB = "key_member_tab"
        const val KEY_OPEN_INVITE = "key_open_invite"
        const val KEY_MEMBER_COUNT = "key_member_count"
        const val KEY_MAX_MEMBER = "key_max_member"
        const val KEY_LEVEL = "key_level"
    }

    val binding: DialogMemberListBinding by viewBinding()

    private var roomId: Int = 0
    private var memberTab: MemberTab = MemberTab.All
    private var openInvite: Boolean = false
    private var memberCount = 0
    private var maxMember = 0
    private var level = 0

    /**
     * Set in onCreate by comparing the signed-in uid with roomId, so a room whose id equals the
     * user's uid counts as owned.
     */
    private var isRoomOwner = false

    override fun bind() {
        binding.root.setOnClickListener {
            //消费掉事件,不用dismiss
        }
    }

    override fun dialogHeight(): Int = getDp(308)

    override fun initViews() {
        // Every MemberTab value maps to its own title string. The same title labels the first
        // indicator tab or the plain tvTab header.
        val tabTitle: String = when (memberTab) {
            MemberTab.All -> {
                getString(R.string.sawa_growth_text_room_no_order)
            }
            MemberTab.CurrentLevel -> {
                getString(R.string.sawa_growth_text_room_level_cp)
            }
            MemberTab.CorrespondingLevel -> {
                getString(R.string.sawa_growth_level_cp_ex)
            }
            MemberTab.Today -> {
                getString(R.string.sawa_growth_header_today_member_title)
            }
        }
        val titles = listOf(tabTitle, getString(R.string.travel_friends_invite_member))
        context?.let { context ->
            val builder = SawaCommonNavigator.Builder(context, titles).apply {
                normalColor = Color.parseColor("#888eb0")
                gravity = Gravity.CENTER_HORIZONTAL
                translationY = getDpf(13)
                indicatorColor = Color.parseColor("#00d5ff")
                indicatorYOffset = getDpf(12)
                // Indicator clicks move the pager to the same index as the clicked title.
                onClickItemListener = {
                    binding.viewPager.currentItem = it
                }
            }
            binding.magicIndicator.navigator = builder.build()
        }
        binding.viewPager.offscreenPageLimit = 1
        // Example: an owner opening the All tab gets 2 pages, member list and invite. A non-owner,
        // or anyone on CorrespondingLevel, gets 1 page.
        val count = if (!isRoomOwner || memberTab == MemberTab.CorrespondingLevel) {
            //NOTE: Tab条数
            1
        } else {
            2
        }
        binding.viewPager.adapter = MyAdapter(this, roomId, memberTab, count, memberCount, maxMember, level)
        // Uses the same condition as count, so the two-title indicator appears only when the pager
        // really has two pages.
        if (isRoomOwner && memberTab != MemberTab.CorrespondingLevel) {
            //房主可以邀请成员上座
            binding.tvTab.toGone()
            binding.magicIndicator.toVisible()
            binding.viewPager.bind(binding.magicIndicator)
        } else {
            //成员列表
            binding.tvTab.text = tabTitle
            binding.tvTab.toVisible()
            binding.magicIndicator.toGone()
        }

        // Jumps straight to the invite page (index 1) without the scroll animation.
        if (openInvite) {
            binding.viewPager.setCurrentItem(1, /*smoothScroll = */false)
        }
    }

    override fun observe() {
        // Bound to viewLifecycleOwner, so emissions after the view is destroyed do not reach
        // dismiss().
        RoomTravelManager.leaveTravelLiveData.observe(viewLifecycleOwner) {
                //离开座位取消邀请
                dismiss()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A dim amount of 0 keeps the room behind fully visible. ADJUST_NOTHING stops the keyboard
        // from resizing or shifting the sheet.
        dialog?.window?.run {
            setDimAmount(0f)
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the field defaults stay in place. A missing or wrong-typed tab value
        // falls back to MemberTab.All.
        arguments?.also {
            roomId = it.getInt(Key.KEY_ROOM_ID, 0)
            memberTab = it.getSerializable(Key.KEY_MEMBER_TAB) as? MemberTab ?: MemberTab.All
            openInvite = it.getBoolean(Key.KEY_OPEN_INVITE, false)
            memberCount = it.getInt(Key.KEY_MEMBER_COUNT, 0)
            maxMember = it.getInt(Key.KEY_MAX_MEMBER, 0)
            level = it.getInt(Key.KEY_LEVEL, 0)
        }
        // Must run after roomId is read above; otherwise it compares against 0.
        isRoomOwner = AccountManager.get().uid == roomId
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    /**
     * Position 0 always builds the member list; any other position builds the invite page. The
     * page count comes from the caller rather than from the tab data.
     */
    class MyAdapter(
        fragment: Fragment,
        val roomId: Int,
        val memberTab: MemberTab,
        val count: Int,
        val memberCount: Int,
        val maxMember: Int,
        val level: Int,
    ) : FragmentStateAdapter(fragment) {

        override fun createFragment(position: Int): Fragment {
            return if (position == 0) {
                TravelMemberFragment.newInstance(roomId, memberTab, level)
            } else {
                InviteMemberFragment.newInstance(roomId, memberCount, maxMember)
            }
        }

        override fun getItemCount(): Int = count
    }
}
