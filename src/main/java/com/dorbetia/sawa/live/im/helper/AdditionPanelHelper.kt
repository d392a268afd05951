/*
 * Runs the camera, gallery and voice-call actions of a chat for the fragment it is given. Camera
 * and gallery share one chain: CAMERA permission, then storage permission, then a PictureSelector
 * screen. That screen compresses into a photo folder named after uid and returns under
 * PictureConfig.CHOOSE_REQUEST. The host must forward its activity results to onActivityResult,
 * which hands each usable image path to Listener.onSendPictureMessage. The call path checks
 * RECORD_AUDIO, refuses to start while PhoneCallManager is not in DEFAULT state, then passes a
 * confirmation action to the overlay permission request.
 */
package com.dorbetia.sawa.live.im.helper

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils

import androidx.fragment.app.Fragment

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.adapter.GlideEngine
import com.dorbetia.pk.arab.base.BaseApp
import com.dorbetia.pk.arab.im.EaseManager
import com.dorbetia.pk.arab.manager.FloatWindowManager
import com.dorbetia.pk.arab.manager.call.PhoneCallManager
import com.dorbetia.pk.arab.utils.Utils
import com.dorbetia.sawa.regularization.PermissionHelper
import com.dorbetia.sawa.regularization.PermissionSettingWindow
import com.blankj.utilcode.util.ToastUtils
import com.hyphenate.util.UriUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.lorrelix.baselibrary.utils.AppUtils

import java.io.File

/**
 * 附加功能: 相机拍照、相册和语音通话
 */
class AdditionPanelHelper(private val fragment: Fragment, val uid: Int, private val listener: Listener) {
    /**
     * These two codes never reach the activity result; they only tell requestStoragePermission
     * whether to open the camera or the gallery.
     */
    companion object {
        private const val REQUEST_CODE_CAPTURE = 300
        private const val REQUEST_CODE_PICTURE = 301
    }

    /**
     * Starts the permission chain in requestPermission; the camera screen opens only after both
     * permissions are granted.
     */
    fun gotoCamera() {
        requestPermission(REQUEST_CODE_CAPTURE)
    }

    /**
     * Each step below returns early, so the call confirmation is reached only with audio
     * permission and no call in progress.
     */
    fun gotoPhone() {
        val activity = fragment.requireActivity()
        val permission = PermissionHelper.checkPermission(activity, "RECORD_AUDIO")
        if (!permission) {
            // When permission arrives, either directly or from the settings window, gotoPhone is
            // called again so the call-state check below also runs.
            PermissionHelper.requestPermission(activity, "RECORD_AUDIO", true, object : PermissionHelper.CallBack{
                override fun onResult(activity: Activity, allGranted: Boolean) {
                    if (allGranted) {
                        gotoPhone()
                    }
                }

                // From the settings window only GRANTED retries and DENIED shows a toast; any
                // other result does nothing.
                override fun onSettingResult(activity: Activity, result: PermissionSettingWindow.Result) {
                    if (result == PermissionSettingWindow.Result.GRANTED) {
                        gotoPhone()
                    } else if (result == PermissionSettingWindow.Result.DENIED) {
                        ToastUtils.showShort(R.string.live_room_audio_permission_denied)
                    }
                }
            })
            return
        }

        // 已有通话进行中（运行中/悬浮窗/闪退）时，发起新的通话只给出提示
        val phoneCallManager = PhoneCallManager.get()
        // A state other than DEFAULT means a call already exists, so no new call is placed; the
        // toast differs by whether that call is with this same uid.
        if (phoneCallManager.state != PhoneCallManager.State.DEFAULT) {
            val uid = phoneCallManager.getEstablishUid()
            // An established uid of 0 here makes check throw IllegalStateException.
            check(uid != 0) { "user should not be null when state is not default" }
            if (uid == this.uid) {
                AppUtils.showLongToast(BaseApp.sApp, R.string.chat_phone_calling_tips)
            } else {
                AppUtils.showLongToast(BaseApp.sApp, R.string.chat_phone_calling_anther_tips)
            }
            return
        }

        // 判断是否有悬浮窗权限
        FloatWindowManager.get()
            .requestOverlays(activity, ShowCallConfirmAction(activity, phoneCallManager, this))
    }

    /**
     * Uses the same chain as gotoCamera, so the gallery also goes through the CAMERA permission
     * before storage.
     */
    fun gotoPicture() {
        requestPermission(REQUEST_CODE_PICTURE)
    }

