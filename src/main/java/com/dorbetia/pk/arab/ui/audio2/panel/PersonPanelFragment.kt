/*
 * Presents a member panel for a voice room: it reads the room id, the member's data, a source
 * label, a report scene and a target id from its arguments, then passes the room id and member to
 * PersonPanelViewModel and the member's uid to GiftMedalViewModel. Observers registered in
 * onViewCreated render what these view models and GiftWallViewModel emit, and several signals
 * dismiss the panel. Clicks either call the view model directly, go to listener objects built with
 * this fragment, or open confirmation dialogs and action sheets assembled here. Kick, block,
 * report and admin actions are recorded through trackCardOpt with the action label and the source
 * label.
 */
package com.dorbetia.pk.arab.ui.audio2.panel

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.bean.AudienceInfoKt
import com.dorbetia.pk.arab.databinding.FragmentPersonPanelBinding
import com.dorbetia.pk.arab.extension.observe
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.pk.arab.room.RoomSaDataUtils
import com.dorbetia.pk.arab.ui.audio2.TipsterActivity
import com.dorbetia.sawa.ban.BanHelper
import com.dorbetia.sawa.ban.BanSource
import com.dorbetia.sawa.base.extension.dp
import com.dorbetia.sawa.base.extension.dpf
import com.dorbetia.sawa.base.extension.toColor
import com.dorbetia.sawa.base.extension.viewBinding
import com.dorbetia.sawa.extension.createSingleColorRectangle
import com.dorbetia.sawa.extension.safeGetInt
import com.dorbetia.sawa.extension.safeGetString
import com.dorbetia.sawa.giftwall.GiftWallManager
import com.dorbetia.sawa.giftwall.viewmodel.GiftMedalViewModel
import com.dorbetia.sawa.giftwall.viewmodel.GiftWallViewModel
import com.dorbetia.sawa.security.AuditStatusResult
import com.dorbetia.sawa.security.SecurityManager
import com.dorbetia.sawa.security.bean.AdminAuditReportScene
import com.dorbetia.sawa.util.ZPImageUtil
import com.dorbetia.sawa.widget.dialog.ActionSheetDialog
import com.dorbetia.sawa.widget.dialog.CommDialog
import com.google.android.flexbox.FlexboxLayout
import dagger.hilt.android.AndroidEntryPoint

/**
 * 成员操作面板
 */
@AndroidEntryPoint
class PersonPanelFragment : Hilt_PersonPanelFragment(){
    /**
     * Built by the viewBinding delegate; onCreateView returns its root, so the panel's layout
     * comes from this binding.
     */
    val viewBinding: FragmentPersonPanelBinding by viewBinding()

    /**
     * viewModels() scopes each of these view models to this fragment instance, so every opened
     * panel gets its own state.
     */
    val viewModel: PersonPanelViewModel by viewModels()
    private val giftMedalViewModel: GiftMedalViewModel by viewModels()
    val giftWallViewModel: GiftWallViewModel by viewModels()

    /**
     * The three medal icon views in a fixed order; lazy, so the binding is read on first use,
     * which must come after the view exists.
     */
    val medalList: List<ImageView> by lazy {
        listOf(
            viewBinding.layoutMedals.ivIcon1,
            viewBinding.layoutMedals.ivIcon2,
            viewBinding.layoutMedals.ivIcon3,
        )
    }
    /**
     * The four gift icon views in a fixed order, resolved lazily from the binding like medalList.
     */
    val giftList: List<ImageView> by lazy {
        listOf(
            viewBinding.layoutGifts.ivIcon1,
            viewBinding.layoutGifts.ivIcon2,
            viewBinding.layoutGifts.ivIcon3,
            viewBinding.layoutGifts.ivIcon4,
        )
    }

