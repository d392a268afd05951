/*
 * Connects a PK-capable activity to the shared PkViewModel and turns view-model results into
 * toasts, loading state and analytics events. A lifecycle observer keeps an isCreated flag, and
 * checkStatus combines it with the room-joined state to decide whether the dialog and start-PK
 * actions may run. startPk sends the request, sets isLoading and shows the activity's loading
 * overlay. The startPkLiveData observer clears that state and reports the outcome through
 * PkTrackUtils.trackStartPK.
 */
package com.dorbetia.sawa.pk

import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.pk.arab.ui.audio2.AudioLiveActivity
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.sawa.base.network.ServerException
import com.dorbetia.sawa.pk.ui.PkLaunchDialog
import com.dorbetia.sawa.pk.ui.PkMvpDialog
import com.dorbetia.sawa.pk.viewmodel.PkViewModel

/**
 * PK for UI 层控制器
 */
class PKUiController(val activity: FragmentActivity) {
    /**
     * The view model is resolved lazily from the activity's ViewModelStore, so every
     * activity.viewModels call for PkViewModel in this activity gets this same instance.
     */
    val pkViewModel by activity.viewModels<PkViewModel>()
    private var isCreated: Boolean = false

    /**
     * Set by startPk and cleared only by hideLoading from the start-PK observer, so a second
     * startPk while a request is pending does nothing.
     */
    private var isLoading = false

    init {
        // addObserver replays the events up to the current state, so isCreated still becomes true
        // when the controller is built after ON_CREATE.
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_CREATE) {
                isCreated = true
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                isCreated = false
            }
        })
        pkViewModel.startPkLiveData.observeState(activity) {
            onSuccess {
                hideLoading()
                // A status of 1 shows the cancel-PK toast and sends no event; any other status is
                // reported as a success with an empty fail reason.
                if (it.status == 1) {
                    Toasty.showShort(R.string.arab_cancel_pk)
                } else {
                    PkTrackUtils.trackStartPK(AudioRoomManager.get().room().roomId, "成功", "")
                }
            }
            onError {
                val roomId = AudioRoomManager.get().room().roomId
                hideLoading()
                // A server error's message is shown only when it is non-empty, and the fail reason
                // then falls back to the result code as text (an empty message with result 1001
                // reports "1001"); other errors are reported with the fixed network-problem
                // reason.
                if (it is ServerException) {
                    val message = it.error.message
                    if (message.isNotEmpty()) {
                        Toasty.showShort(message)
                    }
                    PkTrackUtils.trackStartPK(roomId, "失败", message.ifEmpty { it.error.result.toString() })
                } else {
                    PkTrackUtils.trackStartPK(roomId, "失败", "网络问题")
                }
            }
        }
        // Only ServerException errors from the ready-game call produce a toast; other errors are
        // dropped silently.
        pkViewModel.readyGameLiveData.errorLiveData.observe(activity) { error ->
            if (error is ServerException) {
                Toasty.showShort(error.error.message)
            }
        }
    }

    private fun hideLoading() {
        isLoading = false
        // Only AudioLiveActivity hosts have an overlay to hide; for other activities only the flag
        // changes.
        if (activity is AudioLiveActivity) {
            activity.hideLoading()
        }
    }

    /**
     * 检查界面状态是否正常，以便对界面响应操作
     * @return true：当前界面状态正常，false：界面状态异常，不应要对界面进行操作
     */
    fun checkStatus(): Boolean {
        // True only between ON_CREATE and ON_DESTROY while the room manager reports the user as
        // joined; all three UI actions return early when it is false.
        return isCreated && AudioRoomManager.get().isJoined()
    }

    /**
     * 打开PK MVP弹窗
     */
    fun openMvpDialog() {
        if (!checkStatus()) return
        PkMvpDialog.create(AudioRoomManager.get().room().roomId)
            .show(activity.supportFragmentManager, PkLaunchDialog::class.java.simpleName)
    }

    /**
     * 打开PK设置弹窗
     */
    fun openSettingDialog() {
        if (!checkStatus()) return
        val roomId = AudioRoomManager.get().room().roomId
        PkLaunchDialog.create(roomId, from = "PK设置小按钮")
            .show(activity.supportFragmentManager, PkLaunchDialog::class.java.simpleName)
    }

    /**
     * 开始PK
     */
    fun startPk() {
        if (!checkStatus()) return
        // Checked after checkStatus, so a pending request blocks repeat taps.
        if (isLoading) return
        val audioRoomManager = AudioRoomManager.get()
        val roomId = audioRoomManager.room().roomId
        val pkOptions = audioRoomManager.pk().gameOpts
        pkViewModel.startPk(roomId, pkOptions, listOf())
        // The flag is set after the request is dispatched; the startPkLiveData observer resets it
        // on both success and error.
        isLoading = true
        if (activity is AudioLiveActivity) {
            activity.showLoading()
        }
    }
}
