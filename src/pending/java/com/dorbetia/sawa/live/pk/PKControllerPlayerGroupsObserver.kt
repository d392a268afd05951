package com.dorbetia.sawa.live.pk

import android.util.SparseArray
import androidx.lifecycle.Observer
import com.dorbetia.sawa.live.LiveRoomScope
import com.dorbetia.sawa.room.property.PlayerGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PKControllerPlayerGroupsObserver(private val controller: PKController) :
    Observer<List<PlayerGroup>?> {
    override fun onChanged(playerGroupList: List<PlayerGroup>?) {
        if (controller.isPkGame) {
            // Groups are keyed by id, and a repeated id keeps the last group.
            val playGroupsSparseArray = SparseArray<PlayerGroup>()
            playerGroupList!!.forEach {
                playGroupsSparseArray.put(it.id, it)
            }
            // An empty list hides the panel only once the controller is ready. Any other case
            // shows it.
            if (playerGroupList.isEmpty() && controller.isReady()) {
                // 数据为空时隐藏面板
                controller.hidePkResultLiveData.value = true
            } else {
                controller.hidePkResultLiveData.value = false
            }
            LiveRoomScope.scope?.launch(Dispatchers.Main.immediate) {
                onPlayerGroupsChanged(playGroupsSparseArray, controller)
            }
        }
    }
}
