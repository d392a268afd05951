/*
 * Reloads present data for the current room. It starts three requests at once in the given scope:
 * config "default", the group presents and the inventory presents. It then awaits them in that
 * fixed order. A Result.Error from the group or inventory request is thrown to the caller before
 * the config is handled. Otherwise, the config goes to handleLuckPackageConfig, and the group
 * list, the inventory list and selectObject go to handlePresentsResult.
 */
package com.dorbetia.pk.arab.ui.audio2.present

import com.dorbetia.pk.arab.bean.GetGroupPresentResult
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.pk.arab.ui.audio2.bean.SysNotifyGiftSelectInfo
import com.dorbetia.pk.arab.ui.audio2.present.model.PresentInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * 刷新礼物任务
 */
internal suspend fun PresentViewModel.refreshPresentTask(
    scope: CoroutineScope,
    selectObject: SysNotifyGiftSelectInfo?,
) {
    val roomId = AudioRoomManager.get().room().roomId
    val requestLuckConfig =  scope.async{ sysApi.getConfig("default") }
    val requestGroupPresent = scope.async { presentRepository.getGroupPresent(roomId) }
    val requestInventoryPresents = scope.async { presentRepository.getInventoryPresent() }
    val groupPresent: Result<GetGroupPresentResult> = requestGroupPresent.await()
    if (groupPresent is Result.Error) {
        throw groupPresent.exception
    }
    val inventoryPresent: Result<List<PresentInfo>> = requestInventoryPresents.await()
    if (inventoryPresent is Result.Error) {
        throw inventoryPresent.exception
    }
    // The config result is awaited only after both present requests succeed, and it is passed on
    // without an error check here.
    val resultLuckConfig = requestLuckConfig.await()
    handleLuckPackageConfig(resultLuckConfig)

    // Both results are Success at this point, so the safe casts only satisfy the types, but
    // groupList itself may still be null.
    val presentGroupList = (groupPresent as? Result.Success)?.data?.groupList
    val inventoryGiftList = (inventoryPresent as? Result.Success)?.data
    handlePresentsResult(
        presentGroupList,
        inventoryGiftList,
        selectObject
    )
}
