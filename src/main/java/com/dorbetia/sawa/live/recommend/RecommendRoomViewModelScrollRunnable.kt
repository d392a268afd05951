/*
 * Starts the view model's scroll fetch task on the IO dispatcher inside viewModelScope, so
 * clearing the view model cancels it.
 */
package com.dorbetia.sawa.live.recommend

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RecommendRoomViewModelScrollRunnable(
    private val model: RecommendRoomViewModel,
) : Runnable {
    override fun run() {
        model.viewModelScope.launch(Dispatchers.IO) {
            model.scrollFetchTask.run()
        }
    }
}
