/*
 * Singleton that toasts the API's own error text for an ApiResponseException and a generic failure
 * string for any other throwable.
 */
package com.dorbetia.sawa.room.setting

import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.mvi.ApiResponseException
import com.dorbetia.pk.arab.utils.Toasty

internal object RoomTypeErrorObserver : Observer<Throwable> {
    override fun onChanged(error: Throwable) {
        if (error is ApiResponseException) {
            Toasty.showShort(error.errorToast)
        } else {
            Toasty.showShort(R.string.general_failure)
        }
    }
}
