/*
 * Turns player group updates into four per-team entries with supporter profiles for the PK
 * controller. Groups are indexed by id and the result panel visibility is set. Assembly runs in a
 * coroutine that replaces any earlier unfinished one. Updates that arrive outside a PK game are
 * ignored.
 */
package com.dorbetia.sawa.live.pk

import android.util.SparseArray
import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.bean.AudienceInfo
import com.dorbetia.sawa.live.LiveRoomScope
import com.dorbetia.sawa.pk.UserInfoManager
import com.dorbetia.sawa.pk.bean.PkGroupInfo
import com.dorbetia.sawa.room.property.PlayerGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PKControllerPlayerGroupsObserver(private val controller: PKController) :
    Observer<List<PlayerGroup>?> {
    /**
     * The running assembly job is cancelled on each update, so an older list does not finish after
     * a newer one has started.
     */
    private var groupsJob: Job? = null

    override fun onChanged(playerGroupList: List<PlayerGroup>?) {
        if (controller.isPkGame) {
            val playGroupsSparseArray = SparseArray<PlayerGroup>()
            // A null list during PK throws here; when two groups share an id, the last one is
            // kept.
            playerGroupList!!.forEach {
                playGroupsSparseArray.put(it.id, it)
            }
            // An empty list hides the panel only when the controller is ready; otherwise the panel
            // is shown.
            if (playerGroupList.isEmpty() && controller.isReady()) {
                // 数据为空时隐藏面板
                controller.hidePkResultLiveData.value = true
            } else {
                controller.hidePkResultLiveData.value = false
            }
            groupsJob?.cancel()
            groupsJob = LiveRoomScope.scope?.launch(Dispatchers.Main.immediate) {
                onPlayerGroupsChanged(playGroupsSparseArray, controller)
            }
        }
    }
}

/**
 * 队伍信息发生变化，按队伍id 0~3 组装队伍及其支持者信息
 */
suspend fun onPlayerGroupsChanged(groupArray: SparseArray<PlayerGroup>, controller: PKController) {
    val groupInfos = mutableListOf<PkGroupInfo>()
    // Always yields four entries for ids 0 to 3, using PkGroupInfo.EMPTY for missing ids; ids
    // outside that range are dropped.
    for (gid in 0 until 4) {
        val playerGroup = groupArray[gid]
        if (playerGroup == null) {
            groupInfos.add(PkGroupInfo.EMPTY)
            continue
        }
        val supporters = arrayListOf<AudienceInfo>()
        withContext(Dispatchers.IO) {
            // Profiles load on the IO dispatcher; an unknown uid gets a blank AudienceInfo so the
            // supporter count still matches.
            playerGroup.getSupporterList().forEach { uid ->
                supporters.add(UserInfoManager.getUserInfo(uid) ?: AudienceInfo())
            }
        }
        groupInfos.add(
            PkGroupInfo(
                playerGroup.id,
                playerGroup.score,
                playerGroup.status,
                supporters
            )
        )
    }
    // Both callers resume on the main thread after withContext, so setting the value directly
    // is allowed here.
    controller.pkGroupInfoLiveData.value = groupInfos
}
