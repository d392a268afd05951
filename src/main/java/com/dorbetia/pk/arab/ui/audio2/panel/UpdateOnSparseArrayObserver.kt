/*
 * Recomputes the user operation state on sparse-array changes.
 */
package com.dorbetia.pk.arab.ui.audio2.panel

import android.util.SparseArray
import androidx.lifecycle.Observer

class UpdateOnSparseArrayObserver(private val model: PersonPanelViewModel) : Observer<SparseArray<IntArray>> {
    override fun onChanged(it: SparseArray<IntArray>?) {
        // The update runs only when the view model reports room ownership and the array is not
        // null.
        if (model.isRoomOwner && it != null) {
            model.updateUserOperationState()
        }
    }
}
