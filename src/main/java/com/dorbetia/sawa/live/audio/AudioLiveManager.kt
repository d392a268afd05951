/*
 * Coordinates joining an audio room: joinRoom picks a host activity and stores it in activityRef
 * before calling JoinRoomUseCase.enterRoom. The host is the current top activity when a live
 * MainActivity exists; otherwise it is a freshly launched AudioLiveCheckActivity. As the use
 * case's listener, this object shows loading, runs coroutines, asks for the RECORD_AUDIO
 * permission and starts the live screen through that stored activity, while dialogs go to whatever
 * getTopActivity finds. activityRef is shared state: clearLastActivity and finish drop it, and
 * enterRoomOnCheckActivity refuses a second join while it is set.
 */
package com.dorbetia.sawa.live.audio

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.dorbetia.pk.arab.base.Action
import com.dorbetia.pk.arab.room.RoomSaDataUtils
import com.dorbetia.pk.arab.ui.audio2.AudioLiveEntry
import com.dorbetia.pk.arab.ui.audio2.CreateRoomDialog2
import com.dorbetia.pk.arab.ui.audio2.InputPasswordDialog
import com.dorbetia.pk.arab.ui.main.MainActivity
import com.dorbetia.pk.arab.ui.splash.LauncherActivity
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.pk.arab.utils.Utils
import com.dorbetia.pk.arab.widgets.ConfirmDialog
import com.dorbetia.pk.arab.widgets.LoadingDialog
import com.dorbetia.sawa.deeplink.DeepLinkActivity
import com.dorbetia.sawa.monitor.report.JoinRoomReport
import com.dorbetia.sawa.regularization.PermissionHelper
import com.dorbetia.sawa.regularization.PermissionSettingWindow
import com.blankj.utilcode.util.ActivityUtils
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import com.dorbetia.pk.arab.R

object AudioLiveManager: JoinRoomUseCase.Listener {
    const val KEY_CHECK_FLAG = "CHECK_FLAG"
    /**
     * Weak so the singleton does not keep the host activity alive; once the referent is collected
     * it reads as null, and the listener calls that use it do nothing.
     */
    private var activityRef: WeakReference<AppCompatActivity>? = null
    /**
     * Built on first use, with this object as its listener.
     */
    val useCase by lazy { JoinRoomUseCase(this) }

    @JvmStatic
    fun joinRoom(
        context: Context,
        roomId: Int,
        source: AudioLiveEntry? = null,
        needRoomerIn: Boolean = false
    ) {
        // Only sources outside the four list entries are reported here, null included; for
        // example, HOT_LIST skips the call, while a null source sends null.
        if (source != AudioLiveEntry.HOT_LIST
            && source != AudioLiveEntry.NEW_LIST
            && source != AudioLiveEntry.FOLLOW_LIST
            && source != AudioLiveEntry.UNION_LIST
        ) {
            RoomSaDataUtils.onAudioRoomListClick(source, null, roomId.toLong(),
                null, null, null, null)
        }
        // Finishes a leftover AudioLiveCheckActivity and empties activityRef, so the guard in
        // enterRoomOnCheckActivity lets the next join through.
        clearLastActivity()
        val topActivity = getTopActivity()
        val notActivityContext = ActivityUtils.getActivityList().any{it is MainActivity && it.isSafe()}
        // 没有可用的 MainActivity 或顶层 Activity 时，经由 AudioLiveCheckActivity 进房
        if (!notActivityContext || topActivity == null) {
            AudioLiveCheckActivity.start(
                context,
                roomId,
                source,
                needRoomerIn,
                getJoinRoomIntent(
                    context, roomId, source, needRoomerIn)
            )
        } else {
            activityRef = WeakReference(topActivity)
            useCase.enterRoom(roomId, source, needRoomerIn)
        }
    }

    @JvmStatic
    fun getJoinRoomIntent(
        context: Context,
        roomId: Int,
        source: AudioLiveEntry? = null,
        needRoomerIn: Boolean = false
    ): Intent {
        clearLastActivity()
        val intent = AudioLiveCheckActivity.getIntent(context, roomId, source, needRoomerIn)
        // 标记为由 AudioLiveManager 生成
        intent.putExtra(KEY_CHECK_FLAG, true)
        return intent
    }

    private fun clearLastActivity() {
        val audioLiveCheckActivity = activityRef?.get()
        if (audioLiveCheckActivity == null) {
            activityRef = null
        } else {
            // Only the check activity is finished; any other tracked activity is just forgotten.
            if(audioLiveCheckActivity is AudioLiveCheckActivity) {
                audioLiveCheckActivity.finish()
            }
            activityRef?.clear()
            activityRef = null
        }
    }

    fun enterRoomOnCheckActivity(
        activity: AudioLiveCheckActivity,
        roomId: Int,
        source: AudioLiveEntry?,
        needRoomerIn: Boolean
    ) {
        // A join already tracked by activityRef takes priority; the new activity is neither used
        // nor finished.
        if (activityRef != null) {
            return
        }
        activityRef = WeakReference(activity)
        useCase.enterRoom(roomId, source, needRoomerIn)
    }

