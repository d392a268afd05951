/*
 * Handles the result of the audio permission request for CreateRoomDialog2, either from the direct
 * request or from the settings window. When permission is granted, it passes the current title
 * text and 0 to the dialog's callback and dismisses the dialog. When permission is denied, the
 * dialog stays open.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.app.Activity
import android.widget.EditText
import com.dorbetia.pk.arab.R
import com.dorbetia.sawa.regularization.PermissionHelper
import com.dorbetia.sawa.regularization.PermissionSettingWindow

class CreateRoomPermissionCallback(private val dialog: CreateRoomDialog2) : PermissionHelper.CallBack {
    override fun onResult(activity: Activity, allGranted: Boolean) {
        if(allGranted){
            dialog.callback.action(dialog.findViewById<EditText>(R.id.etTitle).text.toString(), 0)
            dialog.dismiss()
        }
    }

    override fun onSettingResult(
        activity: Activity,
        result: PermissionSettingWindow.Result
    ) {
        if(result == PermissionSettingWindow.Result.GRANTED){
            dialog.callback.action(dialog.findViewById<EditText>(R.id.etTitle).text.toString(), 0)
            dialog.dismiss()
        }
    }
}
