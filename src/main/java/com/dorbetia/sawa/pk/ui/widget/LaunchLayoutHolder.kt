/*
 * Drives the PK launch panel: the host picks a duration and a mode, fills up to four single mics
 * or two groups of up to four, and submits the result through PkViewModel.readyGame. Selection
 * state is spread over structures that must stay in step: per-position uid arrays (singlePkMicUis
 * for single modes, rightGroupPkUids for group 0, leftGroupPkUids for group 1), the playerInfos
 * slot array, and selectAudience, the uids already placed. collectAudience removes those uids from
 * the candidate list that PkMemberDialog shows. initViews must run before bind, because bind
 * iterates singlePkMics, which initViews assigns; observe then keeps durations and candidates
 * current. A mode change goes through switchMode, which clears every structure and re-seats the
 * kept members, and readyPk serializes the current slots to JSON.
 */
package com.dorbetia.sawa.pk.ui.widget

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.bean.AudienceInfo
import com.dorbetia.pk.arab.databinding.DialogPkLauchBinding
import com.dorbetia.pk.arab.databinding.PkConfigItemLayoutBinding
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.sawa.base.extension.getDp
import com.dorbetia.sawa.base.extension.getString2
import com.dorbetia.sawa.live.seat.data.RoomSeatInfoStatus
import com.dorbetia.sawa.live.seat.data.SeatInfo
import com.dorbetia.sawa.pk.PkTrackUtils
import com.dorbetia.sawa.pk.bean.RoomGameConfig
import com.dorbetia.sawa.pk.bean.RoomGameOptions
import com.dorbetia.sawa.pk.bean.RoomGamePlayerMapItem
import com.dorbetia.sawa.pk.bean.RoomHostPkModeEnum
import com.dorbetia.sawa.pk.ui.PkLaunchDialog
import com.dorbetia.sawa.pk.ui.PkMemberDialog
import com.dorbetia.sawa.pk.viewmodel.PkViewModel
import com.dorbetia.sawa.room.RoomStatusModel
import com.dorbetia.sawa.room.bean.RoomMicTypeEnum
import com.dorbetia.sawa.widget.dialog.CommDialog
import com.dorbetia.statussync.StatusSyncManager
import com.dorbetia.utils.gson.GsonHelper

/**
 * Owns no view of its own; it works on the dialog's binding and uses parentFrag for the child
 * fragment manager, context, view lifecycle and dismissal.
 */
