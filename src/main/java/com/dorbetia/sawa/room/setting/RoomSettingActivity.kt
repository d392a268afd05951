/*
 * Shows and edits a voice room's settings: name, notice, icon, HD audio, type, admins, blacklist
 * and removal history. onCreate reads the room id from the intent, fills the views from
 * AudioRoomManager and StatusSyncManager, wires the click handlers, then subscribes to live data
 * so later changes redraw the screen. Changing the icon runs a chain: a permission request, a
 * second permission request, the gallery with a square crop, then onActivityResult uploads the
 * picked path through RoomViewModel while a loading dialog shows. The viewModel's success and
 * error observers close that dialog. updateRoomIcon picks which icon to show from the audit
 * status, the synced icon and the room's owner icon.
 */
package com.dorbetia.sawa.room.setting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.adapter.GlideEngine
import com.dorbetia.pk.arab.databinding.ActivityRoomSettingBinding
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.pk.arab.room.RoomSaDataUtils
import com.dorbetia.pk.arab.ui.audio2.admin.RoomAdminSettingActivity
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.pk.arab.utils.Utils
import com.dorbetia.pk.arab.widgets.LoadingDialog
import com.dorbetia.sawa.base.extension.setAntiShakeListener
import com.dorbetia.sawa.base.ui.AppCompatBaseActivity
import com.dorbetia.sawa.regularization.PermissionHelper
import com.dorbetia.sawa.regularization.PermissionSettingWindow
import com.dorbetia.sawa.room.RoomStatusModel
import com.dorbetia.sawa.room.remove.RoomRemoveRecordActivity
import com.dorbetia.sawa.security.SecurityManager
import com.dorbetia.sawa.util.ZPImageUtil
import com.dorbetia.sawa.viewmodel.RoomViewModel
import com.dorbetia.statussync.StatusSyncManager
import com.blankj.utilcode.util.ActivityUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 房间设置
 */
class RoomSettingActivity: AppCompatBaseActivity() {
    // Inflates the layout and sets it as the content view on first access
    val binding: ActivityRoomSettingBinding by lazy(LazyThreadSafetyMode.NONE) {
        // The first access to binding, in onCreate, both inflates the layout and attaches it, so
        // views can be used from then on.
        val inflated = ActivityRoomSettingBinding.inflate(layoutInflater)
        setContentView(inflated.root)
        inflated
    }

    /**
     * Stays 0 until initView reads the intent extra; observe runs after initView so its
     * status-model lookups use the real id.
     */
    var roomId = 0
    private val roomViewModel by viewModels<RoomViewModel>()

