/*
 * Puts the panel into its error state for any throwable, ignoring its details.
 */
package com.dorbetia.sawa.salon.member

import androidx.lifecycle.Observer

class SalonMemberVisualErrorObserver(private val activity: SalonMemberVisualActivity) :
    Observer<Throwable> {
    override fun onChanged(e: Throwable) {
        activity.binding.layoutPanel.showError()
    }
}
