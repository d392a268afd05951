/*
 * Hides the platform fragment's loading view on any load error, without showing the error.
 */
package com.dorbetia.sawa.growth.fragment

import androidx.lifecycle.Observer
import com.dorbetia.sawa.base.extension.toGone

class TravelLoadErrorObserver(private val fragment: TravelPlatformFragment) :
    Observer<Throwable> {
    override fun onChanged(e: Throwable) {
        fragment.binding.loading.toGone()
    }
}
