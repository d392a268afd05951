package com.dorbetia.sawa.room.setting

import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.mvi.ApiResponseException
import com.dorbetia.pk.arab.utils.Toasty

internal object RoomTypeErrorObserver : Observer<Throwable> {
    override fun onChanged(it: Throwable) {
        // API errors show their own toast text; all other errors fall back to a fixed resource.
        if (it is ApiResponseException) {
            Toasty.showShort(it.errorToast)
        } else {
            Toasty.showShort(R.string.general_failure)
        }
    }
}
