/*
 * Handles incoming links. onResume reads the intent data and turns a recognised http link into a
 * scheme link, either through local regex rules or through an asynchronous parse in SysViewModel.
 * handleDeeplink then picks a link from the intent or the clipboard and stores it in the shared
 * DeepLinkHandler. Finally it either navigates to the link or opens LauncherActivity, and in both
 * cases it finishes. The parse observers are registered in onCreate, so they are in place before
 * onResume can start a parse.
 */
package com.dorbetia.sawa.deeplink

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.BaseApp
import com.dorbetia.pk.arab.ui.splash.LauncherActivity
import com.dorbetia.pk.arab.utils.Navigator
import com.dorbetia.sawa.bean.Scheme
import com.dorbetia.sawa.config.SysProperties
import com.dorbetia.sawa.viewmodel.SysViewModel
import com.dorbetia.utils.gson.GsonHelper
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern
import javax.inject.Inject

@AndroidEntryPoint
class DeepLinkActivity : Hilt_DeepLinkActivity() {
    @Inject
    lateinit var mDeepLinkHandler: DeepLinkHandler
    private val TAG = "DeepLinkActivity"
    val viewModel: SysViewModel by viewModels()

    fun handleDeeplink(deeplink: String?) {
        Log.d(TAG, "handleDeeplink deeplink = $deeplink")
        // A valid intent link takes priority over any clipboard link.
        if (mDeepLinkHandler.isValidDeepLink(deeplink)) {
            mDeepLinkHandler.setDeepLink(deeplink)
        }
        val mClipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        if (mClipboard.hasPrimaryClip()) {
            val clipLink = mClipboard.primaryClip!!.getItemAt(0).text?.toString()
            // The clipboard is emptied whenever it holds a valid link, even when the intent link
            // was used instead.
            if (mDeepLinkHandler.isValidDeepLink(clipLink)) {
                if (!mDeepLinkHandler.isValidDeepLink(deeplink)) {
                    mDeepLinkHandler.setDeepLink(clipLink)
                }
                //本地跳转清除link data
                val clip = ClipData.newPlainText("", "")
                mClipboard.setPrimaryClip(clip)
            }
        }
        val schemeLink = mDeepLinkHandler.getDeepLink()
        //有scheme link并且主进程有数据
        if (schemeLink != null && BaseApp.sApp.isAlreadyLaunchMain) {
            Navigator.defaultHandle(this@DeepLinkActivity, schemeLink, "sawa")
            mDeepLinkHandler.clearDeepLink()
        } else {
            // The link stays stored in the singleton handler here, because only the navigation
            // branch clears it.
            startActivity(Intent(this, LauncherActivity::class.java))
        }
        finish()
    }

    //本地匹配httpLink
    fun handleHttplinkLocal(url: String): String? {
        // SysProperties.scheme is JSON. In each patterns entry, index 0 is a regex and index 1 is
        // its replacement. The first regex that matches the whole url rewrites it, for example
        // with $1 group references. The method returns null when there is no config or no rule
        // matches.
        val scheme = GsonHelper.getGson()
            .fromJson(SysProperties.scheme, Scheme::class.java) ?: return null
        if (scheme.patterns != null) {
            for (list in scheme.patterns) {
                val m = Pattern.compile(list[0]).matcher(url)
                if (m.matches()) {
                    return Regex(list[0]).replace(url, list[1])
                }
            }
        }
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.base_activity_splash)
        viewModel.parseSchemeLiveData.observe(this) {
            Log.d(TAG, "parseScheme success deeplink = $it")
            handleDeeplink(it)
        }
        // A failed parse still calls handleDeeplink, so a clipboard link or the launcher is used
        // instead.
        viewModel.parseSchemeLiveData.errorLiveData.observe(this) {
            handleDeeplink(null)
        }
    }

    override fun onResume() {
        super.onResume()
        // The work is posted so that it runs later on the main thread's queue rather than inside
        // onResume.
        window.decorView.post {
            if (mDeepLinkHandler.isHttpLink(intent.dataString)) {
                val httpLink = intent.dataString
                if (httpLink != null) {
                    if (httpLink.endsWith("openApp/")) {
                        startActivity(Intent(this, LauncherActivity::class.java))
                        finish()
                        return@post
                    }
                    val localLink = handleHttplinkLocal(httpLink)
                    Log.d(TAG, "handleHttpLink localLink = $localLink")
                    // When no local rule matches, the view model parses the link and the observer
                    // from onCreate calls handleDeeplink.
                    if (localLink == null) {
                        viewModel.parseScheme(httpLink)
                    } else {
                        mDeepLinkHandler.setDeepLink(localLink)
                        handleDeeplink(localLink)
                    }
                }
            } else {
                handleDeeplink(intent.dataString)
            }
        }
    }
}