    companion object{
        const val KEY_ROOM_ID = "roomId"
        // The id travels as the KEY_ROOM_ID extra, which initView reads back with a default of 0
        // when it is missing.
        fun launch(context: Context, roomId: Int){
            val intent = Intent(context, RoomSettingActivity::class.java)
            intent.putExtra(KEY_ROOM_ID, roomId)
            ActivityUtils.startActivity(intent)
        }
    }
    override fun getThemeId(): Int = R.style.AppTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Order matters: initView sets roomId, which observe and updateNoticeView need to find the
        // right status model.
        setContentView(binding.root)
        initView()
        bindListener()
        observe()
    }

    private fun initView() {
        roomId = intent.getIntExtra(KEY_ROOM_ID, 0)
        // The switch starts from the current HD audio state; HdAudioCheckListener, set in
        // bindListener, handles later toggles.
        binding.switchAudio.setCheck(AudioRoomManager.get().audio().isHDAudio)
        binding.tvRoomName.text = AudioRoomManager.get().room().room?.roomName ?: ""
        updateNoticeView()
    }

    private fun observe() {
        val liveConverter = AudioRoomManager.get().room().roomLiveData
        liveConverter.observe(this) { room ->
            if (room == null) {
                return@observe
            }
            binding.tvRoomName.text = room.roomName
        }
        (StatusSyncManager.getStatusModel(AudioRoomManager.get().room().roomId) as RoomStatusModel)
                .roomIcon
                .observe(this) {
                    // Each synced icon value is loaded straight into the avatar; updateRoomIcon,
                    // run on audit status changes, may then replace it with the audited or owner
                    // icon.
                    ZPImageUtil.loadAvatar(
                        it,
                        binding.ivAvatar
                    )
                }
        (StatusSyncManager.getStatusModel(roomId) as RoomStatusModel)
            .roomNotice
            .observe(this) {
                // The emitted value is ignored; updateNoticeView reads the current notice itself
                // and picks colour and text.
                updateNoticeView()
            }
        // Success only closes the loading dialog and tells the user the new icon awaits audit; the
        // icon itself updates through the synced status.
        roomViewModel.editIconLiveData.observe(this) {
            LoadingDialog.dismissDialog(this)
            Toasty.showShort(getString(R.string.room_upload_icon_audit_toast))
        }
        // Every error closes the loading dialog; server errors show their message.
        roomViewModel.editIconLiveData.errorLiveData.observe(this, RoomLoadErrorObserver(this))
        // Only the AV-not-ready code opens a dialog here; other notice errors show nothing from
        // this observer.
        roomViewModel.editNoticeLiveData.errorLiveData.observe(this) { (code, msg) ->
            if (code == RoomViewModel.ERROR_CODE_AV_NOT_READY) {
                FancyAlertDialog.Builder(this)
                    .message(R.string.hint_av_not_ready)
                    .positiveText(android.R.string.ok)
                    .alertStyle(FancyAlertDialogStyle.POSITIVE)
                    .build()
            }
        }
        // A switch to the host type closes this screen; the synced roomType writes the label.
        RoomEventBus.roomTypeChangeLiveData.observe(this, HostRoomTypeObserver(this))
        (StatusSyncManager.getStatusModel(roomId) as RoomStatusModel).roomType.observe(this, RoomTypeStatusObserver(this))
        lifecycleScope.launch {
            // collectLatest drops a pending update when a newer audit status arrives; each status
            // toggles the audit label and reloads the icon.
            SecurityManager.auditStatusFlow.collectLatest {
                it.apply {
                    binding.tvIconCheck.isVisible = isRoomIconAudit
                }
                updateRoomIcon()
            }
        }
    }
    private fun callPictureSelector() {
        val selector = PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .selectionMode(PictureConfig.SINGLE)
            .isCompress(false)
            .isEnableCrop(true)
            .cropImageWideHigh(720, 720)
            .withAspectRatio(1, 1)
            .cutOutQuality(50)
            .synOrAsy(true) //同步true或异步false 压缩 默认同步
        // The result arrives in onActivityResult under PictureConfig.CHOOSE_REQUEST.
        selector.forResult(PictureConfig.CHOOSE_REQUEST)
    }
    private fun reqPermissionStorage() {
        PermissionHelper.requestPermissionIfNeed(
            this, "STORAGE_LIST",
            true, object : PermissionHelper.CallBack {

                override fun onResult(activity: Activity, allGranted: Boolean) {
                    if (allGranted) {
                        // A denial does nothing; the user can tap the avatar again to retry.
                        callPictureSelector()
                    }
                }

                override fun onSettingResult(activity: Activity, result: PermissionSettingWindow.Result) {
                    if (result == PermissionSettingWindow.Result.GRANTED) {
                        callPictureSelector()
                    }
                }
            })
    }

    private fun editRoomIcon() {
        // This first request grants the same permission group, then reqPermissionStorage asks
        // again before opening the gallery.
        PermissionHelper.requestPermissionIfNeed(
            this, "STORAGE_LIST",
            true, object : PermissionHelper.CallBack {

                override fun onResult(activity: Activity, allGranted: Boolean) {
                    if (allGranted) {
                        reqPermissionStorage()
                    }
                }

                override fun onSettingResult(activity: Activity, result: PermissionSettingWindow.Result) {
                    if (result == PermissionSettingWindow.Result.GRANTED) {
                        reqPermissionStorage()
                    }
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every RESULT_OK returns here without calling super, so only the picker request is acted
        // on; other results go to super.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // Only the first picked item is used, matching the single selection mode.
                val localMediaList = PictureSelector.obtainMultipleResult(data)
                if (localMediaList != null && localMediaList.size > 0) {
                    val localMedia = localMediaList[0]
                    if (localMedia != null) {
                        val path = Utils.getPath(localMedia)
                        // An empty path shows an error toast and sends nothing, so no loading
                        // dialog is left open.
                        if (TextUtils.isEmpty(path)) {
                            Toasty.showLong(R.string.error_picture_null)
                        } else {
                            Utils.logFileSize(path)
                            // The dialog stays up until editIconLiveData or its error observer
                            // closes it.
                            LoadingDialog.showDialog(this)
                            roomViewModel.editIcon(roomId, path!!)
                        }
                    }
                }
            }
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun bindListener() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.llRoomName.setOnClickListener(RoomNameEditClickListener(this))
        binding.llNotice.setOnClickListener(RoomNoticeEditClickListener(this))
        binding.llManagerSetting.setOnClickListener(RoomAdminClickListener(this))
        binding.llBlackList.setOnClickListener(RoomBlackListClickListener(this))
        binding.llRoomAvatar.setOnClickListener {
            val room = AudioRoomManager.get().room()
            // Only the owner of the room can change its icon; for others the tap does nothing.
            if (!room.isSelfRoom()) {
                return@setOnClickListener
            }
            editRoomIcon()
        }
        binding.switchAudio.onCheckListener = HdAudioCheckListener
        binding.llTypeSetting.setOnClickListener(RoomTypeEditClickListener(this))
        // setAntiShakeListener guards against rapid repeat taps before tracking the click and
        // opening the removal record.
        binding.llRemoveRecord.setAntiShakeListener {
            RoomSaDataUtils.trackClickRemoveHistoryEnter(roomId)
            RoomRemoveRecordActivity.start(this, roomId)
        }
    }

    fun updateNoticeView() {
        val notice = (StatusSyncManager.getStatusModel(roomId) as RoomStatusModel).roomNotice.get()
        var noticeTip = notice
        // An empty or null notice shows the edit hint in grey; otherwise the notice shows in
        // black.
        if (TextUtils.isEmpty(notice)) {
            binding.tvNotice.setTextColor(Color.parseColor("#a6aec0"))
            noticeTip = getString(R.string.hint_edit_room_notice)
        } else {
            binding.tvNotice.setTextColor(Color.BLACK)
        }
        binding.tvNotice.text = noticeTip
    }

    fun updateRoomIcon(){
        // Priority is audited icon, then synced room icon, then the room's owner icon; for
        // example, under audit with a pending icon that one shows, and with neither an audit icon
        // nor a synced icon the owner icon is used.
        val auditStatus = SecurityManager.auditStatusFlow.value
        var ownerIcon = (StatusSyncManager.getStatusModel(roomId) as RoomStatusModel).roomIcon.get() ?: ""

        if (auditStatus.isRoomIconAudit && auditStatus.auditRoomIcon.isNotEmpty()){
            ownerIcon = auditStatus.auditRoomIcon
        }
        if (ownerIcon.isEmpty()) {
            ownerIcon = AudioRoomManager.get().room().room?.ownerIcon ?: ""
        }
        // When every source is empty an empty string is passed, leaving loadAvatar to handle the
        // blank case.
        ZPImageUtil.loadAvatar(ownerIcon, binding.ivAvatar)
    }
}