    /**
     * Null until onActivityCreated reads the arguments; while it is null, trackCardOpt records
     * nothing.
     */
    private var audienceInfoKt: AudienceInfoKt? = null
    /**
     * 0 means no room id was supplied, and onActivityCreated dismisses the panel in that case.
     */
    private var rid: Int = 0
    var tagsHasBeenInitialized = false
    /**
     * Source label attached to every tracking event; it keeps this default when the argument is
     * missing.
     */
    private var from = "其他"

    /**
     * Passed unchanged to TipsterActivity, together with targetId, when a report is opened.
     */
    var scene: AdminAuditReportScene = AdminAuditReportScene.None
    var targetId: String = ""

    companion object {
        /**
         * The bundle keys written here must match those read in onActivityCreated; scene and
         * targetId default to None and an empty string.
         */
        fun show(
            rid: Int,
            audienceInfoKt: AudienceInfoKt,
            fragmentManager: FragmentManager,
            from: String,
            scene: AdminAuditReportScene = AdminAuditReportScene.None,
            targetId: String = "",
        ) {
            PersonPanelFragment().apply {
                arguments = bundleOf(
                    "room_id" to rid,
                    "audience" to audienceInfoKt,
                    "from" to from,
                    "key_scene" to scene,
                    "key_target_id" to targetId
                )
            }.show(fragmentManager, "PersonPanelFragment")
        }
    }

    /**
     * The panel is sized to its content rather than to a fixed height.
     */
    override fun dialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun bind() {}

    override fun initViews() {}

