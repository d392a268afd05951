/*
 * Reflects the outcome of a theme request on the panel. An error shows a toast and makes the panel
 * visible again; a success makes the panel invisible, keeping its layout space.
 */
package com.dorbetia.sawa.room.setting.theme

import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.mvi.ApiResponseException
import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.sawa.base.extension.toInvisible
import com.dorbetia.sawa.base.extension.toVisible

internal class RoomThemeSettingActivityResultObserver(private val activity: RoomThemeSettingActivity) : Observer<Any?> {
    override fun onChanged(result: Any?) {
        result as Result<*>
        when (result) {
            is Result.Error -> {
                // Only an ApiResponseException with code 20017 gets the sensitive-content text;
                // every other error, API or not, gets the save-failed text.
                Toasty.showShort(if (result.exception is ApiResponseException && (result.exception as ApiResponseException).errorCode == 20017) {
                    activity.getString(R.string.room_text_sensitive)
                } else {
                    activity.getString(R.string.save_failed)
                })
                // The panel is made visible on every error, whichever toast was shown.
                activity.binding.panel.toVisible()
            }
            is Result.Success<*> -> {
                activity.binding.panel.toInvisible()
            }
        }
    }
}
