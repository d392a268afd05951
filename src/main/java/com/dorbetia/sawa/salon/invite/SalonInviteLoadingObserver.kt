/*
 * Toggles the loading overlay's visibility, and a null value hides it just as false does.
 */
package com.dorbetia.sawa.salon.invite

import androidx.core.view.isVisible
import androidx.lifecycle.Observer

class SalonInviteLoadingObserver(private val activity: SalonInviteActivity): Observer<Boolean?> {
    override fun onChanged(loading: Boolean?) {
        activity.binding.layoutLoading.isVisible = loading?:false
    }
}
