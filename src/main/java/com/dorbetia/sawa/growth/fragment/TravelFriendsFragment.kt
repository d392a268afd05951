/*
 * Shows a room's travel team: a 3D earth view, tabs for current-level, today and all members, a
 * five-slot member list with the host in the middle, a stack of overflow avatars and a bottom
 * button chosen by the viewer's role. lazyInit issues the first fetch, and request() is the only
 * path to getMembers, guarded by isRequesting until the getMembers observer clears it. Listener
 * classes such as LeaveConfirmListener reach into the public binding, view model and roomId.
 * Leave, kick-out and accept successes call request(), so the view is rebuilt from a fresh member
 * result. collectBitmap assembles share images from the current views.
 */
package com.dorbetia.sawa.growth.fragment

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.graphics.applyCanvas
import androidx.core.view.ViewCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import com.dorbetia.opengl3d.ModelTextureView
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.FragmentTravelFriendsBinding
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.pk.arab.utils.Utils
import com.dorbetia.sawa.base.extension.FragmentViewBindingDelegate
import com.dorbetia.sawa.base.extension.getDp
import com.dorbetia.sawa.base.extension.toGone
import com.dorbetia.sawa.base.extension.toVisible
import com.dorbetia.sawa.base.network.ServerException
import com.dorbetia.sawa.base.ui.LazyFragment
import com.dorbetia.sawa.base.utils.ScreenShot
import com.dorbetia.sawa.growth.RoomTravelManager
import com.dorbetia.sawa.growth.RoomTravelTrackUtils
import com.dorbetia.sawa.growth.TravelShareBitmapInterface
import com.dorbetia.sawa.growth.bean.GetMembersResult
import com.dorbetia.sawa.growth.bean.MemberItem
import com.dorbetia.sawa.growth.bean.MemberTab
import com.dorbetia.sawa.growth.bean.RoomTravelMemberItem
import com.dorbetia.sawa.growth.bean.RoomTravelMemberStatus
import com.dorbetia.sawa.growth.dialog.CenterDialog
import com.dorbetia.sawa.growth.view.MemberListView
import com.dorbetia.sawa.growth.viewmodel.RoomTravelViewModel
import com.dorbetia.sawa.growth.widget.EarthViewer
import com.dorbetia.utils.GLESVersionUtil
import com.bumptech.glide.Glide
import de.hdodenhof.circleimageview.CircleImageView

