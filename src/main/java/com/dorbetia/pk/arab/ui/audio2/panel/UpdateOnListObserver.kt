/*
 * Recomputes the user operation state whenever the observed list changes, including on null.
 */
package com.dorbetia.pk.arab.ui.audio2.panel

import androidx.lifecycle.Observer

class UpdateOnListObserver(private val model: PersonPanelViewModel) : Observer<List<List<String>>> {
    override fun onChanged(it: List<List<String>>?) {
        model.updateUserOperationState()
    }
}
