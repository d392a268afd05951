/*
 * Schedules work for when the list's lifecycle owner reaches STARTED: show the footer once results
 * exist, and scroll to the top after a refresh.
 */
package com.dorbetia.pk.arab.ui.audioroom

import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope

class AudioRoomListLifecycleAction(
    private val fragment: AudioRoomListFragment
) : () -> Unit {
    override fun invoke() {
        // If the RecyclerView has no lifecycle owner in its view tree, nothing is scheduled.
        fragment.viewBinding.recyclerView.findViewTreeLifecycleOwner()?.lifecycleScope?.launchWhenStarted {
            // The footer is only switched on here, never off; a null or empty result list leaves
            // it as it is.
            if (!fragment.viewBinding.recyclerView.showFooter) {
                fragment.viewBinding.recyclerView.showFooter = fragment.viewModel.stateLiveData.value?.resultList.isNullOrEmpty().not()
            }
            if (fragment.viewModel.state.isRefresh?.getContentIfNotHandled() == true) {
                fragment.viewBinding.recyclerView.smoothScrollToPosition(0)
            }
        }
    }

}
