/*
 * Shows or hides the activity's loading layout from each Boolean; any other type throws.
 */
package com.dorbetia.sawa.salon.search

import androidx.core.view.isVisible
import androidx.lifecycle.Observer

class LoadingObserver(val activity: SalonSearchUserActivity): Observer<Any> {
    override fun onChanged(loading: Any) {
        activity.binding.layoutLoading.isVisible = loading as Boolean
    }
}
