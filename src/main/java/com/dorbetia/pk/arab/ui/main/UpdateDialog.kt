/*
 * Shows an in-app update prompt. checkUpdate asks the server for update info and, when the
 * returned version code is above 30338, uses the returned type to decide how often to prompt.
 * showUpdateDialog then builds an UpdateDialog whose button taps arrive as a Boolean callback, and
 * true opens the returned URL in the Play Store app. How often a prompt reappears is tracked in
 * local storage under keys built from the version name.
 */
package com.dorbetia.pk.arab.ui.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import com.appsflyer.R
import com.dorbetia.pk.arab.api.ApiTools
import com.dorbetia.pk.arab.base.Action1
import com.dorbetia.pk.arab.base.Action2
import com.dorbetia.pk.arab.base.BaseActivity
import com.dorbetia.pk.arab.base.BaseApp
import com.dorbetia.pk.arab.base.BaseDialog
import com.dorbetia.pk.arab.bean.AppUpdateInfo
import com.dorbetia.pk.arab.utils.Utils

/**
 * Dialog with a title, a change log and a confirm button. It reports true for confirm and false
 * for close to the listener. When mForce is set, the close icon is hidden and a warning is shown
 * instead.
 */
class UpdateDialog private constructor(context: Context, title: String, content: String, private val mForce: Boolean,
                   private val listener: Action1<Boolean>) : BaseDialog(context), View.OnClickListener {

    init {
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCanceledOnTouchOutside(false)
        // Together with the previous line, back presses and outside taps cannot close the dialog,
        // so only the two buttons can.
        setCancelable(false)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_update)
        val closeView = findViewById<ImageView>(R.id.iv_close)
        val forceTipView = findViewById<TextView>(R.id.warn)
        val titleView = findViewById<TextView>(R.id.title)
        val changeLogView = findViewById<TextView>(R.id.version_log)
        val confirmView = findViewById<TextView>(R.id.btnConfirm)
        // A forced update cannot be closed
        if (mForce) {
            closeView.visibility = View.GONE
            forceTipView.visibility = View.VISIBLE
        }
        closeView.setOnClickListener(this)
        confirmView.setOnClickListener(this)
        titleView.text = title
        changeLogView.text = content
    }

    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.btnConfirm) {
            listener.action(true)
        } else if (id == R.id.iv_close) {
            listener.action(false)
        }
        // The listener runs before any dismiss. A forced dialog stays on screen after confirm too,
        // so returning from the store still shows it.
        if (!mForce) {
            dismiss()
        }
    }

    companion object {
        @JvmStatic
        fun checkUpdate(activity: BaseActivity) {
            ApiTools.App.checkUpdate(activity.add(Action2 { stateCode: Int, data: AppUpdateInfo? ->
                if (stateCode == 0 && data != null && activity.isSafe()) {
                    if (activity.isSafe() && 30338 < data.versionCode) {
                        // Type 1 and unknown types do nothing. Type 2 prompts once per version, 3
                        // at most once per day, 4 is forced, and 5 prompts on every check.
                        when (data.type) {
                            1 -> {
                            }
                            2 -> {
                                val oldVersion: String = data.versionName + ""
                                val oldURL = Utils.getValueFromLocal("weak_update_" + oldVersion)
                                // An empty stored value means this version's prompt has not been
                                // answered yet.
                                if (TextUtils.isEmpty(oldURL)) {
                                    showUpdateDialog(activity, data, false, Action1 { skip: Boolean ->
                                        if (skip) {
                                            skipToGooglePlay(activity, data)
                                        }
                                        // This is saved whichever button was tapped, so for
                                        // example version 2.1 is never prompted again after one
                                        // answer.
                                        Utils.saveValueToLocal("weak_update_" + data.versionName,
                                                "remind")
                                    })
                                }
                            }
                            3 -> {
                                val versionName: String = data.versionName + ""
                                val strongURL = Utils.getValueFromLocal(
                                        "strong_update_" + versionName)
                                val currentDay = Utils.getDayOfMoth(System.currentTimeMillis())
                                var lastDay = -1
                                // A missing or non-numeric stored value makes toLong throw.
                                // lastDay then stays -1, which forces the prompt.
                                try {
                                    lastDay = Utils.getDayOfMoth(strongURL.toLong())
                                } catch (e: Exception) {
                                }
                                // If the stored time gave 14 and today gives 15, the prompt shows
                                // and the time is replaced. Only the day value from getDayOfMoth
                                // is compared.
                                if (lastDay == -1 || lastDay != currentDay) {
                                    // The time is stored before the dialog is shown, so it counts
                                    // as shown even if the user never taps.
                                    Utils.saveValueToLocal(
                                            "strong_update_" + versionName, System.currentTimeMillis().toString() + "")
                                    showUpdateDialog(activity, data, false, Action1 { skip: Boolean ->
                                        if (skip) {
                                            skipToGooglePlay(activity, data)
                                        }
                                    })
                                }
                            }
                            4 -> {
                                showUpdateDialog(activity, data, true, Action1 { skip: Boolean ->
                                    if (skip) {
                                        skipToGooglePlay(activity, data)
                                    }
                                })
                            }
                            5 -> {
                                showUpdateDialog(activity, data, false, Action1 { skip: Boolean ->
                                    if (skip) {
                                        skipToGooglePlay(activity, data)
                                    }
                                })
                            }
                            else -> {
                            }
                        }
                    }
                }
            }))
        }

        private fun showUpdateDialog(activity: BaseActivity, data: AppUpdateInfo,
                                     force: Boolean, listener: Action1<Boolean>) {
            // Any UpdateDialog already registered is closed first, so a new check does not stack a
            // second prompt.
            activity.dismiss(UpdateDialog::class.java)
            val dialog = UpdateDialog(activity,
                    BaseApp.sApp.getString(R.string.text_new_version,
                            data.versionName),
                    data.changeLog, force, listener)
            activity.addDialog(dialog)
            Utils.safeShowDialog(activity, dialog)
        }

        private fun skipToGooglePlay(activity: Activity, data: AppUpdateInfo) {
            // setPackage limits the intent to the Play Store app. If it is missing or the URL is
            // unusable, the exception is swallowed and nothing opens.
            try {
                val uri = Uri.parse(data.url)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                val googPlayPackageName = "com.android.vending"
                intent.setPackage(googPlayPackageName)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(intent)
            } catch (e: Exception) {
            }
        }
    }

}