    /**
     * The room id and member are checked before any view model is initialized, so a panel opened
     * without them never starts loading.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        rid = arguments.safeGetInt("room_id", 0)
        audienceInfoKt = arguments?.getParcelable("audience")
        // Either value missing, for example rid 0 from an absent "room_id", closes the panel
        // without state loss and skips every init call below.
        if (rid == 0 || audienceInfoKt == null){
            dismissAllowingStateLoss()
            return
        }
        from = arguments.safeGetString("from", "其他")
        arguments?.let {
            // A missing or mistyped scene falls back to None instead of failing the cast.
            scene = it.getSerializable("key_scene")
                    as? AdminAuditReportScene
                ?: AdminAuditReportScene.None
            targetId = it.getString("key_target_id", "")
        }
        // The non-null assertions rely on the early return above.
        viewModel.init(rid, audienceInfoKt!!)
        giftMedalViewModel.init(audienceInfoKt!!.uid)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Configures the loading view before the loading observer below can show it.
        viewBinding.layoutLoading.delay = 500

        // The three stat cards share one pattern: a 5dp rounded background, matching description
        // and number colors, and an icon; the fans card gets no arrow image and no click listener
        // here.
        viewBinding.cardFans.cardBackground.background = GradientDrawable()
            .createSingleColorRectangle(5.dpf, "#edf2ff")
        viewBinding.cardFans.tvDesc.setText(R.string.pop_fans)
        viewBinding.cardFans.tvDesc.setTextColor("#4652d2".toColor())
        viewBinding.cardFans.tvNum.setTextColor("#4652d2".toColor())
        viewBinding.cardFans.ivIcon.setImageResource(R.drawable.panelicon_fans)

        viewBinding.cardCharm.cardBackground.background = GradientDrawable()
            .createSingleColorRectangle(5.dpf, "#fff1fc")
        viewBinding.cardCharm.tvDesc.setText(R.string.pop_character)
        viewBinding.cardCharm.tvDesc.setTextColor("#c73eac".toColor())
        viewBinding.cardCharm.tvNum.setTextColor("#c73eac".toColor())
        viewBinding.cardCharm.ivIcon.setImageResource(R.drawable.panelicon_character)
        viewBinding.cardCharm.ivArrow.setImageResource(R.drawable.panelicon_arrow_pink)

        viewBinding.cardContribution.cardBackground.background = GradientDrawable()
            .createSingleColorRectangle(5.dpf, "#fffae0")
        viewBinding.cardContribution.tvDesc.setText(R.string.pop_contribution_2)
        viewBinding.cardContribution.tvDesc.setTextColor("#d46402".toColor())
        viewBinding.cardContribution.tvNum.setTextColor("#d46402".toColor())
        viewBinding.cardContribution.ivIcon.setImageResource(R.drawable.panelicon_contribution)
        viewBinding.cardContribution.ivArrow.setImageResource(R.drawable.panelicon_arrow_yellow)

        viewBinding.cardCharm.root.setOnClickListener(CharmClickListener(this))
        viewBinding.cardContribution.root.setOnClickListener(ContributionClickListener(this))
        viewBinding.btnRemove.tvIcon.setImageResource(R.drawable.badam_room_ic_card_remove)
        viewBinding.btnRemove.tvName.text = getString(R.string.kick_out)
        // A target whose status is an admin role gets the dialog asking whether to strip admin
        // rights; anyone else gets the blacklist question. Both paths kick non-permanently, and
        // the admin path never adds to the blacklist.
        viewBinding.btnRemove.root.setOnClickListener {
            if (viewModel.userStatusKt?.isAdminRole() == true) {
                showKickAdminOutOfRoomDialog(false, false)
            } else {
                showRemoRoomAddBlackListDialog(false)
            }
        }

        viewBinding.btnPresent.tvIcon.setImageResource(R.drawable.badam_room_ic_gift)
        viewBinding.btnPresent.tvName.text = getString(R.string.pop_gift)
        viewBinding.btnPresent.root.setOnClickListener(PresentClickListener(this))
        viewBinding.btnBanChat.root.setOnClickListener(BanChatClickListener(this))
        viewBinding.btnSeat.root.setOnClickListener(SeatClickListener(this))
        // Toggles the mic through the view model without any confirmation step.
        viewBinding.btnMic.root.setOnClickListener {
            viewModel.switchMic()
        }
        viewBinding.ivAvatar.setOnClickListener(AvatarClickListener(this))
        viewBinding.btnChat.setOnClickListener(PrivateMessageClickListener(this))
        viewBinding.btnFollow.setOnClickListener(FollowClickListener(this))
        viewBinding.ivUserControl.setOnClickListener {
            preShowUserControlDialog()
        }

        viewBinding.tvReport.setOnClickListener {
            gotoTipsterActivity()
        }

        // Tapping the area around the card closes the panel.
        viewBinding.translateBackground.setOnClickListener {
            dismiss()
        }
        viewBinding.ivChat.setOnClickListener(PrivateMessageClickListener(this))

        // The copy label and the id text both copy the same uid.
        viewBinding.tvCopy.setOnClickListener {
            copyUid()
        }
        viewBinding.tvId.setOnClickListener {
            copyUid()
        }
        viewBinding.layoutMedals.root.setOnClickListener(MedalClickListener(this))

        viewBinding.layoutGifts.root.setOnClickListener(GiftWallClickListener(this))

        viewBinding.layoutGifts.tvTitle.setText(R.string.gift_wall)
        viewBinding.layoutMedals.tvTitle.setText(R.string.medal_home)

        // Either dismiss signal or a user-not-found signal closes the panel without state loss.
        observe(viewModel.dismissLiveData) { dismissAllowingStateLoss() }
        // The loading view is shown only for true; false or null hides it.
        observe(viewModel.dismissLiveData.loadingLiveData) {
            viewBinding.layoutLoading.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        observe(viewModel.audienceInfoLiveData, AudienceInfoObserver(this))
        observe(viewModel.buttonLiveData, ButtonStateObserver(this))
        observe(viewModel.userOperationViewStateLiveData, UserOperationStateObserver(this))
        observe(viewModel.userControlLiveData) {
            // The user-control icon hides for NONE, matching the early return in
            // preShowUserControlDialog.
            viewBinding.ivUserControl.isVisible = it != PersonPanelViewModel.UserControlType.NONE
        }
        observe(viewModel.userNotFoundLiveData) { dismissAllowingStateLoss() }
        // Every account-info update reloads the avatar, which for the viewer's own panel may
        // switch to an avatar under audit.
        observe(viewModel.currentAccountInfo) { updateAvatar(viewModel.isSelf) }
        // The account's country shows in the region views, which stay hidden while it is empty.
        observe(viewModel.currentAccountInfo, RegionObserver(this))

        observe(giftMedalViewModel.medalsLiveData, MedalListObserver(this))
        observe(giftMedalViewModel.giftsLiveData, GiftListObserver(this))

        // The gift wall block shows only when a fetch is reported as true; null hides it.
        observe(giftWallViewModel.hasFetchLiveData) { viewBinding.layoutGifts.root.isVisible = it == true }
        // Any global gift wall update rechecks this member's gift wall.
        observe(GiftWallManager.updateLiveData) { giftWallViewModel.checkHasFetch(viewModel.uid) }
    }

    /**
     * Returns the binding's root instead of inflating a layout here.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = viewBinding.root

    /**
     * Notifies the medal view model before the fragment itself pauses.
     */
    override fun onPause() {
        giftMedalViewModel.onViewPause()
        super.onPause()
    }

