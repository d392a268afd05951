/*
 * Closes the panel on every emitted value, whether true or false.
 */
package com.dorbetia.pk.arab.ui.audio2.panel

import androidx.lifecycle.Observer

class DismissDialogObserver(private val fragment: PersonPanelFragment) : Observer<Boolean> {
    override fun onChanged(it: Boolean) {
        fragment.dismissAllowingStateLoss()
    }
}