class TravelFriendsFragment : LazyFragment(), MemberListView.Listener,
    TravelShareBitmapInterface {
    companion object {
        const val TAG = "TravelFriendsFragment"
        /**
         * The arguments go into the Bundle so they survive fragment recreation, and onCreate reads
         * them back under the same keys.
         */
        fun newInstance(
            roomId: Int,
            from: From = From.ROOM_LEVEL_SWITCH
        ): TravelFriendsFragment {
            return TravelFriendsFragment().apply {
                arguments = Bundle().apply {
                    putInt("key_room_id", roomId)
                    putSerializable("key_from", from)
                }
            }
        }
    }

    /**
     * Read from the arguments in onCreate. The code compares it with user uids, treating it as the
     * room owner's uid.
     */
    var roomId: Int = 0

    /**
     * True when the signed-in uid equals roomId. It enables the invite button and, outside the All
     * tab, member deletion.
     */
    private var isRoomOwner: Boolean = false

    /**
     * Set from myStatus on each member result, and used by updateButtonState to pick the bottom
     * button.
     */
    private var isJoined: Boolean = false

    /**
     * Holds the pending invitation id from the last member result. A value above zero shows the
     * join button to non-members.
     */
    var invitationId: Int = 0

    var curTab: MemberTab = MemberTab.CurrentLevel

    private var totalMember: Int = 0

    var curMemberCount: Int = 0

    var maxMemberCount: Int = 0

    private var from: From = From.ROOM_LEVEL_SWITCH

    /**
     * Keeps a single getMembers call in flight. The getMembers observer clears it on success or
     * error, and onViewCreated and setTab clear it directly.
     */
    private var isRequesting = false

    var selectItem: MemberItem? = null

    /**
     * Created in onViewCreated only when the fragment has an activity. onResume, onPause and
     * collectBitmap use it.
     */
    private lateinit var earthViewer: EarthViewer

    val binding by FragmentViewBindingDelegate(this) { FragmentTravelFriendsBinding.inflate(layoutInflater) }

    val roomTravelViewModel by viewModels<RoomTravelViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            roomId = it.getInt("key_room_id", 0)
            // The non-null cast depends on key_from being present, which newInstance always
            // provides.
            from = it.getSerializable("key_from") as From
        }
        // Owner status is decided once, here, by matching the account uid against roomId.
        isRoomOwner = AccountManager.get().uid == roomId
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root


    @Suppress("IntroduceWhenSubject")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated view starts with no fetch in flight, so a flag left set by an older view
        // cannot block request().
        isRequesting = false

        // The transparent first and last colours fade the member strip background in and out
        // horizontally.
        val gradientColors = intArrayOf(
            Color.parseColor("#00ffffff"),
            Color.parseColor("#b847d7ff"),
            Color.parseColor("#00c8ff"),
            Color.parseColor("#c53ad4ff"),
            Color.parseColor("#00ffffff"),
        )
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            gradientColors
        )
        ViewCompat.setBackground(binding.memberBg, gradientDrawable)

        binding.memberListView.listener = this
        binding.memberListView.showDelete = false
        // Placeholders and the button state show before any data arrives, and handleMemberResult
        // later replaces them.
        initMemberList()
        updateButtonState()

        val activity = this.activity
        if (activity != null) {
            // A missing OpenGL ES 3.0 is tracked, and the flag goes to EarthViewer together with
            // the fallback earth image view.
            val es30 = GLESVersionUtil.isSupportGLES30(activity)
            if (!es30) {
                RoomTravelTrackUtils.trackNoSupportOpenglES30(TAG)
            }
            earthViewer = EarthViewer(
                binding.earthViewerContainer.findViewById<ModelTextureView>(R.id.earth_viewer),
                binding.earthViewerContainer.findViewById<View>(R.id.earth_img),
                es30
            )
            context?.let { earthViewer.init(it) }
        }

        binding.tvAll.setOnClickListener(AllTabClickListener(this))
        binding.tvCurrentLevel.setOnClickListener(CurrentLevelTabClickListener(this))
        binding.tvToday.setOnClickListener(TodayTabClickListener(this))

        binding.layoutMember.setOnClickListener(MemberListClickListener(this))
        binding.layoutInvite.setOnClickListener(InviteTeamClickListener(this))
        binding.tvJoin.setOnClickListener(AcceptInvitationClickListener(this))
        binding.tvExit.setOnClickListener(LeaveClickListener(this))

        roomTravelViewModel.getMemberLiveData.observeState(viewLifecycleOwner) {
            onSuccess {
                isRequesting = false
                binding.loading.toGone()

                // The room owner is shown as host, so drop them from the member list
                it.items.firstOrNull { member -> roomId == member.uid }?.let { owner ->
                    it.items = ArrayList(it.items).apply { remove(owner) }
                }
                handleMemberResult(it)
            }
            onError {
                isRequesting = false
                binding.loading.toGone()
                // A failed fetch falls back to placeholders and a zero count.
                initMemberList()
            }
        }
        roomTravelViewModel.leaveLiveData.observeState(viewLifecycleOwner) {
            onSuccess {
                // The leave dialog made loading visible. request() keeps it shown, and the
                // getMembers observer hides it.
                request()
            }
            onError {
                binding.loading.toGone()
                // Only server errors with a non-empty message are shown; other failures just hide
                // loading.
                if (it is ServerException) {
                    if (it.error.message.isNotEmpty()) {
                        Toasty.showShort(it.error.message)
                    }
                }
            }
        }
        roomTravelViewModel.kickOutLiveData.observeState(viewLifecycleOwner) {
            onSuccess {
                binding.loading.toGone()
                Toasty.showShort(R.string.travel_room_kick_success)
                request()
            }
            onError {
                binding.loading.toGone()
                if (it is ServerException) {
                    if (it.error.message.isNotEmpty()) {
                        Toasty.showShort(it.error.message)
                    }
                }
            }
        }
        roomTravelViewModel.acceptInvitationLiveData.observeState(viewLifecycleOwner) {
            onSuccess {
                // The result is a triple. Its third value goes to tracking and saveInviteResult,
                // and its first value goes to saveInviteResult.
                RoomTravelTrackUtils.trackBeInvited(
                    "接受", "成功",
                    it.third, "页面"
                )
                Toasty.showShort(
                    getString(
                        R.string.travel_join_success_tips,
                        AudioRoomManager.get().room().room?.roomName ?: ""
                    )
                )
                request()
                RoomTravelManager.saveInviteResult(it.third, it.first, 1)
            }
            onError {
                binding.loading.toGone()
                if (it is ServerException) {
                    // Two specific result codes map to their own string resources. Any other
                    // server error shows its message if that message is non-empty.
                    if (it.error.result == 21083) {
                        Toasty.showShort(R.string.travel_room_join_already)
                    } else if (it.error.result == 21084) {
                        Toasty.showShort(R.string.travel_room_join_full)
                    } else if (it.error.message.isNotEmpty()) {
                        Toasty.showShort(it.error.message)
                    }
                }
            }
        }
        roomTravelViewModel.acceptInvitationErrorLiveData.observe(viewLifecycleOwner,
            TravelFriendsInviteResultObserver
        )

        // These are observed with viewLifecycleOwner, so the observers detach when the view is
        // destroyed and are added again on the next onViewCreated.
        RoomTravelManager.leaveTravelLiveData.observe(
            viewLifecycleOwner,
            TravelFriendsRefreshObserver(this)
        )
        RoomTravelManager.kickOutTravelMemberLiveData.observe(
            viewLifecycleOwner,
            TravelFriendsTabRefreshObserver(this)
        )
        RoomTravelManager.expUpdateLiveData.observe(
            viewLifecycleOwner,
            ContributionUpdateObserver(this)
        )
        RoomTravelManager.memberUpdateLiveData.observe(
            viewLifecycleOwner,
            FamilyUpdateObserver(this)
        )
    }

    override fun lazyInit() {
        // On the first visible load, members are fetched for the default tab and the tab tracking
        // event is sent.
        request()
        report()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the listener stops the member list view from holding this fragment after its
        // view is gone.
        binding.memberListView.listener = null
        selectItem = null
    }

    override fun onResume() {
        super.onResume()
        earthViewer.onResume()
    }

    override fun onPause() {
        super.onPause()
        earthViewer.onPause()
    }

    fun setTab(tab: MemberTab) {
        // Reselecting the current tab does nothing, so no duplicate quit or join messages or
        // requests are sent.
        if (curTab == tab) return
        // Delete controls appear only for the owner, and never on the All tab.
        binding.memberListView.showDelete = isRoomOwner && tab != MemberTab.All
        listOf(binding.tvToday, binding.tvCurrentLevel, binding.tvAll).forEach {
            it.setTextColor(Color.WHITE)
            it.background = null
        }
        when (tab) {
            MemberTab.CurrentLevel -> binding.tvCurrentLevel
            MemberTab.Today -> binding.tvToday
            MemberTab.All -> binding.tvAll
            else -> binding.tvAll
        }.apply {
            setTextColor(selectColor)
            setBackgroundResource(R.drawable.growth_member_filter_bg)
        }
        val uid = AccountManager.get().uid
        // The quit message must carry the old tab's index, so it is sent before curTab changes and
        // the join message is sent after.
        RoomTravelManager.sendQuitMessage(roomId, uid, curTab.index)
        curTab = tab
        RoomTravelManager.sendJoinMessage(roomId, uid, curTab.index)
        // Clearing the flag lets the new tab's request start even if a fetch for the old tab is
        // still pending.
        isRequesting = false
        request()
        report()
    }

    private fun report() {
        // Picks the tracking label for the current tab, which is sent with the entry source from
        // From.data. Unknown tabs use the All label.
        val tab = when (curTab) {
            MemberTab.All -> "所有成员tab点击"
            MemberTab.Today -> "今日成员tab"
            MemberTab.CurrentLevel -> "当前等级成员tab"
            else -> "所有成员tab点击"
        }
        RoomTravelTrackUtils.trackEnterRoomTeam(tab, from.data)
    }

    fun request() {
        if (isRequesting) return
        isRequesting = true
        binding.loading.toVisible()
        // This is always the first page of at most 10 members. handleMemberResult uses the first
        // four for the slots and the rest for the avatar stack.
        roomTravelViewModel.getMembers(
            roomId = roomId,
            tab = curTab.index,
            offset = 0,
            limit = 10
        )
    }

    private val selectColor = Color.parseColor("#00d5ff")

    /**
     * Holds the members beyond the first four of the last result; up to three of them are drawn as
     * stacked avatars.
     */
    val extraMembers = ArrayList<RoomTravelMemberItem>()

    private fun handleMemberResult(result: GetMembersResult) {
        // Counts, membership and invitation are stored before updateButtonState, so the bottom
        // button reflects this result.
        curMemberCount = result.memberCount
        maxMemberCount = result.maxMember
        isJoined = result.myStatus == RoomTravelMemberStatus.MEMBER.status
        invitationId = result.invitationId

        updateButtonState()

        totalMember = result.total
        updateMembers(totalMember)

        val member0 = result.items.getItem(0)
        val member1 = result.items.getItem(1)
        val member2 = result.items.getItem(2)
        val member3 = result.items.getItem(3)
        // The host sits in the centre of five slots, ordered member3, member1, host, member0,
        // member2. With two members the slots are placeholder, member1, host, member0,
        // placeholder.
        val host = MemberItem.from(result.host, isRoomOwner = true)
        binding.memberListView.setItems(arrayListOf(member3, member1, host, member0, member2))
        binding.tvName.text = getString(R.string.travel_team_host, result.host.nickname)

        extraMembers.clear()
        // For example, 6 items put items 4 and 5 into extraMembers. With 4 or fewer items the list
        // stays empty and no avatars are drawn.
        if (result.items.size > 4) {
            extraMembers.addAll(result.items.subList(4, result.items.size))
        }
        binding.layoutAvatar.removeAllViews()
        if (extraMembers.isNotEmpty()) {
            val preloadList = arrayListOf<String>().apply {
                // end = min(2, size - 1), so at most three icons are taken. Reversing puts
                // extraMembers[0] last, and FrameLayout draws the last child on top.
                var end = 2
                if (extraMembers.isNotEmpty()) end = end.coerceAtMost(extraMembers.size - 1)
                if (end >= 0) {
                    for (i in 0..end) {
                        add(extraMembers[i].icon)
                    }
                }
                reverse()
            }.toTypedArray()
            // Avatars are 24dp wide and advance by 20dp, so neighbours overlap by 4dp; three
            // avatars sit at left margins 0, 20 and 40dp.
            val size = getDp(24)
            val border = getDp(1)
            var left = 0
            val added = getDp(20)
            preloadList.forEach {
                val head = CircleImageView(context)
                head.borderColor = Color.WHITE
                head.borderWidth = border
                Glide.with(head).load(it)
                    .placeholder(R.drawable.growth_head_default)
                    .into(head)
                val params = FrameLayout.LayoutParams(size, size)
                params.leftMargin = left
                binding.layoutAvatar.addView(head, params)
                left += added
            }
        }
    }

    /**
     * count is result.total. The label string depends on the tab, and any other tab value leaves
     * the text unchanged.
     */
    private fun updateMembers(count: Int) {
        when (curTab) {
            MemberTab.CurrentLevel -> {
                binding.tvMemberCount.text = getString(R.string.travel_level_member, count)
            }
            MemberTab.Today -> {
                binding.tvMemberCount.text = getString(R.string.travel_today_member, count)
            }
            MemberTab.All -> {
                binding.tvMemberCount.text = getString(R.string.travel_room_count, count)
            }
            else -> {
            }
        }
    }

    /**
     * Resets the list to five placeholders with resetPosition = true and a zero count. It runs
     * before data arrives and after a failed fetch.
     */
    private fun initMemberList() {
        updateMembers(0)
        binding.memberListView.setItems(
            arrayListOf(
                MemberItem.newPlaceholderItem(),
                MemberItem.newPlaceholderItem(),
                MemberItem.newPlaceholderItem(),
                MemberItem.newPlaceholderItem(),
                MemberItem.newPlaceholderItem()
            ), resetPosition = true
        )
        binding.tvName.text = getString(R.string.travel_team_host_placeholder)
    }

    /**
     * There are four states. The owner sees invite with 104dp bottom padding, and a joined member
     * sees exit with 34dp. A non-member with invitationId > 0 sees join with 104dp, and anyone
     * else sees no button with 20dp.
     */
    fun updateButtonState() {
        if (isRoomOwner) {
            binding.layoutInvite.toVisible()
            binding.tvExit.toGone()
            binding.tvJoin.toGone()
            binding.scrollView.updatePadding(bottom = getDp(104))
        } else {
            if (isJoined) {
                binding.layoutInvite.toGone()
                binding.tvJoin.toGone()
                binding.tvExit.toVisible()
                binding.scrollView.updatePadding(bottom = getDp(34))
            } else {
                if (invitationId > 0) {
                    binding.layoutInvite.toGone()
                    binding.tvJoin.toVisible()
                    binding.tvExit.toGone()
                    binding.scrollView.updatePadding(bottom = getDp(104))
                } else {
                    binding.layoutInvite.toGone()
                    binding.tvJoin.toGone()
                    binding.tvExit.toGone()
                    binding.scrollView.updatePadding(bottom = getDp(20))
                }
            }
        }
    }

    /**
     * Fills slots: a missing index yields a placeholder, so fewer than four members still fill
     * every slot.
     */
    private fun List<RoomTravelMemberItem>.getItem(index: Int): MemberItem {
        return getOrNull(index)?.let {
            MemberItem.from(it)
        } ?: MemberItem.newPlaceholderItem()
    }

    override fun onItemSelected(item: MemberItem) {
        selectItem = item
        // The owner label wins over the placeholder label, which wins over the regular member
        // label.
        binding.tvName.text = if (item.isRoomOwner) {
            getString(R.string.travel_team_host, item.nickname)
        } else if (item.isPlaceholder) {
            getString(R.string.travel_team_host_placeholder)
        } else {
            getString(R.string.travel_team_member, item.nickname)
        }
        // The contribution is formatted and shown for any selected item, placeholders included.
        binding.tvDistance.text = Utils.getFormatNumberDown(item.contribution, false)
    }

    override fun onItemDelete(item: MemberItem) {
        // The confirmation cannot be cancelled. Only the positive button kicks out item.uid, and
        // the kickOut observer then refreshes the list.
        CenterDialog.show(
            fm = childFragmentManager,
            message = getString(R.string.travel_delete_member_text),
            positiveStr = getString(R.string.travel_confirm_delete),
            negativeStr = getString(R.string.cancel_confirm),
            isCancelable = false,
            listener = object : CenterDialog.Listener {
                override fun onClickPositive() {
                    binding.loading.toVisible()
                    roomTravelViewModel.kickOut(item.uid)
                    RoomTravelTrackUtils.trackKickOutTeam(item.uid)
                }

                override fun onClickNegative() {
                }
            }
        )
    }

    override fun collectBitmap(
        bitmaps: ArrayList<Bitmap>,
        callback: TravelShareBitmapInterface.TravelShareBitmapCallback,
    ) {
        // Every snapshot is taken inside the earth capture callback, and callback.onBitmaps runs
        // only after them. The order is tab strip, scroll view with the earth overlay, then the
        // invite layout or join button when visible.
        earthViewer.capture { earthBitmap ->
            ScreenShot.getBitmapByView(
                binding.layoutTab
            )?.let {
                bitmaps.add(it)
            }

            // The earth capture is drawn on top of the scroll view snapshot
            ScreenShot.getBitmapByScrollView(
                binding.scrollView,
                "#37c5f3"
            )?.let {
                // The composite matches the size of the scroll view snapshot, and the earth bitmap
                // is drawn over it at the origin.
                val target = it.width.toFloat() to it.height.toFloat()
                bitmaps.add(
                    Bitmap.createBitmap(
                        target.first.toInt(),
                        target.second.toInt(),
                        Bitmap.Config.ARGB_8888
                    ).applyCanvas {
                        val paint = Paint()
                        drawBitmap(it, 0F, 0F, paint)
                        drawBitmap(
                            earthBitmap,
                            0F,
                            0F,
                            paint
                        )
                    })
            }

            if (binding.layoutInvite.visibility == View.VISIBLE) {
                ScreenShot.getBitmapByView(
                    binding.layoutInvite
                )?.let {
                    bitmaps.add(it)
                }
            }

            if (binding.tvJoin.visibility == View.VISIBLE) {
                ScreenShot.getBitmapByView(
                    binding.tvJoin
                )?.let {
                    bitmaps.add(it)
                }
            }
            callback.onBitmaps(bitmaps)
        }
    }

    /**
     * The visibility of the loading view doubles as the busy state exposed to callers.
     */
    fun isLoading() = binding.loading.visibility == View.VISIBLE

    /**
     * data is the tracking label that report() sends as the entry source.
     */
    enum class From(val data: String) {
        ROOM_LEVEL_SWITCH("等级页面的tab切换"),
        ROOM_CLICK_MEMBER("等级页面点击成员跳转"),
        H5_CLICK_MEMBER("任务h5页面点击成员的调起")
    }
}
