/*
 * Maps app-level permission keys to Android manifest permissions and tip texts, and runs a request
 * flow on top of PermissionX. requestPermissionIfNeed checks grants first and falls through to
 * requestPermission only when something is missing. requestPermission may show a top tip dialog
 * while the system prompt is up, then records in MMKV whether the key was denied. A denial with
 * showRejectDialog set opens PermissionSettingWindow, and its choice reaches
 * CallBack.onSettingResult through SettingResultCallback; other outcomes go to CallBack.onResult.
 * Any key other than the five constants makes both lookup functions throw.
 */
package com.dorbetia.sawa.regularization

import android.Manifest
import android.app.Activity
import android.os.Build
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.dorbetia.pk.arab.R
import com.dorbetia.sawa.base.extension.getString
import com.permissionx.guolindev.PermissionX
import com.tencent.mmkv.MMKV

object PermissionHelper {
    const val PERMISSION_CAMERA = "CAMERA"
    const val PERMISSION_PHONE = "PHONE"
    const val PERMISSION_STORAGE_LIST = "STORAGE_LIST"

    //录音权限
    const val PERMISSION_RECORD_AUDIO = "RECORD_AUDIO"

    //音频
    const val PERMISSION_AUDIO_READ = "AUDIO_READ"

    /**
     * Separate MMKV store holding one boolean per key, KEY_DENIED_PERMISSION_<key>, which is true
     * after the last request for that key was not fully granted.
     */
    val mmkv by lazy {
        MMKV.mmkvWithID("PermissionHelper")
    }

    /**
     * requestPermission's result callback calls onSettingResult's path (via the settings window)
     * when a denial opens that window, and onResult otherwise.
     */
    interface CallBack {
        fun onResult(activity: Activity, allGranted: Boolean)
        fun onSettingResult(activity: Activity, result: PermissionSettingWindow.Result)
    }

    /**
     * Returns (title, description) for the tip and settings dialogs; PERMISSION_AUDIO_READ reuses
     * the storage texts.
     */
    fun getPermissionContent(permission: String): Pair<String, String> {
        return when (permission) {
            PERMISSION_CAMERA -> {
                Pair(
                    getString(R.string.camera_permission_tip),
                    getString(R.string.camera_permission_open_tip)
                )
            }
            PERMISSION_PHONE -> {
                Pair(
                    getString(R.string.phone_permission_setting_tip),
                    getString(R.string.phone_permission_open_tip)
                )
            }
            PERMISSION_STORAGE_LIST -> {
                Pair(
                    getString(R.string.storage_permission_setting_tip),
                    getString(R.string.storage_permission_open_tip)
                )
            }
            PERMISSION_RECORD_AUDIO -> {
                Pair(
                    getString(R.string.record_permission_setting_tip),
                    getString(R.string.record_permission_open_tip)
                )
            }
            PERMISSION_AUDIO_READ -> {
                Pair(
                    getString(R.string.storage_permission_setting_tip),
                    getString(R.string.storage_permission_open_tip)
                )
            }
            else -> {
                throw Exception("未在PermissionHelper中定义的权限")
            }
        }
    }

    /**
     * 申请权限,优先提示，再申请
     */

    fun requestPermission(
        activity: FragmentActivity,
        permission: String,
        showRejectDialog: Boolean,
        listener: CallBack
    ) {
        // Both lookups run before anything is shown, so an unknown key throws here before any
        // dialog or request.
        val realPermission = getRealPermission(permission)
        val permissionContent = getPermissionContent(permission)
        val permissionTipDialog: PermissionTipDialog =
            PermissionTipDialog.create(permissionContent.first, permissionContent.second)

        // After an earlier denial, the tip is shown only if the system would still show a
        // rationale for every real permission. For example, storage on API 33 with rationale true
        // for images but false for video gives allowRationale false, and no tip is shown.
        if (mmkv.getBoolean("KEY_DENIED_PERMISSION_$permission", false)) {
            var allowRationale = true
            realPermission.forEach {
                // Below API 23 the flag stays true, so a previous denial still shows the tip.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    allowRationale =
                        allowRationale && activity.shouldShowRequestPermissionRationale(it)
                }
            }
            if (!allowRationale) {
                // 不允许提示
            } else {
                // isAdded keeps the same fragment from being added twice; the state-loss variant
                // lets the show go through even after the activity saved its state.
                if (!permissionTipDialog.isAdded) {
                    permissionTipDialog.showAllowingStateLoss(activity.supportFragmentManager, "permissionTipDialog_$permission")
                }
            }
        } else {
            if (!permissionTipDialog.isAdded) {
                permissionTipDialog.showAllowingStateLoss(activity.supportFragmentManager, "permissionTipDialog_$permission")
            }
        }

