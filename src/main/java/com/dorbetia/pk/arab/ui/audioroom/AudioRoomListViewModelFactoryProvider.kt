/*
 * Returns the host activity's default view model factory; requireActivity throws if the fragment
 * is detached.
 */
package com.dorbetia.pk.arab.ui.audioroom

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class AudioRoomListViewModelFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
