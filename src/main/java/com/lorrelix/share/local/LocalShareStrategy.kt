/*
 * Shares text, an image, or both to one of five social apps chosen by index, and reports the
 * outcome through an optional callback. share() picks the helper call from which inputs are
 * present. Every launch result goes through handleException, which maps null,
 * ActivityNotFoundException and other exceptions to result codes 0, 2 and 1. type indexes both
 * shareList and appNameList, so both lists must keep the same order as the SHARE_TYPE constants.
 */
package com.lorrelix.share.local

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import com.lorrelix.share.base.ZpShare
import com.lorrelix.share.base.ZpShareCallback
import com.lorrelix.share.base.ZpShareResult

class LocalShareStrategy(var context:Context,type: Int,var text:String?,var imageUri:Uri?,callback:ZpShareCallback? = null)
    :ZpShare {

    /**
     * Display names sent back in results; entry i must name the same app as shareList[i].
     */
    val appNameList = arrayListOf<String>("Facebook","Twitter","WhatsApp","Instagram","Telegram")

    /**
     * Targets indexed by SHARE_TYPE_*; a null class lets Android resolve the activity within that
     * package.
     */
    val shareList = arrayListOf<LocalShareBean>(
            LocalShareBean("com.facebook.katana", "com.facebook.composer.shareintent.ImplicitShareIntentHandlerDefaultAliasCustomization"),
            LocalShareBean("com.twitter.android", "com.twitter.composer.ComposerActivity"),
            LocalShareBean("com.whatsapp", null),
            LocalShareBean("com.instagram.android", null),
            LocalShareBean("org.telegram.messenger", null))

    /**
     * Starts at -1 and is replaced in init by the constructor argument. An out-of-range value
     * makes share() log an error and never call the callback.
     */
    var type = -1
    var shareCallback = callback

    init {
        this.type = type
    }

    override fun share() {

        // At least one input is required; TextUtils.isEmpty treats both null and "" as missing.
        if (TextUtils.isEmpty(text)&&imageUri==null){
            throw IllegalArgumentException("分享文本和图片不能都为空")
        }

        val ex:Exception?

        if (imageUri==null){
            // Text only: the check above guarantees text is non-empty here, so text!! cannot
            // throw.
            try {
                ex = LocalShareHelper.openTextShare(context,shareList[type].packageName,shareList[type].shareClazz,text!!)
                handleException(ex)
            }catch (e:IndexOutOfBoundsException){
                Log.e("LocalShareStrategy","分享类型错误")
            }

        }else if (TextUtils.isEmpty(text)){
            // Image only, where Instagram alone is routed through the chooser.
            try {
                  // Instagram is checked up front so a missing or disabled app reports as not installed
                  if (shareList[type].packageName == "com.instagram.android") {
                      val pm = context.packageManager
                      var isInstalled = false
                      try {
                          // An absent package throws NameNotFoundException, and a disabled one
                          // returns enabled false; both count as not installed.
                          val app: ApplicationInfo = pm.getApplicationInfo("com.instagram.android", 0)
                          isInstalled = app.enabled
                      } catch (e: PackageManager.NameNotFoundException) {
                          isInstalled = false
                      }
                      if (isInstalled) {
                          // The chooser is still limited to the Instagram package by setPackage in
                          // the helper.
                          val ex = LocalShareHelper.openImageShare(context, shareList[type].packageName, shareList[type].shareClazz, imageUri!!, true)
                          handleException(ex)
                      } else {
                          handleException(ActivityNotFoundException())
                      }
                } else {
                        val ex = LocalShareHelper.openImageShare(context,shareList[type].packageName,shareList[type].shareClazz,imageUri!!)
                        handleException(ex)
                }

            }catch (e:IndexOutOfBoundsException){
                Log.e("LocalShareStrategy","分享类型错误")
            }

        }else{
            // Both inputs are present, so text and image travel in a single intent.
            try {
                ex = LocalShareHelper.openTextImageShare(context,shareList[type].packageName,shareList[type].shareClazz,text!!,imageUri!!)
                handleException(ex)

            }catch (e:IndexOutOfBoundsException){
                Log.e("LocalShareStrategy","分享类型错误")
            }

        }
    }

    /**
     * Always true, so no runtime permission is checked before share().
     */
    override fun permissionAllGranted(): Boolean {
      return true
    }

    /**
     * For example, type 2 with a null exception reports ZpShareResult(0, ..., "WhatsApp").
     * appNameList[type] is read on every path, so type must be in range.
     */
    fun handleException(e:Exception?){
        if (e == null){
            shareCallback?.onShareResult(ZpShareResult(0,"分享成功",appNameList[type]))
            return
        }else if (e is ActivityNotFoundException){
            shareCallback?.onShareResult(ZpShareResult(2,"应用未安装",appNameList[type]))
            return
        }else{
            shareCallback?.onShareResult(ZpShareResult(1,"分享失败,未知异常",appNameList[type]))
            return
        }
    }

    companion object {
        /**
         * Indices into shareList and appNameList; valid values run from 0 to 4.
         */
        const val SHARE_TYPE_FACEBOOK = 0
        const val SHARE_TYPE_TWITTER = 1
        const val SHARE_TYPE_WHATSAPP = 2
        const val SHARE_TYPE_INSTAGRAM = 3
        const val SHARE_TYPE_TELEGRAM = 4
    }

}
