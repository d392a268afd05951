/*
 * A transparent bottom dialog that lets the user lock or unlock seats and seat microphones in one
 * audio room. The static show call passes the room id through fragment arguments. initViews reads
 * that id and gives it to the view model, then builds the seat layout context and starts observing
 * live seat data. Seat-button clicks arrive through lockSeatClick and lockMicClick. Each one first
 * asks the view model for the authority on the clicked seat, and the listener then records the
 * action through track.
 */
package com.dorbetia.sawa.live.seat.ui.seatmanage

import androidx.viewbinding.ViewBinding
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.DialogLiveRoomSeatManageBinding
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.pk.arab.room.RoomSaDataUtils
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.sawa.base.extension.viewBinding
import com.dorbetia.sawa.live.seat.data.SeatInfo
import com.dorbetia.sawa.room.RoomStatusModel
import com.dorbetia.sawa.widget.dialog.CommDialog
import com.dorbetia.statussync.StatusSyncManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LiveRoomSeatManageDialog : Hilt_LiveRoomSeatManageDialog() {
    private val viewModel by viewModels<SeatManageViewModel>()
    var viewHolder: SeatManageViewHolder? = null
    /**
     * Stays 0 when the arguments lack the key, because Bundle.getInt returns 0 by default.
     */
    private var roomId: Int = 0
    /**
     * Holds the tracked role label once it has been worked out. While it is empty, track works it
     * out again on each call.
     */
    private var role = ""

    val TAG: String = "SeatManageLog"


    companion object {
        const val ROOM_ID: String = "roomId"

        /**
         * The dialog is created with a Bundle rather than constructor arguments, so the room id is
         * restored when the system recreates the fragment. showAllowingStateLoss lets it open even
         * after the host's state has been saved.
         */
        fun show(roomId: Int, fm: FragmentManager) {
            val dialog = LiveRoomSeatManageDialog()
            val bundle = Bundle()
            bundle.putInt(ROOM_ID, roomId)
            dialog.arguments = bundle
            dialog.showAllowingStateLoss(fm, "LiveRoomSeatManageDialog")
        }
    }


    /**
     * The JvmName is needed because the property's default getter, getBinding(), would clash on
     * the JVM with the getBinding() override below.
     */
    @get:JvmName("getSeatManageBinding")
    val binding by viewBinding<DialogLiveRoomSeatManageBinding>()

    override fun getBinding(): ViewBinding = binding

    override fun bind() {

    }

    /**
     * Wrap content lets the seat layout decide how tall the dialog is.
     */
    override fun dialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun initViews() {
        this.arguments?.let {
            roomId = it.getInt(ROOM_ID)
        }

        // A dim amount of 0 leaves the room behind the dialog undimmed.
        dialog?.window?.setDimAmount(0f)
        // The room id is set before the layout context and the seat observer are created, so both
        // see the correct room.
        viewModel.roomId = roomId //viewModel 初始化

        // The layout context is given the dialog and a listener that refers back to it.
        SeatLayoutContext(roomId, this, LiveRoomSeatManageDialogLayoutListener(this))

        // The dialog itself is the lifecycle owner, so seat updates stop when the fragment's
        // lifecycle ends.
        AudioRoomManager.get().seatMic().seatLiveData.observe(this, LiveRoomSeatManageDialogSeatInfoObserver(this))
    }

    /**
     * The branch depends only on the authority the view model reports for this seat. The owner,
     * host and non-member cases show a toast and do nothing else.
     */
    fun lockSeatClick(info: SeatInfo) {
        when (viewModel.checkAuthority(info)) {
            AuthorityEnum.IsOwner -> {
                Toasty.showShort(R.string.lock_seat_owner)
            }
            AuthorityEnum.IsHost -> {
                Toasty.showShort(R.string.lock_seat_host)
            }
            AuthorityEnum.IsNormal -> {
                // A confirmation dialog appears only when the seat is unlocked and occupied,
                // meaning uid is not 0. For example, uid 0 or isLock true calls lockSeat at once.
                if (!info.isLock && info.uid!=0) {
                    CommDialog.newBuilder(requireContext())
                        .setContent(getString(R.string.seat_lock_seat_confirm_desc))
                        .addItem(CommDialog.Item(
                            getString(R.string.confirm),
                            CommDialog.Style.HIGHLIGHT
                        ) {
                            viewModel.lockSeat(info)
                        })
                        .addItem(
                            CommDialog.Item(
                                getString(R.string.cancel),
                                CommDialog.Style.NORMAL
                            ) { })
                        .setCancelable(true).setCanceledOnTouchOutside(true)
                        .create()
                        .show()
                } else {
                    // Covers seats that are already locked or that are empty. No confirmation is
                    // shown.
                    viewModel.lockSeat(info)
                }
            }
            AuthorityEnum.NoAuthor -> {
                Toasty.showShort(R.string.lock_seat_not_member)
            }
        }
    }

    /**
     * Works like lockSeatClick, except that there is no confirmation step: IsNormal locks the
     * microphone at once.
     */
    fun lockMicClick(info: SeatInfo) {
        when (viewModel.checkAuthority(info)) {
            AuthorityEnum.IsOwner -> {
                Toasty.showShort(R.string.lock_mic_owner)
            }
            AuthorityEnum.IsHost -> {
                Toasty.showShort(R.string.lock_mic_host)
            }
            AuthorityEnum.IsNormal -> {
                viewModel.lockMic(info)
            }
            AuthorityEnum.NoAuthor -> {
                Toasty.showShort(R.string.lock_seat_not_member)
            }
        }
    }

    // 统计麦位管理操作
    fun track(seatInfo: SeatInfo, action: String) {
        // The role is checked in order: owner first, then admin, then host. The first match wins.
        // If none matches, the label stays empty and the checks run again on the next call.
        if (role.isEmpty()) {
            role = if (viewModel.isOwner(AccountManager.get().getUid())) {
                "房主"
            } else if (viewModel.isAdmin(AccountManager.get().getUid())) {
                "管理员"
            } else if (viewModel.isHost(AccountManager.get().getUid())) {
                "主持人"
            } else {
                ""
            }
        }
        RoomSaDataUtils.trackSeatManageOperation(
            role,
            seatInfo,
            roomId,
            StatusSyncManager.getStatusModel<RoomStatusModel>(roomId).roomType.get().id.toString(),
            action
        )
    }
}
