/*
 * Finishes the profile step once the update request returns. On success it records success for
 * analytics, saves the returned profile with step NORMAL, adds time on screen and gender, submits
 * the map, opens MainActivity and finishes with RESULT_OK. On failure it records the server code
 * and message, shows a toast and leaves the screen open.
 */
package com.dorbetia.sawa.login

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.bean.LoginStep
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.ui.main.MainActivity
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.pk.arab.widgets.LoadingDialog
import com.dorbetia.sawa.manager.AppsFlyerManager
import com.dorbetia.sawa.result.UpdateUserInfoResult

class PerfectInfoActivitySuccessObserver(private val activity: PerfectInfoActivity) : Observer<UpdateUserInfoResult> {
    override fun onChanged(result: UpdateUserInfoResult) {
        LoadingDialog.dismissDialog(activity)
        if (result.result.isSuccess) {
            AppsFlyerManager.trackCompleteInformation()
            activity.saDataMap.put("request_status", true)
            activity.saDataMap.put("failure_reason", "")
            AccountManager.get().updateInfo(result.nickname, result.icon, result.gender, result.born,
                    LoginStep.NORMAL.value)
            // Seconds as a float, e.g. a startTime 12500 ms earlier gives 12.5.
            val stayTime = (System.currentTimeMillis() - activity.startTime) / 1000f
            activity.saDataMap.put("staytime", stayTime)
            // A null isFemale is reported as the 男 label, the same as false.
            activity.saDataMap.put("genders", if (activity.isFemale == true) "女" else "男")
            LoginSaDataUtils.submitPerfectInfo(activity.saDataMap)
            activity.startActivity(Intent(activity, MainActivity::class.java))
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        } else {
            activity.saDataMap.put("request_status", false)
            activity.saDataMap.put("failure_reason", "result: ${result.result.result}, message: ${result.result.message}")
            // Only code 10005 gets the room_text_too_long toast; every other failure gets
            // profile_save_failed.
            if (result.result.result == 10005) {
                Toasty.showShort(R.string.room_text_too_long)
            } else {
                Toasty.showShort(R.string.profile_save_failed)
            }
        }
    }
}
