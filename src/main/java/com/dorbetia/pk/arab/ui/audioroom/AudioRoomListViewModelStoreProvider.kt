/*
 * Returns the host activity's view model store, so view models obtained through it live at
 * activity scope.
 */
package com.dorbetia.pk.arab.ui.audioroom

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class AudioRoomListViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
