/*
 * Shares either a link or a single photo to Facebook through the SDK's ShareDialog. A constructor,
 * taking an Activity or a Fragment, stores the text and bitmap, reads the app id from manifest
 * meta-data and builds the dialog once. share then takes the link path when no bitmap is given and
 * the photo path when a bitmap comes without text. Both paths set the SDK application id, register
 * innerShareCallback on the dialog and show it, and that callback turns success and cancel into
 * ZpShareResult values for shareCallback.
 */
package com.lorrelix.share.facebook

import android.app.Activity
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import android.util.Log

import androidx.fragment.app.Fragment

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.share.Sharer
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.model.SharePhoto
import com.facebook.share.model.SharePhotoContent
import com.facebook.share.widget.ShareDialog
import com.lorrelix.share.base.ZpShare
import com.lorrelix.share.base.ZpShareCallback
import com.lorrelix.share.base.ZpShareResult

/**
 * facebook 分享逻辑这边分2步走，
 * 当要分享文字时走分享链接的流程这个需要传入一个有下载url的文字，不传图片，当不要分享链接只传分享图片不传文字的时候会换成分享照片的
 * 流程。
 */
class FacebookShareStrategy : ZpShare {

    val TAG = "FacebookShareStrategy"

    /**
     * 分享文字
     */
    private var text: String? = null

    /**
     * 分享图片，这个图片应该是加上二维码的分享图片
     */
    private var bitmap: Bitmap? = null

    /**
     * When null, each share registers a freshly created CallbackManager that the host holds no
     * reference to.
     */
    private var callbackManager: CallbackManager? = null
    /**
     * Facebook app id taken from the facebookAppKey meta-data with every "id_" removed, so a value
     * such as id_12345 becomes 12345; it stays null when the lookup fails, and share then throws.
     */
    private var app_id: String? = null
    var shareCallback: ZpShareCallback? = null

    private var shareDialog: ShareDialog? = null

    constructor(activity: Activity, text: String?, bitmap: Bitmap?, callbackManager: CallbackManager? = null, callback: ZpShareCallback? = null) {
        this.text = text
        this.bitmap = bitmap
        this.callbackManager = callbackManager
        try {
            val appInfo: ApplicationInfo = activity.packageManager
                    .getApplicationInfo(activity.packageName,
                            PackageManager.GET_META_DATA)
            // A missing key leaves app_id null here instead of failing; the check is deferred to
            // share.
            this.app_id = appInfo.metaData.getString("facebookAppKey")?.replace("id_", "")
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        this.shareCallback = callback
        // Built once here and reused by every later share call.
        this.shareDialog = ShareDialog(activity)
    }

    /**
     * Same setup as the Activity constructor, but resolves the package through requireActivity,
     * which throws if the fragment is not attached to an activity.
     */
    constructor(fragment: Fragment, text: String?, bitmap: Bitmap?, callbackManager: CallbackManager? = null, callback: ZpShareCallback? = null) {
        this.text = text
        this.bitmap = bitmap
        this.callbackManager = callbackManager
        try {
            val appInfo: ApplicationInfo = fragment.requireActivity().packageManager
                    .getApplicationInfo(fragment.requireActivity().packageName,
                            PackageManager.GET_META_DATA)
            this.app_id = appInfo.metaData.getString("facebookAppKey")?.replace("id_", "")
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        this.shareCallback = callback
        this.shareDialog = ShareDialog(fragment)
    }

    override fun share() {
        if (this.shareDialog == null) return
        // Empty text with no bitmap is rejected up front, while empty text with a bitmap goes on
        // to the photo path.
        if (TextUtils.isEmpty(this.text) && this.bitmap == null) {
            // 至少要分享文字或者图片
            throw IllegalArgumentException("分享文本和图片不能都为空")
        }
        // Link path: the earlier check ruled out empty text without a bitmap, so text is non-empty
        // here and the !! cannot fail.
        if (this.bitmap == null) {
            val text = this.text!!
            // The SDK application id is set just before showing, from the value read in the
            // constructor.
            if (TextUtils.isEmpty(this.app_id)) {
                throw IllegalStateException("facebook app key must not be null")
            } else {
                FacebookSdk.setApplicationId(this.app_id!!)
            }

            // AUTOMATIC leaves the choice of dialog to the SDK when link content can be shown;
            // otherwise the web feed dialog is forced.
            val mode: ShareDialog.Mode = if (ShareDialog.canShow(ShareLinkContent::class.java)) {
                ShareDialog.Mode.AUTOMATIC
            } else {
                // fallback to the feed dialog mode
                ShareDialog.Mode.FEED
            }

            // The whole text becomes the content URL, so callers should pass a URL rather than
            // prose.
            val content = ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse(text))
                    .build()

            // this part is optional
            if (this.callbackManager != null) {
                // Registering on each call attaches innerShareCallback to the caller's manager, so
                // dialog results reach shareCallback.
                shareDialog?.registerCallback(this.callbackManager!!, innerShareCallback)
            } else {
                shareDialog?.registerCallback(CallbackManager.Factory.create(), innerShareCallback)
            }

            shareDialog?.show(content, mode)
        } else {
            // The photo path is taken only when text is empty.
            if (TextUtils.isEmpty(this.text)) {
                val bitmap = this.bitmap!!
                if (TextUtils.isEmpty(this.app_id)) {
                    throw IllegalStateException("facebook app key must not be null")
                } else if (ShareDialog.canShow(SharePhotoContent::class.java)) {
                    FacebookSdk.setApplicationId(this.app_id!!)
                    val photo = SharePhoto.Builder()
                            .setBitmap(bitmap)
                            .build()
                    val content = SharePhotoContent.Builder()
                            .addPhoto(photo)
                            .build()

                    // this part is optional
                    if (this.callbackManager != null) {
                        shareDialog?.registerCallback(this.callbackManager!!, innerShareCallback)
                    } else {
                        shareDialog?.registerCallback(CallbackManager.Factory.create(), innerShareCallback)
                    }

                    shareDialog?.show(content)
                } else {
                    this.shareCallback?.onShareResult(ZpShareResult(ZpShareResult.RESULT_APP_UN_INSTALL, "应用未安装", "Facebook"))
                }
            } else {
                // 不支持即分享文字也要分享图片
            }
        }
    }

    /**
     * Always true, so ZpShareHelper never skips share for this strategy.
     */
    override fun permissionAllGranted(): Boolean {
        return true
    }

    /**
     * Translates SDK share outcomes into ZpShareResult values whose appName is Facebook.
     */
    private val innerShareCallback = object : FacebookCallback<Sharer.Result> {
        override fun onSuccess(result: Sharer.Result) {
            this@FacebookShareStrategy.shareCallback?.onShareResult(ZpShareResult(ZpShareResult.RESULT_CODE_SUCCESS, "分享成功", "Facebook"))
            Log.d(TAG, "shareCallback onSuccess result = ${result.postId}")
        }

        override fun onCancel() {
            Log.d(TAG, "shareCallback onCancel")
            this@FacebookShareStrategy.shareCallback?.onShareResult(ZpShareResult(ZpShareResult.RESULT_CANCEL_SHARE, "取消分享", "Facebook"))
        }

        override fun onError(error: FacebookException) {
            error.printStackTrace()
            Log.e(TAG, "shareCallback onError error = ${error.message}")
        }
    }
}
