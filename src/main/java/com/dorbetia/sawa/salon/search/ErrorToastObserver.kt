/*
 * Shared observer that toasts the server's error text; other value types or a null toast show
 * nothing.
 */
package com.dorbetia.sawa.salon.search

import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.mvi.ApiResponseException
import com.dorbetia.pk.arab.utils.Toasty

object ErrorToastObserver: Observer<Any> {
    override fun onChanged(error: Any) {
        (error as? ApiResponseException)?.errorToast?.let { Toasty.showShort(it) }
    }
}
