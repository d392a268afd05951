package com.dorbetia.sawa.salon.search

import androidx.core.view.isVisible
import androidx.lifecycle.Observer

class LoadingObserver(val activity: SalonSearchUserActivity): Observer<Any> {
    override fun onChanged(it: Any) {
        // Throws ClassCastException if the emitted value is not a Boolean.
        activity.binding.layoutLoading.isVisible = it as Boolean
    }
}