    override fun finish() {
        activityRef?.get()?.let {
            if (it is AudioLiveCheckActivity) {
                it.finish()
                activityRef?.clear()
                activityRef = null
            }
        }
    }

    /**
     * Returns true only when the permission is already granted and action has run synchronously.
     * When no activity is tracked, or a request is shown, it returns false, and action may still
     * run later from the callback.
     */
    override fun checkRecorderPermission(action: Action): Boolean {
        JoinRoomReport.onInterrupt()
        activityRef?.get()?.let { activity ->
            if (PermissionHelper.checkPermission(activity, "RECORD_AUDIO")) {
                action.action()
                return true
            } else {
                PermissionHelper.requestPermission(activity, "RECORD_AUDIO", true, object : PermissionHelper.CallBack {
                    override fun onResult(activity: Activity, allGranted: Boolean) {
                        if (allGranted) {
                            action.action()
                        }
                    }

                    override fun onSettingResult(activity: Activity, result: PermissionSettingWindow.Result) {
                        // DENIED and PENDING both end the flow through finish, which closes the
                        // host only if it is the check activity.
                        when(result) {
                            PermissionSettingWindow.Result.GRANTED -> {
                                action.action()
                            }
                            PermissionSettingWindow.Result.DENIED -> {
                                Toasty.showShort(R.string.sawa_not_support_setting)
                                finish()
                            }
                            PermissionSettingWindow.Result.PENDING -> {
                                finish()
                            }
                        }
                    }
                })
            }
        }
        return false
    }


    override fun showLoading() {
        activityRef?.get()?.let {
            LoadingDialog.showDialog(it)
        }
    }

    override fun hideLoading() {
        activityRef?.get()?.let {
            LoadingDialog.dismissDialog(it)
        }
    }

    /**
     * With no tracked activity the block is dropped; otherwise it runs in that activity's
     * lifecycleScope and is cancelled when the activity is destroyed.
     */
    override fun launchUI(action: suspend () -> Unit) {
        activityRef?.get()?.lifecycleScope?.launch {
            action()
        }
    }

    override fun showCreateAndJoinRoomDialog(roomId: Int, isLevelLimit: Boolean) {
        JoinRoomReport.onInterrupt()
        // Dialogs go to getTopActivity rather than activityRef, so they need no tracked host.
        getTopActivity()?.let { activity ->
            Utils.safeShowDialog(activity, CreateRoomDialog2(
                activity,
                null,
                isLevelLimit,
                CreateAndJoinRoomAction(roomId = roomId)
            ))
        }
    }

    override fun showInputPasswordDialog(roomId: Int, needRoomerIn: Boolean) {
        JoinRoomReport.onInterrupt()
        val topActivity = getTopActivity()
        if (topActivity != null) {
            Utils.safeShowDialog(
                topActivity,
                InputPasswordDialog(
                    topActivity,
                    JoinRoomPasswordListener(
                        roomId = roomId,
                        force = needRoomerIn
                    )
                )
            )
        }
    }

    override fun showUserLevelTooLowDialog(message: String) {
        JoinRoomReport.onInterrupt()
        val topActivity = getTopActivity()
        if (topActivity != null) {
            Utils.safeShowDialog(
                topActivity,
                ConfirmDialog.Builder(topActivity)
                    .config(ConfirmDialogBinder(topActivity, message))
                    .setClickListener(FinishOnDismissAction)
                    .create()
            )
        }
    }

    private fun getTopActivity(): AppCompatActivity?{
        ActivityUtils.getTopActivity()
        // Returns the first alive AppCompatActivity in ActivityUtils.getActivityList(), skipping
        // deep-link and launcher screens; return@forEach only moves on to the next element.
        ActivityUtils.getActivityList().forEach {
            if (it is DeepLinkActivity || it is LauncherActivity) {
                // 排除 DeepLinkActivity, LauncherActivity
                return@forEach
            }
            if (it is AppCompatActivity && ActivityUtils.isActivityAlive(it)) {
                return it
            }
        }
        return null
    }

    override fun startAudioLiveActivity(intent: Intent) {
        activityRef?.get()?.let { activity ->
            activity.startActivity(intent)
            // The check activity is finished without its custom exit animation once the live
            // screen starts, while any other host stays under the new screen with a translucent
            // transition. activityRef stays set here until the next joinRoom or getJoinRoomIntent
            // clears it.
            if (activity is AudioLiveCheckActivity) {
                // AudioLiveCheckActivity 自己内部调起的 AudioLiveActivity, 不执行 override 动画
                activity.finishWithoutOverrideAnim()
            } else {
                finish()
                activity.overridePendingTransition(R.anim.translucent_in, R.anim.translucent_out)
            }
        }
    }
}