    /**
     * [requestCode] 请求参数,
     * [resultCode]参数的值是从你当前组件返回的数据决定的，如果你系统组件返回的是系统分配了，ok的意思，会自动帮你设置这个恢复码的，你就不用管了。
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only results returned under PictureConfig.CHOOSE_REQUEST with RESULT_OK and data are
        // read; cancelled or other results are ignored.
        if (requestCode == PictureConfig.CHOOSE_REQUEST
            && resultCode == Activity.RESULT_OK
            && data != null
        ) {
            // The gallery opens in single mode, but every entry in the returned list is handled on
            // its own.
            val pictureList = PictureSelector.obtainMultipleResult(data)
            for (picture in pictureList) {
                val path = Utils.getPath(picture)
                // An empty path or a file that cannot be found shows a failure toast and skips
                // only that entry; the remaining entries are still sent.
                if (TextUtils.isEmpty(path) || !UriUtils.isFileExistByUri(
                        fragment.requireContext(),
                        Uri.fromFile(File(path))
                    )
                ) {
                    AppUtils.showLongToast(BaseApp.sApp, R.string.choose_failure_tips)
                    continue
                }
                // Width and height come from the selector's entry, not from reading the file.
                listener.onSendPictureMessage(path, picture.width, picture.height)
            }
        }
    }

    /**
     * First link of the chain: CAMERA is requested, and a grant from the dialog or the settings
     * window moves on to storage with the same code; a refusal ends the chain with no message.
     */
    private fun requestPermission(code: Int) {
        val activity = fragment.requireActivity()
        // 先判断相机权限，再判断存储权限
        PermissionHelper.requestPermissionIfNeed(
            activity,
            "CAMERA",
            true,
            object : PermissionHelper.CallBack {
                override fun onResult(activity: Activity, allGranted: Boolean) {
                    if (allGranted) {
                        requestStoragePermission(code)
                    }
                }

                override fun onSettingResult(
                    activity: Activity,
                    result: PermissionSettingWindow.Result
                ) {
                    if (result == PermissionSettingWindow.Result.GRANTED) {
                        // 申请存储权限
                        requestStoragePermission(code)
                    }
                }
            })
    }

    /**
     * Second link: once storage is granted, code picks the screen. Both callbacks repeat the same
     * launch code, so a change to the camera or gallery options must be made in both places.
     */
    private fun requestStoragePermission(code: Int) {
        val activity = fragment.requireActivity()
        PermissionHelper.requestPermissionIfNeed(
            activity,
            "STORAGE_LIST",
            true,
            object : PermissionHelper.CallBack {
                override fun onResult(activity: Activity, allGranted: Boolean) {
                    if (allGranted) {
                        val context = fragment.requireContext()
                        // REQUEST_CODE_CAPTURE opens the camera; any other code opens the gallery.
                        if (code == REQUEST_CODE_CAPTURE) {
                            // 拍照
                            val mPhotoCacheDir = EaseManager.get(context)
                                .createPhotoDir(uid.toString()).absolutePath
                            // Images only; the shot is compressed at quality 50 into the uid photo
                            // folder and comes back through onActivityResult.
                            PictureSelector.create(fragment)
                                .openCamera(PictureMimeType.ofImage())
                                .compressSavePath(mPhotoCacheDir)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .isCompress(true)
                                .compressFocusAlpha(false)
                                .compressQuality(50)
                                .synOrAsy(true)
                                .forResult(PictureConfig.CHOOSE_REQUEST)
                        } else {
                            // 相册
                            val mPhotoCacheDir = EaseManager.get(context)
                                .createPhotoDir(uid.toString()).absolutePath
                            // Images only, one pick, with the gallery's own camera tile hidden by
                            // isCamera(false); compression settings match the camera branch.
                            PictureSelector.create(fragment)
                                .openGallery(PictureMimeType.ofImage())
                                .imageEngine(GlideEngine.createGlideEngine())
                                .selectionMode(PictureConfig.SINGLE)
                                .compressSavePath(mPhotoCacheDir)
                                .isCamera(false)
                                .isCompress(true)
                                .compressFocusAlpha(false)
                                .compressQuality(50)
                                .synOrAsy(true)
                                .forResult(PictureConfig.CHOOSE_REQUEST)
                        }
                    }
                }

                // Runs when the user returns from the settings window; on GRANTED it launches
                // exactly as onResult does.
                override fun onSettingResult(
                    activity: Activity,
                    result: PermissionSettingWindow.Result
                ) {
                    if (result == PermissionSettingWindow.Result.GRANTED) {
                        val context = fragment.requireContext()
                        if (code == REQUEST_CODE_CAPTURE) {
                            // 拍照
                            val mPhotoCacheDir = EaseManager.get(context)
                                .createPhotoDir(uid.toString()).absolutePath
                            PictureSelector.create(fragment)
                                .openCamera(PictureMimeType.ofImage())
                                .compressSavePath(mPhotoCacheDir)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .isCompress(true)
                                .compressFocusAlpha(false)
                                .compressQuality(50)
                                .synOrAsy(true)
                                .forResult(PictureConfig.CHOOSE_REQUEST)
                        } else {
                            // 相册
                            val mPhotoCacheDir = EaseManager.get(context)
                                .createPhotoDir(uid.toString()).absolutePath
                            PictureSelector.create(fragment)
                                .openGallery(PictureMimeType.ofImage())
                                .imageEngine(GlideEngine.createGlideEngine())
                                .selectionMode(PictureConfig.SINGLE)
                                .compressSavePath(mPhotoCacheDir)
                                .isCamera(false)
                                .isCompress(true)
                                .compressFocusAlpha(false)
                                .compressQuality(50)
                                .synOrAsy(true)
                                .forResult(PictureConfig.CHOOSE_REQUEST)
                        }
                    }
                }
            })
    }

    /**
     * The host sends the picture message here; it is called once per valid image path from
     * onActivityResult.
     */
    interface Listener {
        fun onSendPictureMessage(path: String, width: Int, height: Int)
    }
}
