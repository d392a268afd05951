/*
 * Launches the view model's not-entered fetch task on the IO dispatcher. It does so only when the
 * shared lastEnterRoomTimestamp is still 0 and the model reports a new user; otherwise it does
 * nothing.
 */
package com.dorbetia.sawa.live.recommend

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RecommendRoomViewModelNotEnterRunnable(
    private val model: RecommendRoomViewModel
) : Runnable {
    override fun run() {
        if (RecommendRoomViewModel.lastEnterRoomTimestamp == 0L && model.isNewUser()) {
            model.viewModelScope.launch(Dispatchers.IO) {
                model.didNotEnterRoomFetchTask.run()
            }
        }

    }
}
