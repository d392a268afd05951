/*
 * Recomputes the user operation state on every emission of the observed set, null included.
 */
package com.dorbetia.pk.arab.ui.audio2.panel

import androidx.lifecycle.Observer

class UpdateOnSetObserver(private val model: PersonPanelViewModel) : Observer<Set<Int>> {
    override fun onChanged(it: Set<Int>?) {
        model.updateUserOperationState()
    }
}
