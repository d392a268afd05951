/*
 * Dialog that shows a newer version's name and change log from an AppUpdateInfo given to create.
 * Close dismisses the dialog, and update opens the info's URL in the Google Play app.
 */
package com.dorbetia.sawa.about

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.dorbetia.pk.arab.bean.AppUpdateInfo
import com.dorbetia.pk.arab.databinding.DialogCheckAppUpdateBinding
import com.dorbetia.sawa.base.dialog.BaseDialogFragment
import com.dorbetia.sawa.base.extension.FragmentViewBindingDelegate
import io.agora.rtc.R

class CheckAppUpdateDialog : BaseDialogFragment() {
    private val binding by FragmentViewBindingDelegate(this) {
        DialogCheckAppUpdateBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as DialogCheckAppUpdateBinding
    }
    /**
     * Kept in a plain field rather than in fragment arguments, so it is set only when the dialog
     * is built through create.
     */
    private var appInfo: AppUpdateInfo? = null

    override fun getBinding(): ViewBinding {
        return binding
    }

    override fun bind() {
        binding.ivClose.setOnClickListener { dismissAllowingStateLoss() }
        binding.btUpdate.setOnClickListener {
            appInfo?.let {
                val activity = requireActivity()
                // Open the update link in the Google Play app
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it.url))
                    // Limits the intent to the Play Store package. Without that app, startActivity
                    // throws, and the catch below handles it.
                    intent.setPackage("com.android.vending")
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    // A failed launch is only logged, and the dialog stays open.
                    Log.e("skipToGooglePlay", e.message ?: "")
                }
            }
        }
    }

    override fun initViews() {
        binding.tvDesc.text = appInfo?.changeLog
        // app_name comes from the io.agora.rtc R class imported above, not from the app's own R.
        binding.tvNewVersion.text = "${getString(R.string.app_name)} ${appInfo?.versionName}"
    }

    companion object {
        fun create(appInfo: AppUpdateInfo): CheckAppUpdateDialog {
            val dialog = CheckAppUpdateDialog()
            dialog.appInfo = appInfo
            return dialog
        }
    }
}
