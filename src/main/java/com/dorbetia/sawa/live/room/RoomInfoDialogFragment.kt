/*
 * Shows a fixed-height dialog for the current audio room: icon, notice, follow button, label
 * entry, an admin avatar strip, and settings and theme rows limited by role. initViews sets up the
 * invite button and the admin list. bind() reads the room from AudioRoomManager and stores its id.
 * It then wires observers on that room's RoomStatusModel, the contact LiveData for the room id,
 * the activity-scoped RoomAdminViewModel and the room LiveData. Every icon refresh goes through
 * updateRoomIcon. Each dismiss clears RoomThemeDataCache.
 */
package com.dorbetia.sawa.live.room

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.bean.AudienceInfo
import com.dorbetia.pk.arab.databinding.FragmentRoomInfoDialogBinding
import com.dorbetia.pk.arab.databinding.ItemRoomInfoAdminBinding
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.sawa.base.dialog.BaseDialogFragment
import com.dorbetia.sawa.base.extension.getDp
import com.dorbetia.sawa.base.extension.viewBinding
import com.dorbetia.sawa.base.extension.visibleOrGone
import com.dorbetia.sawa.base.extension.image.loadImage
import com.dorbetia.sawa.contact.ContactRepository
import com.dorbetia.sawa.contact.entity.ContactInfo
import com.dorbetia.sawa.extension.safeGetBoolean
import com.dorbetia.sawa.live.admin.RoomAdminViewModel
import com.dorbetia.sawa.live.admin.data.RoomAdminKt
import com.dorbetia.sawa.room.RoomOptSaUtils
import com.dorbetia.sawa.room.RoomStatusModel
import com.dorbetia.sawa.room.setting.theme.RoomThemeDataCache
import com.dorbetia.sawa.roomlabel.RoomLabelDialog
import com.dorbetia.sawa.security.SecurityManager
import com.dorbetia.sawa.widget.dialog.CommDialog
import com.dorbetia.statussync.StatusSyncManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

/**
 * 房间信息弹窗
 */
@AndroidEntryPoint
class RoomInfoDialogFragment : Hilt_RoomInfoDialogFragment() {

    @Inject
    lateinit var contactRepository: ContactRepository

    val binding: FragmentRoomInfoDialogBinding by viewBinding()

    override fun getBinding(): ViewBinding = binding

    override fun getLayoutResId(): Int = 0

    /**
     * Fixed height of 415 dp, converted to pixels by getDp.
     */
    override fun dialogHeight(): Int = 415.getDp()

