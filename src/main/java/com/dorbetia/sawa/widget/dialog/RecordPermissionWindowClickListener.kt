/*
 * Resolves a tap on the record permission window to a RecordPermissionWindow.Result. If
 * RECORD_AUDIO is already held, it reports GRANTED. If the permission was requested before and no
 * rationale is offered, it opens the app settings page and reports PENDING. Otherwise it asks
 * through PermissionX, and RecordPermissionWindowRequestCallback supplies the result. A private
 * preference flag remembers that a request was made.
 */
package com.dorbetia.sawa.widget.dialog

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.dorbetia.library.log.L
import com.permissionx.guolindev.PermissionX
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.lorrelix.baselibrary.utils.PermissionUtils

class RecordPermissionWindowClickListener(private val window: RecordPermissionWindow) :
    View.OnClickListener {
    override fun onClick(v: View) {
        if (PermissionUtils.checkPermissions(
                window.activity,
                arrayOf(Manifest.permission.RECORD_AUDIO)
            )
        ) {
            // Permission Granted
            window.callback?.invoke(RecordPermissionWindow.Result.GRANTED)
        } else {
            // On API 23+, when the permission is missing, was requested before and there is no
            // rationale to show, the user is sent to this app's settings page instead of a prompt.
            val prefs = window.activity.getSharedPreferences("record_permission", Context.MODE_PRIVATE)
            // shouldShowRequestPermissionRationale is also false before the first request, so the
            // saved flag separates that case from a lasting denial. When the flag is false, a
            // prompt is shown even though no rationale is offered.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && prefs.getBoolean("record_audio_requested", false)
                && !window.activity.shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)
            ) {
                // Redirect settings
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri: Uri = Uri.fromParts("package", window.activity.packageName, null)
                intent.data = uri
                window.activity.startActivity(intent)
                window.callback?.invoke(RecordPermissionWindow.Result.PENDING)
            } else {
                // Check Permission
                val activity: Activity = window.activity
                if (activity is FragmentActivity) {
                    // The flag is written before the request starts, so it stays true whatever the
                    // user answers.
                    prefs.edit().putBoolean("record_audio_requested", true).apply()
                    PermissionX.init(activity)
                        .permissions(Manifest.permission.RECORD_AUDIO)
                        .request(RecordPermissionWindowRequestCallback(window))
                } else {
                    L.e("permission", "activity is not FragmentActivity!")
                    window.callback?.invoke(RecordPermissionWindow.Result.DENIED)
                }
            }
        }
        // The window is dismissed on every branch, including the one still waiting on PermissionX.
        window.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