        // The request starts right after the tip is queued, so the tip sits above the system
        // prompt until the result callback removes it.
        PermissionX.init(activity)
            .permissions(realPermission.toList())
            .request { allGranted, _, _ ->
                // The tip goes with the system's answer.
                if (permissionTipDialog.isAdded) {
                    permissionTipDialog.dismissAllowingStateLoss()
                }
                // Written before the listener runs, so the next request for this key sees this
                // result.
                mmkv.putBoolean("KEY_DENIED_PERMISSION_$permission", !allGranted)
                if (!allGranted && showRejectDialog) {
                    showPermissionSettingDialog(activity, permission, listener)
                } else {
                    listener.onResult(activity, allGranted)
                }
            }
    }

    /**
     * 申请录音权限，拒绝后引导去设置
     */
    fun requestAudio(activity: FragmentActivity, listener: CallBack) {
        // Permissions already granted skip the tip and the system prompt; a denial opens the
        // settings window.
        requestPermissionIfNeed(activity, PERMISSION_RECORD_AUDIO, true, listener)
    }

    /**
     * The window gets the real manifest names and the same texts as the tip, and its Result is
     * forwarded as onSettingResult with this activity.
     */
    private fun showPermissionSettingDialog(activity: Activity, permission: String, listener: CallBack) {
        val permissionContent = getPermissionContent(permission)
        PermissionSettingWindow.show(
            activity,
            getRealPermission(permission),
            permissionContent.first,
            permissionContent.second,
            SettingResultCallback(listener, activity)
        )
    }

    /**
     * 检测权限
     * 已获取权限：直接返回true
     * 未获取权限：申请权限
     */
    fun requestPermissionIfNeed(
        activity: FragmentActivity,
        permission: String,
        showRejectDialog: Boolean,
        listener: CallBack
    ) {
        val checkPass = checkPermission(activity, permission)
        if (checkPass) {
            // A pass clears the stored denial flag, so a later request shows the tip again without
            // the rationale check.
            mmkv.putBoolean("KEY_DENIED_PERMISSION_$permission", false)
            listener.onResult(activity, true)
            Log.d("PermissionHelper", "权限已申请直接使用就好了")
            return
        } else {
            // 检测到未获取权限,发起申请
            requestPermission(activity, permission, showRejectDialog, listener)
        }
    }

    /**
     * 检测权限
     * 已获取权限：直接返回true
     * 未获取权限：返回false
     */
    fun checkPermission(
        activity: Activity,
        permission: String
    ): Boolean {
        val realPermission = getRealPermission(permission)
        // An empty array counts as not granted rather than as vacuously granted.
        if (realPermission.isEmpty()) {
            return false
        }
        // Returns false at the first missing permission, so every entry must be granted for true.
        realPermission.forEach {
            // 检测到未获取权限,直接返回false
            if (!PermissionX.isGranted(activity, it)) {
                return false
            }
        }
        return true
    }

    fun getRealPermission(permission: String): Array<String> {
        return when (permission) {
            PERMISSION_CAMERA -> {
                arrayOf(Manifest.permission.CAMERA)
            }
            PERMISSION_PHONE -> {
                arrayOf(Manifest.permission.READ_PHONE_STATE)
            }
            PERMISSION_STORAGE_LIST -> {
                // From API 33, storage maps to the image and video media permissions; older
                // releases use the external storage read/write pair.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO,
                    )
                } else {
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                }
            }
            PERMISSION_RECORD_AUDIO -> {
                arrayOf(Manifest.permission.RECORD_AUDIO)
            }
            PERMISSION_AUDIO_READ -> {
                // Same split for audio: API 33 and up uses READ_MEDIA_AUDIO alone.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arrayOf(
                        Manifest.permission.READ_MEDIA_AUDIO,
                    )
                } else {
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                }
            }
            else -> {
                throw Exception("未在PermissionHelper中定义的权限")
            }
        }
    }
}