    /**
     * After resuming, rechecks the gift wall so its visibility is current when the user comes back
     * to the panel.
     */
    override fun onResume() {
        super.onResume()
        giftMedalViewModel.onViewResume()
        giftWallViewModel.checkHasFetch(viewModel.uid)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Puts the member's uid on the clipboard as plain text labelled "uid".
     */
    private fun copyUid() {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("uid", viewModel.uid.toString()))
    }

    /**
     * Wrap-content width, a fixed 16dp height and an 8dp start margin, so items placed with these
     * params sit in a row 8dp apart.
     */
    fun createFlexboxLayoutParams(): FlexboxLayout.LayoutParams {
        return FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 16.dp).apply {
            setMargins(8.dp, 0, 0, 0)
        }
    }

    /**
     * Records the report click before opening the report screen with the member uid, room id,
     * scene and target id.
     */
    fun gotoTipsterActivity() {
        trackCardOpt("点击举报")
        TipsterActivity.startTipster(requireActivity(), viewModel.uid, viewModel.rid, scene, targetId)
    }

    /**
     * The tracking label depends only on permanent; the block is tracked separately and only when
     * addBlackList is true.
     */
    fun kickRoom(permanent: Boolean, removeAdmin: Boolean, addBlackList: Boolean) {
        trackCardOpt(if (permanent) "确定移出房间_永久" else "确定移出房间_非永久")
        viewModel.kickRoom(viewModel.uid, permanent, removeAdmin, addBlackList)
        if (addBlackList) {
            RoomSaDataUtils.trackSureBlock(viewModel.uid, BanSource.RemoveRoom)
        }
    }

    /**
     * Not cancelable, so the user must choose: "remove admin" kicks with removeAdmin true and
     * keeps the given blacklist flag, while "keep admin" kicks with both flags false.
     */
    fun showKickAdminOutOfRoomDialog(permanent: Boolean, addBlackList: Boolean) {
        CommDialog.newBuilder(requireContext())
            .setContent(getString(R.string.sawa_user_panel_remove_room_admin_text))
            .setAutoDismiss(true)
            .addItem(CommDialog.Item(getString(R.string.sawa_user_panel_remove_admin), CommDialog.Style.NORMAL) {
                kickRoom(permanent, true, addBlackList)
            })
            .addItem(CommDialog.Item(getString(R.string.sawa_user_panel_keep_admin), CommDialog.Style.NORMAL) {
                kickRoom(permanent, false, false)
            })
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setSmallSize(true)
            .create()
            .show()
    }

    /**
     * Not cancelable; both choices kick with removeAdmin false and differ only in whether the
     * member is added to the blacklist.
     */
    fun showRemoRoomAddBlackListDialog(permanent: Boolean) {
        CommDialog.newBuilder(requireContext())
            .setContent(getString(R.string.sawa_user_panel_remove_room_add_balck_list))
            .setAutoDismiss(true)
            .addItem(CommDialog.Item(getString(R.string.sawa_user_panel_add_blacklist), CommDialog.Style.NORMAL) {
                kickRoom(permanent, false, true)
            })
            .addItem(CommDialog.Item(getString(R.string.sawa_user_panel_not_add_blacklist), CommDialog.Style.NORMAL) {
                kickRoom(permanent, false, false)
            })
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setSmallSize(true)
            .create()
            .show()
    }

    /**
     * Confirming calls setRoomAdmin on the view model; cancelling runs SetAdminNoop.
     */
    fun showSetAdminDialog() {
        CommDialog.newBuilder(requireContext())
            .setContent(getString(R.string.set_room_admin_tips))
            .setAutoDismiss(true)
            .addItem(CommDialog.Item(getString(R.string.confirm), CommDialog.Style.NORMAL) {
                viewModel.setRoomAdmin()
            })
            .addItem(CommDialog.Item(getString(R.string.cancel), CommDialog.Style.NORMAL, SetAdminNoop))
            .setSmallSize(true)
            .create()
            .show()
    }

    /**
     * Confirming calls cancelRoomAdmin on the view model; cancelling runs
     * UnsetAdminDialogListener.
     */
    fun showUnsetAdminDialog() {
        CommDialog.newBuilder(requireContext())
            .setContent(getString(R.string.unset_room_admin_tips))
            .setAutoDismiss(true)
            .addItem(CommDialog.Item(getString(R.string.confirm), CommDialog.Style.NORMAL) {
                viewModel.cancelRoomAdmin()
            })
            .addItem(CommDialog.Item(getString(R.string.cancel), CommDialog.Style.NORMAL, UnsetAdminDialogListener))
            .setSmallSize(true)
            .create()
            .show()
    }

    /**
     * Builds the unblock or block item from the contact's current isBan, treating missing contact
     * info as not blocked; only the label and tracking text differ between the two branches.
     */
    private fun genBanItem(): ActionSheetDialog.Item {
        val isBan = viewModel.getContactInfo()?.isBan ?: false
        val blackListItem = when (isBan) {
            true -> ActionSheetDialog.Item(getString(R.string.ban_remove)) {
                trackCardOpt("点击取消拉黑")
                // Both branches pass the current isBan to BanHelper along with the view lifecycle
                // owner and the HalfProfile source.
                BanHelper.ban(
                    context,
                    viewLifecycleOwner,
                    viewModel.contactRepository,
                    viewModel.uid,
                    isBan,
                    BanSource.HalfProfile
                )
            }
            false -> ActionSheetDialog.Item(getString(R.string.ban_add)) {
                trackCardOpt("点击拉黑")
                BanHelper.ban(
                    context,
                    viewLifecycleOwner,
                    viewModel.contactRepository,
                    viewModel.uid,
                    isBan,
                    BanSource.HalfProfile
                )
            }
        }
        return blackListItem
    }

    /**
     * Chooses the action sheet for the user-control icon from the view model's control type, then
     * from the viewer's role.
     */
    fun preShowUserControlDialog() {
        // A missing value is treated as NONE, so nothing opens.
        when (viewModel.userControlLiveData.value ?: PersonPanelViewModel.UserControlType.NONE) {
            PersonPanelViewModel.UserControlType.NONE -> {
                return
            }
            // REPORT shows only report, block or unblock, and cancel, and skips the role checks
            // below.
            PersonPanelViewModel.UserControlType.REPORT -> {
                val isBanned = viewModel.getContactInfo()?.isBan ?: false
                ActionSheetDialog.showWithComm(
                    requireContext(),
                    listOf(
                        ActionSheetDialog.Item(getString(R.string.tipster)) {
                            gotoTipsterActivity()
                        },
                        genBanItem(),
                        ActionSheetDialog.createCommCancelItem()
                    )
                )
                return
            }
            else -> {}
        }
        // Official custom-service accounts get app-wide chat and account bans plus report, and
        // skip the room-level items.
        if(viewModel.isOfficialCustom) {
            //客服
            ActionSheetDialog.showWithComm(
                requireContext(),
                listOf(
                    ActionSheetDialog.Item(getString(R.string.ban_chat)) {
                        viewModel.banChatOnApp()
                    },
                    ActionSheetDialog.Item(getString(R.string.ban_account)) {
                        viewModel.banAccount()
                    },
                    ActionSheetDialog.Item(getString(R.string.tipster)) {
                        gotoTipsterActivity()
                    },
                    ActionSheetDialog.Item(
                        getString(R.string.cancel),
                        ActionSheetDialog.ITEM_COLOR_CANCEL,
                        onClick = OfficialNoopItem
                    )
                )
            )
            return
        }
        // Without the member's status no sheet is shown at all.
        val userStatus = viewModel.userStatusKt ?: return
        // 房主可设置或取消房管
        val makeRoomAdmin = if (viewModel.isRoomOwner) {
            if (userStatus.isAdminRole()) {
                ActionSheetDialog.Item(getString(R.string.delete_room_admin)) {
                    showUnsetAdminDialog()
                }
            } else {
                ActionSheetDialog.Item(getString(R.string.make_room_admin)) {
                    showSetAdminDialog()
                }
            }
        } else {
            null
        }
        // 1 offers to stop the member taking seats, 2 offers to allow it, and any other value
        // leaves the item out.
        val forbidMic = when (userStatus.isAllowSitSeat) {
            1 -> {
                ActionSheetDialog.Item(getString(R.string.disable_sit_seat)) {
                    viewModel.disableSitSeat()
                }
            }
            2 -> {
                ActionSheetDialog.Item(getString(R.string.allow_sit_seat)) {
                    viewModel.enableSitSeat()
                }
            }
            else -> null
        }
        val tipster = ActionSheetDialog.Item(getString(R.string.tipster)) {
            gotoTipsterActivity()
        }
        val cancel = ActionSheetDialog.createCommCancelItem()
        // listOfNotNull drops missing items; for example, a non-owner viewing a member with
        // isAllowSitSeat 0 sees report, block or unblock, and cancel.
        ActionSheetDialog.showWithComm(
            requireContext(),
            listOfNotNull(
                makeRoomAdmin,
                forbidMic,
                tipster,
                genBanItem(),
                cancel
            )
        )
    }

    /**
     * Sends the viewer's own role, the member's role, the room id, the member uid, the source
     * label and the action label; nothing is sent before audienceInfoKt is set.
     */
    fun trackCardOpt(optType: String) {
        audienceInfoKt?.let { info ->
            RoomSaDataUtils.trackUserCard(
                AudioRoomManager.users().getUserRole(),
                AudioRoomManager.users().getUserRole(viewModel.uid),
                rid,
                info.uid,
                from,
                optType
            )
        }
    }

    /**
     * Other members show their current icon. For the viewer's own panel, an audit avatar replaces
     * it only while an icon audit is flagged and that avatar is non-empty; an empty audit avatar
     * falls back to the current icon, which itself defaults to an empty string.
     */
    fun updateAvatar(isSelf: Boolean) {
        val icon = viewModel.audienceInfoLiveData.value?.icon ?: ""
        if (!isSelf) {
            ZPImageUtil.loadAvatar(icon, viewBinding.ivAvatar)
            return
        }
        // 自己的头像在审核中时显示待审核的头像
        val auditStatus: AuditStatusResult = SecurityManager.auditStatusFlow.value
        val avatar = if (auditStatus.isIconAudit && auditStatus.auditIcon.isNotEmpty()) {
            auditStatus.auditIcon
        } else {
            icon
        }
        ZPImageUtil.loadAvatar(avatar, viewBinding.ivAvatar)
    }

    /**
     * Returns 0 because the view is supplied by onCreateView from the binding.
     */
    override fun getLayoutResId(): Int = 0
}
