/*
 * Switches the invite panel to its error state on any emitted value, including null.
 */
package com.dorbetia.sawa.salon.invite

import androidx.lifecycle.Observer

class SalonInviteErrorPanelObserver(private val activity: SalonInviteActivity): Observer<Throwable?> {
    override fun onChanged(error: Throwable?) {
        activity.binding.layoutPanel.showError()
    }
}