    /**
     * Stays 0 until bind() stores the current room's id; onStart and updateRoomIcon both read it.
     */
    private var roomId: Int = 0
    /**
     * Scoped to the host activity, so the admin list is shared with that activity rather than
     * owned by this dialog.
     */
    private val roomAdminViewModel: RoomAdminViewModel by activityViewModels()
    override fun initViews() {

        binding.btnInviate.setOnClickListener(RoomInfoDialogFragmentInviteClick(this))
        // mAdapter is lateinit, so reading it before this assignment throws.
        mAdapter = AdminAdapter()
        binding.listAdmin.apply {
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Every item, the first included, gets an 8 dp left gap; the other offsets
                    // keep whatever super set.
                    outRect.left = 8.getDp()
                }
            })
            // reverseLayout is true, so position 0, the item with the leader badge, is laid out at
            // the end edge and later admins run toward the start.
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, true)
            adapter = mAdapter
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bind() {
        // With no current room the dialog dismisses at once and none of the wiring below runs.
        val room = AudioRoomManager.get().room().room ?: run {
            dismissAllowingStateLoss()
            return
        }
        roomId = room.roomId
        (StatusSyncManager.getStatusModel(roomId) as RoomStatusModel).roomIcon.observe(this) { updateRoomIcon() }
        val viewSettingBinding = binding.itemSetting
        // The settings row is shown only to the owner; the theme row below is shown to the owner
        // or an admin.
        viewSettingBinding.root.visibleOrGone(AudioRoomManager.get().users().isRoomOwner())
        viewSettingBinding.tvTitle.setText(R.string.setting)
        viewSettingBinding.root.setOnClickListener(RoomInfoDialogFragmentSettingClick(this, room))
        val viewRoomThemeBinding = binding.itemTheme
        viewRoomThemeBinding.root.visibleOrGone(AudioRoomManager.get().users().isRoomOwnerOrAdmin())
        viewRoomThemeBinding.tvTitle.setText(R.string.room_theme)

        // The spacer appears only for non-owners, for whom the settings row is gone.
        binding.space.visibleOrGone(AudioRoomManager.get().users().isRoomOwner().not())

        // A null contact or isFollow false leaves the follow button unselected.
        contactRepository.createContactLiveData(room.roomId).observe(this) { roomOwner ->
            binding.btnFollow.isSelected = roomOwner?.isFollow == true
        }
        contactRepository.createContactLiveData(room.roomId).observe(this, RoomInfoDialogFragmentFollowObserver(this))
        binding.btnFollow.setOnClickListener {
            // The current value is read at click time. A followed owner gets a confirm dialog
            // before unfollowing; null or not followed sends a follow request straight away.
            val roomOwner = contactRepository.createContactLiveData(room.roomId).value
            if (roomOwner != null && roomOwner.isFollow) {
                showUnfollowDialog(roomOwner)
            } else {
                contactRepository.followNotSuspend(room.roomId)
            }
        }
        // The theme handler runs first, then this dialog dismisses, which also clears
        // RoomThemeDataCache in onDismiss.
        viewRoomThemeBinding.root.setOnClickListener {
            RoomInfoDialogFragmentThemeClick(this, room).onClick(it)
            dismissAllowingStateLoss()
        }
        binding.btnLabel.setOnClickListener {
            RoomInfoDialogFragmentLabelClick(room, this).onClick(it)
            dismissAllowingStateLoss()
        }
        // launchWhenStarted holds the fetch until the lifecycle reaches STARTED and pauses it
        // whenever the lifecycle drops below that.
        lifecycleScope.launchWhenStarted {
            contactRepository.fetchUsersInfo(listOf(room.roomId))
        }
        // The current notice is set right away so the text shows before the observer below fires.
        val roomNotice = (StatusSyncManager.getStatusModel(room.roomId) as RoomStatusModel).roomNotice.get()
        setRoomNoticeText(roomNotice)
        (StatusSyncManager.getStatusModel(room.roomId) as RoomStatusModel).roomNotice.observe(this) {
            setRoomNoticeText(it)
        }
        (StatusSyncManager.getStatusModel(room.roomId) as RoomStatusModel).roomLabel.observe(this, RoomInfoDialogFragmentLabelObserver(this))
        // These observers use viewLifecycleOwner and stop with the view; the ones above are tied
        // to the fragment itself.
        roomAdminViewModel.roomAdminsLiveData.observe(viewLifecycleOwner, RoomInfoDialogFragmentAdminObserver(room, this))
        // Room changes re-render the icon, because the fallback is the room's ownerIcon.
        AudioRoomManager.get().room().roomLiveData.observe(viewLifecycleOwner) { updateRoomIcon() }
        AudioRoomManager.get().room().roomLiveData.observe(viewLifecycleOwner, RoomInfoDialogFragmentInfoObserver(this))

        // show_label comes from show(). When true, the label dialog opens over this one, with a
        // fixed source string.
        if (arguments.safeGetBoolean("show_label", false)) {
            val dialog = RoomLabelDialog.create(room.roomId, "房间信息")
            dialog.show(requireContext(), "roomLabelDialog")
        }
    }

    override fun observe() {
        super.observe()
        // 仅房主关注自己房间头像的审核状态
        if (!AudioRoomManager.get().users().isRoomOwner()) return
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs in the view's scope, so collection ends with the view; each audit emission
            // re-renders the icon.
            SecurityManager.auditStatusFlow.collectLatest { updateRoomIcon() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val role = AudioRoomManager.get().users().getUserRole()
        // Records one open event per fragment creation, tagged with the user's role.
        RoomOptSaUtils.trackRoomInfo(role)
    }

    override fun onStart() {
        super.onStart()
        // Admins are requested again on every start, using roomId, which is still 0 if bind has
        // not stored it yet.
        roomAdminViewModel.getRoomAdmins(roomId)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        RoomThemeDataCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Assigned in initViews; the admin list view uses it as its adapter.
     */
    lateinit var mAdapter: AdminAdapter

    class AdminViewHolder(val binding: ItemRoomInfoAdminBinding) :
        RecyclerView.ViewHolder(binding.root)

    class AdminAdapter : RecyclerView.Adapter<AdminViewHolder>() {
        /**
         * The adapter keeps its own copy, so later changes to the caller's list do not reach it.
         */
        private val data = mutableListOf<RoomAdminKt>()


        /**
         * Replaces the whole list and rebinds every row; an empty list clears the strip.
         */
        fun refreshData(items: List<RoomAdminKt>) {
            this.data.clear()
            this.data.addAll(items)
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdminViewHolder {
            return AdminViewHolder(
                ItemRoomInfoAdminBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }

        override fun onBindViewHolder(holder: AdminViewHolder, position: Int) {
            holder.binding.ivAvatar.loadImage(
                data[position].icon,
                placeholder = R.drawable.ic_default_avatar
            )
            // Position 0 gets the leader badge and every other row the admin flag, so list order
            // decides who is shown as leader.
            holder.binding.ivFlag.setImageResource(if (position == 0) R.drawable.ic_admin_leader else R.drawable.ic_admin_flag)
        }
    }

    /**
     * Confirm unfollows roomOwner.uid; cancel only closes the dialog.
     */
    private fun showUnfollowDialog(roomOwner: ContactInfo) {
        CommDialog.newBuilder(requireContext())
            .setContent(getString(R.string.room_unfollow, roomOwner.nickname))
            .addItem(CommDialog.Item(getString(R.string.confirm), CommDialog.Style.NORMAL) {
                contactRepository.unfollowNotSuspend(roomOwner.uid)
            })
            .addItem(CommDialog.Item(getString(R.string.cancel), CommDialog.Style.NORMAL) {})
            .create()
            .show()
    }

    fun setRoomNoticeText(roomNotice: String) {
        var text = roomNotice
        // An empty notice shows an input prompt to the owner or an admin and a no-notice message
        // to everyone else.
        if (text.isEmpty()) {
            if (AudioRoomManager.get().users().isRoomOwnerOrAdmin()) {
                text = getString(R.string.room_notice_input)
            } else {
                text = getString(R.string.room_info_no_notice)
            }
        }
        binding.tvNotice.text = text
    }

    /**
     * Picks the icon in steps. For example, an owner whose icon is under audit, with auditRoomIcon
     * "a", sees "a". Otherwise the status model icon is used. If that is empty, the room's
     * ownerIcon is used, or "" when there is no room.
     */
    fun updateRoomIcon() {
        val security = SecurityManager.auditStatusFlow.value
        var roomIcon = (StatusSyncManager.getStatusModel(roomId) as RoomStatusModel).roomIcon.get()
        if (AudioRoomManager.get().users().isRoomOwner() && security.isRoomIconAudit && security.auditRoomIcon.isNotEmpty()) {
            // 房主 && 头像审核中 && 不为空
            roomIcon = security.auditRoomIcon
        }
        if (roomIcon.isEmpty()) {
            // 使用房主头像
            roomIcon = AudioRoomManager.get().room().room?.ownerIcon ?: ""
        }
        binding.ivRoomAvatar.loadImage(roomIcon, radius = 8.getDp())
    }

    companion object {
        fun show(fm: FragmentManager, showLabel: Boolean=false) {
            // IllegalStateException: Can not perform this action after onSaveInstanceState
            if (fm.isStateSaved) return
            RoomInfoDialogFragment().apply {
                arguments = bundleOf("show_label" to showLabel)
            }.show(fm, "RoomInfoDialog")
        }
    }
}