class LaunchLayoutHolder(
    val parentFrag: PkLaunchDialog,
    val pkViewModel: PkViewModel,
    val mBinding: DialogPkLauchBinding
) {
    /**
     * Room that the PK is readied or exited in; it is also the key for the status model read by
     * the level check in switchMode.
     */
    var roomId: Int = 0
    /**
     * Source label, passed only to the launch tracking event.
     */
    var from: String = ""
    val timeListAdapter = TimeListAdapter()
    /**
     * Candidates for PkMemberDialog: occupants of non-host seats minus the uids in selectAudience,
     * rebuilt by collectAudience.
     */
    private val audienceList = ArrayList<AudienceInfo>()
    /**
     * Uids placed in any slot; the contains checks in setSinglePkMic and setGroupPkMix keep each
     * uid in the list once.
     */
    private val selectAudience = ArrayList<Int>()
    /**
     * Current mode and duration; initViews replaces it when a stored option with a non-zero mode
     * exists, and readyPk serializes it as is.
     */
    var roomGameOption = RoomGameOptions()
    /**
     * Cleared and refilled on every readyPk call, with one entry per single player or team.
     */
    private val players = ArrayList<RoomGamePlayerMapItem>()
    private val gson = GsonHelper.getGson()
    /**
     * Uid per single-mode mic position 0..3, where 0 means empty.
     */
    private val singlePkMicUis = IntArray(4)
    /**
     * Uids of group 1 by member position; readyPk sends them as team 1.
     */
    private val leftGroupPkUids = IntArray(4)
    /**
     * Uids of group 0 by member position; readyPk sends them as team 0.
     */
    private val rightGroupPkUids = IntArray(4)
    /**
     * Mode buttons in the order oneVOne, fourPk, twoVTwo, threeVThree, fourVFour, assigned in
     * initViews.
     */
    private lateinit var pkModeViewList: List<View>
    /**
     * The four single mic views, assigned in initViews; bind reads this list, so initViews must be
     * called first.
     */
    lateinit var singlePkMics: List<PkMicSelectView>
    // Group 0 occupies the first slots, group 1 follows after the group size
    val playerInfos = arrayOfNulls<AudienceInfo>(8)

    /**
     * Durations under 60 are shown in seconds and all others in whole minutes by integer division,
     * so 90 reads as 1 minute and 150 as 2.
     */
    private fun getPkTimeStr(duration: Int): String {
        return if (duration < 60) {
            getString2(R.string.pk_duration_seconds, "{n}" to duration)
        } else {
            getString2(R.string.pk_duration_minutes, "{n}" to duration / 60)
        }
    }

    /**
     * Called on a duration item click. Redrawing every item moves the highlight, because each item
     * compares its own value with roomGameOption.duration when bound.
     */
    fun selectPkDuration(duration: Int) {
        roomGameOption.duration = duration
        timeListAdapter.notifyDataSetChanged()
    }

    /**
     * Single mics report their position as the group index, and the user index passed on is always
     * 0.
     */
    private val singlePkSelectListener: (Int) -> Unit = {
        selectMember(it, 0)
    }
    private val deleteSinglePkMic: (Int) -> Unit = {
        deletePkMember(it, 0)
    }
    /**
     * Builds the candidate list from the current seats only when it is empty, then opens the
     * picker for the current mode and the slot to fill; the chosen member comes back through
     * memberSelectResultListener.
     */
    private fun selectMember(groupIndex: Int, userIndex: Int) {
        if (audienceList.isEmpty()) {
            AudioRoomManager.get().seatMic().seatLiveData.value?.also {
                collectAudience(it)
            }
        }
        PkMemberDialog.create(
            audienceList, selectAudience, roomGameOption.mode, groupIndex, userIndex, memberSelectResultListener
        ).show(parentFrag.childFragmentManager, "PkMemberDialog")
    }
    private val groupSelectListener: (Int, Int) -> Unit = { groupIndex, userIndex ->
        selectMember(groupIndex, userIndex)
    }
    private val deleteGroupListener: (Int, Int) -> Unit = { groupIndex, userIndex ->
        deletePkMember(groupIndex, userIndex)
    }
    /**
     * Empties one slot and drops its former uid from selectAudience. In single modes groupIndex is
     * the mic position; in group modes group 0 uses rightGroupPkUids and playerInfos[userIndex],
     * and group 1 uses leftGroupPkUids and playerInfos at userIndex plus the group size.
     */
    fun deletePkMember(groupIndex: Int, userIndex: Int) {
        val uid = when (roomGameOption.mode) {
            RoomHostPkModeEnum.SINGLE_2P.mode, RoomHostPkModeEnum.SINGLE_4P.mode -> {
                // apply returns the value read before its block runs, so uid is the previous
                // occupant even though the block then writes 0.
                singlePkMicUis[groupIndex].apply {
                    singlePkMicUis[groupIndex] = 0
                    // Positions 1 to 3 clear their own slot; any other index clears slot 0.
                    playerInfos[when (groupIndex) {
                        1 -> 1
                        2 -> 2
                        3 -> 3
                        else -> 0
                    }] = null
                }
            }
            else -> {
                if (groupIndex == 0) {
                    rightGroupPkUids[userIndex].apply {
                        rightGroupPkUids[userIndex] = 0
                        playerInfos[userIndex] = null
                    }
                } else {
                    leftGroupPkUids[userIndex].apply {
                        leftGroupPkUids[userIndex] = 0
                        // For example, in 3v3 user 1 of group 1 clears slot 4, since group 1
                        // starts right after the three slots of group 0.
                        playerInfos[when (roomGameOption.mode) {
                            RoomHostPkModeEnum.GROUP_2V2.mode -> 2 + userIndex
                            RoomHostPkModeEnum.GROUP_3V3.mode -> 3 + userIndex
                            else -> 4 + userIndex
                        }] = null
                    }
                }
            }
        }
        // The list is rebuilt without uid, which removes every entry equal to it, not only the
        // first.
        selectAudience.also {
            val newList = ArrayList<Int>()
            for (index in it) {
                if (index != uid) {
                    newList.add(index)
                }
            }
            it.clear()
            it.addAll(newList)
        }

    }
    /**
     * Routes the picker's choice by mode; a mode outside the five listed changes nothing.
     */
    private val memberSelectResultListener: (pkModel: Int, groupIndex: Int, userIndex: Int, member: AudienceInfo) -> Unit = { pkModel, groupIndex, userIndex, member ->
        when(pkModel){
            RoomHostPkModeEnum.SINGLE_2P.mode, RoomHostPkModeEnum.SINGLE_4P.mode -> {
                setSinglePkMic(groupIndex, member)
            }
            RoomHostPkModeEnum.GROUP_2V2.mode, RoomHostPkModeEnum.GROUP_3V3.mode, RoomHostPkModeEnum.GROUP_4V4.mode -> {
                setGroupPkMix(pkModel, groupIndex, userIndex, member)
            }
        }
    }

    /**
     * Wires all controls. Both launch buttons call readyPk, but only launchPk records the click
     * event, while pkHelp and pkBack just dismiss. singlePkMics must already be set by initViews.
     */
    fun bind() {
        mBinding.pkHelp.setOnClickListener {
            parentFrag.dismissAllowingStateLoss()
        }
        mBinding.launchPk.setOnClickListener {
            PkTrackUtils.trackClickLaunchPk()
            readyPk()
        }
        mBinding.launchPkB2.setOnClickListener {
            readyPk()
        }
        mBinding.pkBack.setOnClickListener {
            parentFrag.dismissAllowingStateLoss()
        }
        mBinding.oneVOne.setOnClickListener {
            switchMode(mBinding.oneVOne, true)
        }
        mBinding.fourPk.setOnClickListener {
            switchMode(mBinding.fourPk, true)
        }
        mBinding.twoVTwo.setOnClickListener {
            switchMode(mBinding.twoVTwo, true)
        }
        mBinding.threeVThree.setOnClickListener {
            switchMode(mBinding.threeVThree, true)
        }
        mBinding.fourVFour.setOnClickListener {
            switchMode(mBinding.fourVFour, true)
        }
        mBinding.exitPkBtn.setOnClickListener {
            // Without a context the click does nothing. Confirming exits the PK, tracks it and
            // closes the dialog; cancelling only tracks.
            CommDialog.newBuilder(parentFrag.context ?: return@setOnClickListener)
                .setContent(parentFrag.getString(R.string.exit_pk_tips2))
                .addItem(CommDialog.Item(parentFrag.getString(R.string.exit_pk_confirm2), CommDialog.Style.HIGHLIGHT) {
                    pkViewModel.exitPk(roomId)
                    PkTrackUtils.trackQuitPk(roomId, "确认结束")
                    parentFrag.dismissAllowingStateLoss()
                })
                .addItem(CommDialog.Item(parentFrag.getString(R.string.cancel), CommDialog.Style.NORMAL) {
                    PkTrackUtils.trackQuitPk(roomId, "取消")
                })
                .show()
        }
        for (view in singlePkMics) {
            view.selectListener = singlePkSelectListener
            view.deleteListener = deleteSinglePkMic
        }
        mBinding.groupPkMemberLayout.selectMicListener = groupSelectListener
        mBinding.groupPkMemberLayout.deleteMicListener = deleteGroupListener
    }

    /**
     * Rebuilds the candidates from the seats. Host seats are skipped, a uid on several seats is
     * added once, seats whose audience lookup returns null are dropped, and anyone already in
     * selectAudience is removed. For non-host seats with uids 7, 7 and 9 and selectAudience [9],
     * the result is [7].
     */
    fun collectAudience(seats: List<SeatInfo>) {
        audienceList.clear()
        val uidList = HashSet<Int>()
        for (seat in seats) {
            if (seat.type == RoomMicTypeEnum.HOST_SEAT) continue
            if (!uidList.contains(seat.uid)) {
                val audience = AudioRoomManager.get().users().getAudience(seat.uid)
                if (audience != null) {
                    // The uid is recorded only after a lookup succeeds, so a later seat with the
                    // same uid retries the lookup.
                    uidList.add(seat.uid)
                    audienceList.add(audience)
                }
            }
        }
        // Matches are gathered first and removed afterwards with one removeAll, so the list is not
        // changed while it is being iterated.
        val newList = ArrayList<AudienceInfo>()
        for (index in audienceList) {
            if (selectAudience.contains(index.uid)) {
                newList.add(index)
            }
        }
        audienceList.removeAll(newList)
    }

    /**
     * Sets up the views and restores state. When a stored option has a non-zero mode, it is
     * adopted, and if the PK is ready and the seat map is non-empty, members are seated from that
     * map; otherwise the 4-person single mode is selected.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun initViews(config: RoomGameConfig?) {
        mBinding.root.layoutParams.height = getDp(485)
        // Horizontal with reverseLayout set to true, so the first duration is placed at the far
        // end of the row.
        mBinding.timeList.layoutManager = LinearLayoutManager(parentFrag.context, RecyclerView.HORIZONTAL, true)
        mBinding.timeList.adapter = timeListAdapter
        pkModeViewList = arrayListOf(mBinding.oneVOne, mBinding.fourPk, mBinding.twoVTwo, mBinding.threeVThree, mBinding.fourVFour)
        singlePkMics = arrayListOf(mBinding.sinPkMic1, mBinding.sinPkMic2, mBinding.sinPkMic3, mBinding.sinPkMic4)
        if (config != null) {
            timeListAdapter.setData(config.duration)
        }
        val options = RoomGameOptions.from(AudioRoomManager.get().pk().gameOpts)

        if (options != null && options.mode != 0) {
            roomGameOption = options
            timeListAdapter.notifyDataSetChanged()

            // jumpDown is false, so restoring a group mode does not scroll the panel.
            switchMode(false)
            val mSeatMicMap = AudioRoomManager.get().pk().roomMicsLiveData.value
            // Seat keys start at 1. Single mic i reads key i+1, and member i of group g reads g
            // times the group size plus i plus 1; for example, 3v3 group 1 member 2 reads key 6. A
            // missing key leaves that slot empty.
            if (AudioRoomManager.get().pk().isReady() && mSeatMicMap != null && mSeatMicMap.size() > 0) {
                when (roomGameOption.mode) {
                    RoomHostPkModeEnum.SINGLE_2P.mode -> {
                        repeat(2){ index ->
                            mSeatMicMap.get(index + 1)?.let { roomSeatInfoStats ->
                                setSinglePkMicFromSeatInfo(index, roomSeatInfoStats)
                            }
                        }
                    }
                    RoomHostPkModeEnum.SINGLE_4P.mode ->  {
                        repeat(4){ index ->
                            mSeatMicMap.get(index + 1)?.let { roomSeatInfoStats ->
                                setSinglePkMicFromSeatInfo(index, roomSeatInfoStats)
                            }
                        }
                    }
                    RoomHostPkModeEnum.GROUP_2V2.mode -> {
                        repeat(2){ group ->
                            repeat(2){ index ->
                                mSeatMicMap.get(group * 2 + index + 1)?.let { roomSeatInfoStats ->
                                    setGroupPkMicFromSeatInfo(group, index, roomSeatInfoStats)
                                }
                            }
                        }
                    }
                    RoomHostPkModeEnum.GROUP_3V3.mode -> {
                        repeat(2){ group ->
                            repeat(3){ index ->
                                mSeatMicMap.get(group * 3 + index + 1)?.let { roomSeatInfoStats ->
                                    setGroupPkMicFromSeatInfo(group, index, roomSeatInfoStats)
                                }
                            }
                        }
                    }
                    RoomHostPkModeEnum.GROUP_4V4.mode -> {
                        repeat(2){ group ->
                            repeat(4){ index ->
                                mSeatMicMap.get(group * 4 + index + 1)?.let { roomSeatInfoStats ->
                                    setGroupPkMicFromSeatInfo(group, index, roomSeatInfoStats)
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Goes through the view overload, which returns without a relayout when the current
            // mode already equals the 4-person single mode.
            switchMode(mBinding.fourPk, false)
        }
    }

    /**
     * Both observers are bound to the view lifecycle, so they stop when the dialog's view is
     * destroyed. Seat changes rebuild the candidates, and placed members stay excluded.
     */
    fun observe() {
        pkViewModel.roomGameConfigLiveData.observe(parentFrag.viewLifecycleOwner) { config ->
            config?.let {
                timeListAdapter.setData(it.duration)
            }
        }
        AudioRoomManager.get().seatMic().seatLiveData.observe(parentFrag.viewLifecycleOwner) { seats ->
            seats?.let {
                collectAudience(it)
            }
        }
    }

    /**
     * Builds one RoomGamePlayerMapItem per side: index 0..3 per single mic, or index 0 for group 0
     * (rightGroupPkUids) and 1 for group 1 (leftGroupPkUids). Empty slots are sent as uid 0, and a
     * mode outside the five sends an empty players list.
     */
    fun readyPk() {
        players.clear()
        when(roomGameOption.mode) {
            RoomHostPkModeEnum.SINGLE_2P.mode -> {
                val left = RoomGamePlayerMapItem(0, arrayListOf(singlePkMicUis[0]))
                val right = RoomGamePlayerMapItem(1, arrayListOf(singlePkMicUis[1]))
                players.add(left)
                players.add(right)
            }
            RoomHostPkModeEnum.SINGLE_4P.mode -> {
                val left = RoomGamePlayerMapItem(0, arrayListOf(singlePkMicUis[0]))
                val right = RoomGamePlayerMapItem(1, arrayListOf(singlePkMicUis[1]))
                val third = RoomGamePlayerMapItem(2, arrayListOf(singlePkMicUis[2]))
                val fourth = RoomGamePlayerMapItem(3, arrayListOf(singlePkMicUis[3]))
                players.add(left)
                players.add(right)
                players.add(third)
                players.add(fourth)
            }
            RoomHostPkModeEnum.GROUP_2V2.mode -> {
                val right = RoomGamePlayerMapItem(0, arrayListOf(rightGroupPkUids[0], rightGroupPkUids[1]))
                val left = RoomGamePlayerMapItem(1, arrayListOf(leftGroupPkUids[0], leftGroupPkUids[1]))
                players.add(right)
                players.add(left)
            }
            RoomHostPkModeEnum.GROUP_3V3.mode -> {
                val right = RoomGamePlayerMapItem(0, arrayListOf(rightGroupPkUids[0], rightGroupPkUids[1], rightGroupPkUids[2]))
                val left = RoomGamePlayerMapItem(1, arrayListOf(leftGroupPkUids[0], leftGroupPkUids[1], leftGroupPkUids[2]))
                players.add(right)
                players.add(left)
            }
            RoomHostPkModeEnum.GROUP_4V4.mode -> {
                val right = RoomGamePlayerMapItem(0, arrayListOf(rightGroupPkUids[0], rightGroupPkUids[1], rightGroupPkUids[2], rightGroupPkUids[3]))
                val left = RoomGamePlayerMapItem(1, arrayListOf(leftGroupPkUids[0], leftGroupPkUids[1], leftGroupPkUids[2], leftGroupPkUids[3]))
                players.add(right)
                players.add(left)
            }
        }
        // The options and players reach readyGame as JSON strings.
        val opt = gson.toJson(roomGameOption)
        val player = gson.toJson(players)
        pkViewModel.readyGame(roomId, opt, player)
        // Tracking labels: seconds below 60 and whole minutes otherwise (90 gives 1 minute); any
        // mode not listed is labelled 4v4.
        val timeStr = if (roomGameOption.duration < 60) "%d秒".format(roomGameOption.duration) else "%d分钟".format(roomGameOption.duration / 60)
        val pkCount = when(roomGameOption.mode) {
            RoomHostPkModeEnum.SINGLE_2P.mode -> "1v1"
            RoomHostPkModeEnum.SINGLE_4P.mode -> "4人PK"
            RoomHostPkModeEnum.GROUP_2V2.mode -> "2v2"
            RoomHostPkModeEnum.GROUP_3V3.mode -> "3v3"
            else -> "4v4"
        }
        PkTrackUtils.trackPkLaunch(from, AccountManager.get().uid, timeStr, pkCount, roomId)
        parentFrag.dismissAllowingStateLoss()
    }
    /**
     * Seats a restored group member; if no audience record exists for the uid, the slot stays
     * empty.
     */
    fun setGroupPkMicFromSeatInfo(
        group: Int,
        index: Int,
        roomSeatInfoStats: RoomSeatInfoStatus
    ) {
        AudioRoomManager.get().users().getAudience(roomSeatInfoStats.uid)?.also {
            setGroupPkMix(roomGameOption.mode, group, index, it)
        }
    }
    /**
     * Shows the avatar, marks the uid as taken, then stores the member through swapMember in
     * playerInfos at userIndex for group 0, or at userIndex plus the group size for group 1. For
     * example, 2v2 group 1 user 1 lands in slot 3.
     */
    fun setGroupPkMix(pkModel: Int, groupIndex: Int, userIndex: Int, member: AudienceInfo) {
        mBinding.groupPkMemberLayout.setMic(pkModel, groupIndex, userIndex, member.icon)
        // The new uid is added first; swapMember may then delete the previous occupant and drop
        // that occupant's uid.
        if (!selectAudience.contains(member.uid)) {
            selectAudience.add(member.uid)
        }
        if (groupIndex == 0) {
            swapMember(groupIndex, userIndex, userIndex, member)
        } else {
            val index = when(pkModel) {
                RoomHostPkModeEnum.GROUP_2V2.mode -> userIndex + 2
                RoomHostPkModeEnum.GROUP_3V3.mode -> userIndex + 3
                else -> userIndex + 4
            }
            swapMember(groupIndex, userIndex, index, member)
        }
    }
    /**
     * Replaces the member at mic position groupIndex. The avatar is set, the uid is marked taken,
     * any previous occupant is deleted (which clears its uid and slot), and then the new uid and
     * info are stored.
     */
    fun setSinglePkMic(groupIndex: Int, member: AudienceInfo) {
        singlePkMics[groupIndex].setAvatar(member.icon)
        if (!selectAudience.contains(member.uid)) {
            selectAudience.add(member.uid)
        }
        if (playerInfos[groupIndex] != null) {
            deletePkMember(groupIndex, 0)
        }
        singlePkMicUis[groupIndex] = member.uid
        playerInfos[groupIndex] = member
    }

    /**
     * Seats a restored single player; if no audience record exists for the uid, the mic stays
     * empty.
     */
    fun setSinglePkMicFromSeatInfo(index: Int, roomSeatInfoStats: RoomSeatInfoStatus) {
        AudioRoomManager.get().users().getAudience(roomSeatInfoStats.uid)?.also {
            setSinglePkMic(index, it)
        }
    }
    /**
     * index is the playerInfos slot and userIndex the position in the group array. The delete must
     * come before the writes below, because deletePkMember reads the old uid from the array to
     * drop it from selectAudience.
     */
    fun swapMember(groupIndex: Int, userIndex: Int, index: Int, member: AudienceInfo) {
        if (playerInfos[index] != null) {
            deletePkMember(groupIndex, userIndex)
        }
        playerInfos[index] = member
        if (groupIndex == 0) {
            rightGroupPkUids[userIndex] = member.uid
        } else {
            leftGroupPkUids[userIndex] = member.uid
        }
    }

    /**
     * A ready PK shows the second launch button and the exit button; otherwise only the first
     * launch button is shown.
     */
    fun switchLayout() {
        if (AudioRoomManager.get().pk().isReady()) {
            mBinding.launchPkB2.visibility = View.VISIBLE
            mBinding.exitPkBtn.visibility = View.VISIBLE
            mBinding.launchPk.visibility = View.GONE
        } else {
            mBinding.launchPkB2.visibility = View.GONE
            mBinding.exitPkBtn.visibility = View.GONE
            mBinding.launchPk.visibility = View.VISIBLE
        }
    }

    /**
     * Maps a mode button to its mode and ignores any other view. Group modes need the room level
     * to reach the config's extraRoomLevel, which is 0 when no config exists; below it a toast
     * shows and nothing changes. The panel is rebuilt only when the mode actually changes, and
     * check is passed on as jumpDown.
     */
    fun switchMode(view: View, check: Boolean) {
        val lastMode = roomGameOption.mode
        val pkMode = when (view) {
            mBinding.oneVOne -> {
                RoomHostPkModeEnum.SINGLE_2P
            }
            mBinding.fourPk -> {
                RoomHostPkModeEnum.SINGLE_4P
            }
            mBinding.twoVTwo -> {
                RoomHostPkModeEnum.GROUP_2V2
            }
            mBinding.threeVThree -> {
                RoomHostPkModeEnum.GROUP_3V3
            }
            mBinding.fourVFour -> {
                RoomHostPkModeEnum.GROUP_4V4
            }
            else -> {
                return
            }
        }
        if (pkMode.isGroup()) {
            // The status model is cast to RoomStatusModel, and any other type throws
            // ClassCastException.
            val roomLevel = (StatusSyncManager.getStatusModel(roomId) as RoomStatusModel).roomTravel.get().level
            val hostLevel = pkViewModel.roomGameConfigLiveData.value?.extraRoomLevel ?: 0
            if (roomLevel < hostLevel) {
                Toasty.showShort(getString2(R.string.pk_host_level_needed, "{n}" to hostLevel))
                return
            }
        }
        if (lastMode != pkMode.mode) {
            roomGameOption.mode = pkMode.mode
            switchMode(check)
        }
    }

    /**
     * Resets the panel for roomGameOption.mode and carries over the members in playerInfos slot
     * order. Everything is cleared first, then the members are re-seated through the normal
     * setters, which also rebuild selectAudience.
     */
    fun switchMode(jumpDown: Boolean) {
        val mode = roomGameOption.mode
        for (i in pkModeViewList) {
            i.isSelected = false
        }
        // The snapshot must be taken before the arrays below are wiped.
        val newList = ArrayList<AudienceInfo>()
        for (i in playerInfos) {
            if (i != null)
                newList.add(i)
        }
        playerInfos.also {
            for (i in it.indices)
                it[i] = null
        }
        leftGroupPkUids.also {
            for (i in it.indices)
                it[i] = 0
        }
        rightGroupPkUids.also {
            for (i in it.indices)
                it[i] = 0
        }
        singlePkMicUis.also {
            for (i in it.indices)
                it[i] = 0
        }
        when (mode) {
            RoomHostPkModeEnum.SINGLE_2P.mode -> {
                mBinding.personalPkMemberList.visibility = View.VISIBLE
                mBinding.sinPkMic3.visibility = View.GONE
                mBinding.sinPkMic4.visibility = View.GONE
                mBinding.groupPkMemberLayout.visibility = View.GONE
                mBinding.oneVOne.isSelected = true
            }
            RoomHostPkModeEnum.SINGLE_4P.mode -> {
                mBinding.personalPkMemberList.visibility = View.VISIBLE
                mBinding.sinPkMic3.visibility = View.VISIBLE
                mBinding.sinPkMic4.visibility = View.VISIBLE
                mBinding.groupPkMemberLayout.visibility = View.GONE
                mBinding.fourPk.isSelected = true
            }
            RoomHostPkModeEnum.GROUP_2V2.mode -> {
                mBinding.personalPkMemberList.visibility = View.GONE
                mBinding.groupPkMemberLayout.visibility = View.VISIBLE
                mBinding.twoVTwo.isSelected = true
            }
            RoomHostPkModeEnum.GROUP_3V3.mode -> {
                mBinding.personalPkMemberList.visibility = View.GONE
                mBinding.groupPkMemberLayout.visibility = View.VISIBLE
                mBinding.threeVThree.isSelected = true
                // post runs the scroll after the layout pass that applies the new visibility, so
                // the scroll reaches the bottom of the updated content.
                if (jumpDown) {
                    mBinding.scrollView.post(
                        Runnable {
                            mBinding.scrollView.fullScroll(View.FOCUS_DOWN)
                        }
                    )
                }
            }
            RoomHostPkModeEnum.GROUP_4V4.mode -> {
                mBinding.personalPkMemberList.visibility = View.GONE
                mBinding.groupPkMemberLayout.visibility = View.VISIBLE
                mBinding.fourVFour.isSelected = true
                if (jumpDown) {
                    mBinding.scrollView.post(
                        Runnable {
                            mBinding.scrollView.fullScroll(View.FOCUS_DOWN)
                        }
                    )
                }
            }
        }
        mBinding.groupPkMemberLayout.switchMode(roomGameOption.mode)
        mBinding.groupPkMemberLayout.clear()
        for (view in singlePkMics) {
            view.clear()
        }
        // Cleared here because the setters below add back each uid they seat.
        selectAudience.clear()
        if (mode == RoomHostPkModeEnum.SINGLE_2P.mode || mode == RoomHostPkModeEnum.SINGLE_4P.mode) {
            // Extra members are dropped; four kept members switching to 1v1 keep only the first
            // two.
            val count = if (mode == RoomHostPkModeEnum.SINGLE_2P.mode) 2.coerceAtMost(newList.size) else 4.coerceAtMost(newList.size)
            for (index in 0 until count) {
                setSinglePkMic(index, newList[index])
            }
        } else {
            // Group 0 is filled first, then group 1. Four members entering 3v3 give count min(6,
            // 4) = 4, so indices 0..2 go to group 0 and index 3 to group 1 position 0.
            val singleCount = when (mode) {
                RoomHostPkModeEnum.GROUP_2V2.mode -> 2
                RoomHostPkModeEnum.GROUP_3V3.mode -> 3
                else -> 4
            }
            val count = (2 * singleCount).coerceAtMost(newList.size)
            for (index in 0 until count) {
                if (index < singleCount) {
                    setGroupPkMix(mode, 0, index, newList[index])
                } else {
                    setGroupPkMix(mode, 1, index - singleCount, newList[index])
                }
            }
        }
    }

    /**
     * An inner class, so items can read roomGameOption.duration and call getPkTimeStr and
     * selectPkDuration on the holder.
     */
    inner class TimeListAdapter: RecyclerView.Adapter<TimeListAdapter.TimeConfigVH>() {
        val timeList = mutableListOf<Int>()
        inner class TimeConfigVH(val itemBinding: PkConfigItemLayoutBinding): RecyclerView.ViewHolder(itemBinding.root) {
            fun bind(time: Int) {
                itemBinding.timeDurationMin.text = getPkTimeStr(time)
                itemBinding.timeDurationMin.setOnClickListener {
                    selectPkDuration(time)
                }
                // The highlight goes to each item whose value equals the current duration.
                itemBinding.timeDurationMin.isSelected = time == roomGameOption.duration
            }
        }

        override fun getItemCount(): Int {
            return timeList.size
        }

        @SuppressLint("NotifyDataSetChanged")
        fun setData(data: List<Int>) {
            timeList.clear()
            timeList.addAll(data)
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: TimeConfigVH, position: Int) {
            holder.bind(timeList[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeConfigVH {
            // attachToRoot is false because RecyclerView attaches item views itself.
            val itemBinding = PkConfigItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return TimeConfigVH(itemBinding)
        }

    }

}
