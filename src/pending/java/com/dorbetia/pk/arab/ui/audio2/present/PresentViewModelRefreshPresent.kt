/*
 * Reloads the present panel's content for the current tab and posts the resulting selection to the
 * view model. The PRESENT tab fetches gifts and packaged gifts concurrently, merges them by tab
 * id, filters or reorders level-gated gifts and drops tab 0. It then publishes the tabs, gifts and
 * current tab, and picks a gift if the previous one is gone. The QUICK_MESSAGE tab prepends a
 * built-in hint to the fetched messages, may set the wallet currency, restores the kept message
 * and posts UpdateQuickMessage. Unless mute is set, a failure posts FetchPresentsFailure and the
 * finally block posts FetchPresents(false).
 */
package com.dorbetia.pk.arab.ui.audio2.present

import android.graphics.Color
import com.dorbetia.pk.arab.BuildConfig
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.pk.arab.ui.audio2.bean.SysNotifyGiftSelectInfo
import com.dorbetia.pk.arab.ui.audio2.present.model.PresentInfo
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Refresh presents
 * @param mute true: don't post FetchPresents / FetchPresentsFailure
 * @param selectObject gift to select after refreshing
 */
suspend fun PresentViewModel.refreshPresentWork(mute: Boolean, selectObject: SysNotifyGiftSelectInfo? = null) {
    // Any exception from the fetches, including the debug-only IllegalStateException below, lands
    // in the catch; coroutineScope makes a failure in one async cancel the other.
    try {
        coroutineScope {
            if (currentTab == PresentTabCategory.PRESENT) {
                // Both fetches run in parallel. Because putAll replaces by key, a tab id present
                // in both maps keeps the packed list.
                val gifts = async { repository.fetchGifts() }
                val packedGifts = async { repository.fetchPackedGifts() }
                val allGifts = mutableMapOf<Int, MutableList<PresentInfo>>()
                allGifts.putAll(gifts.await())
                allGifts.putAll(packedGifts.await())

                //sort out
                var junlevenOpen = false
                // junlevenOpen is sticky. Once a tab, in map order, holds an open valid-level
                // gift, later tabs keep their level gifts even when isJunlevenType() is false.
                // Otherwise valid-level gifts are removed from the tab.
                allGifts.forEach { (tabId, gifts) ->
                    //In the package gifts, some contain level info, but do not open the dragon order limit
                    if ( junlevenOpen || SysKvModel.isJunlevenType()) {
                        if (gifts.find { it.level?.isValid() == true && it.level?.open == true } != null) {
                            junlevenOpen = true
                        }
                    } else {
                        gifts.removeAll { it.level?.isValid() == true }
                    }
                }
                //If it is unlocked, move the unlocked order to the front.
                allGifts.forEach { (tabId, gifts)->
                    gifts?.sortByDescending { it.level?.open == true && it.cnt > 0 }
                }
                // The sort just above puts open gifts with cnt > 0 first, and the stable sort
                // keeps the rest in order. Tab 0 is removed after sorting, so it never reaches
                // allTabs.
                allGifts.remove(0)

                // allTabs follows the linked map's insertion order: gift tab ids first, then
                // packed-only tab ids.
                this@refreshPresentWork.allTabs = allGifts.keys.toList()
                this@refreshPresentWork.allGifts = allGifts

                //The allTabs update may cause the currentTab value to be inconsistent. This detects the legitimacy and sets it to 0
                this@refreshPresentWork.currentTab = allTabs.indexOf(currentTab).takeIf { it >= 0 } ?: 0

                //Update the current page gift
                val currentTabGifts = allGifts[allTabs[this@refreshPresentWork.currentTab]] ?: emptyList()
                this@refreshPresentWork.currentTabGifts = currentTabGifts
                //Try to find the previous choice of gifts in the new present list
                currentTabGifts.find { it.goodsId == this@refreshPresentWork.selectedGift.goodsId }
                    ?: run {
                        // This block runs only when the previously selected goodsId is missing
                        // from the new tab. With no giftName and no keepTabGoodsId, including a
                        // null selectObject, it picks the first default gift id for the room mode.
                        // Failing that it takes the first gift with cnt > 0, else index 0, and
                        // getOrNull skips an empty tab.
                        if (
                            (selectObject?.giftName?.isEmpty() != false)
                            && (selectObject?.keepTabGoodsId.isEmpty() != false)) {
                            //Try to select a gift from the default gift list
                            var pos = currentTabGifts.indexOfFirst {
                                AudioRoomManager.get().getDefaultGiftIds(AudioRoomManager.get().mode).contains(it.goodsId)
                            }
                            if (pos < 0) {
                                //Locate the first gift with a quantity greater than 0
                                pos = currentTabGifts.indexOfFirst {
                                    it.cnt > 0
                                }
                                if (pos < 0) {
                                    if (BuildConfig.DEBUG) {
                                        // Debug builds fail when no gift has a count; release
                                        // builds fall back to the first gift.
                                        throw IllegalStateException("Do not have gift in $currentTab")
                                    }
                                    pos = 0
                                }
                            }
                            currentTabGifts.getOrNull(pos)?.let {
                                postAction(PresentViewModel.Action.SelectGift(it, SELECT_LOCAL))
                            }
                        }

                        //Try to select it in local cache
                        if (selectObject?.keepTabGoodsId.isNotNullOrEmpty()) {
                            // Priority is keepTabGoodsId, then giftName, then id, then the per-tab
                            // stored gift. A keepTabGoodsId not found in this tab falls back to
                            // the room default's selectedKeepGiftId.
                            var localObject = currentTabGifts.find {
                                it.goodsId == selectObject?.keepTabGoodsId
                            }
                            if ( localObject == null ){
                                localObject = currentTabGifts.find {
                                    it.goodsId == AudioRoomManager.get().audioRoomDefault.selectedKeepGiftId
                                }
                            }
                            localObject?.let {
                                if (BuildConfig.DEBUG) {
                                    LogUtils.i("PresentViewModel::refreshPresentWork Select keepTabGoodsId: ${it.goodsId}")
                                }
                                postAction(PresentViewModel.Action.SelectGift(it, SELECT_KEEP_TAB_GIFT))
                            }
                        }else if (selectObject?.giftName?.isNotEmpty() == true) { // Try selecting a gift based on giftName
                            currentTabGifts.find {
                                it.name == selectObject.giftName
                            }?.let {
                                if (BuildConfig.DEBUG) {
                                    LogUtils.i("PresentViewModel::refreshPresentWork Select giftName: ${it.goodsId}")
                                }
                                postAction(PresentViewModel.Action.SelectGift(it, SELECT_EVENT_GIFT))
                            }
                        } else if (selectObject?.id.isNotNullOrEmpty()) { // Selects a gift based on id and does not change the tab
                            currentTabGifts.find {
                                it.goodsId.toString() == selectObject.id
                            }?.let {
                                if (BuildConfig.DEBUG) {
                                    LogUtils.i("PresentViewModel::refreshPresentWork Select goodsId: ${it.goodsId}")
                                }
                                postAction(PresentViewModel.Action.SelectGift(it, SELECT_EVENT_GIFT))
                            }
                        } else {
                            //Try to select the gift that the user previously stored on the page
                            AudioRoomManager.get().selectedGifts[allTabs[this@refreshPresentWork.currentTab]]?.let { keepGiftId ->
                                currentTabGifts.find {
                                    it.goodsId == keepGiftId
                                }?.let {
                                    postAction(PresentViewModel.Action.SelectGift(it, SELECT_KEEP_TAB_GIFT))
                                }
                            }
                        }
                    }
            } else if (currentTab == PresentTabCategory.QUICK_MESSAGE){
                // The hint entry uses the fixed BuiltInQuickMessage.ID and the same hint string
                // for text and textEn.
                val quickMessages = repository.fetchQuickMessages()

                val builtInQuickMessage = BuiltInQuickMessage(
                    goodsId = BuiltInQuickMessage.ID,
                    text = resString(R.string.sawa_audio_quick_open_hint),
                    textEn = resString(R.string.sawa_audio_quick_open_hint),
                    color = Color.WHITE,
                    status = 0,
                    actionIconRes = R.drawable.ic_arrow_right_black,
                )

                // The built-in entry always comes first, followed by the messages for the audio
                // language code, or none if that code is missing.
                val localMsgs =
                    listOf(builtInQuickMessage) + (quickMessages[AppConfig.audioLanguageCode]
                        ?: emptyList())
                quickMessages.currency.takeIf { it.isSupported }
                    ?.let { WalletManager.get().setCurrency(it) }
                //The last one keeps modifying
                AudioRoomManager.get().keepSendMessage?.let { keepMessage ->
                    var keepGoodsId: Int? = null
                    // This searches the tabs and gifts from the previous refresh, since they are
                    // replaced only further down. return@let only leaves the inner lambda, so a
                    // match in a later tab overwrites keepGoodsId.
                    allTabs.forEach { tab ->
                        allGifts[tab]?.find { it.goodsId == keepMessage.goodsId }?.let {
                            keepGoodsId = it.goodsId
                            return@let
                        }
                    }
                    if (keepGoodsId == null) {
                        // The reversed scan takes the last local message with a matching id.
                        for (localMsg in localMsgs.asIterable().reversed()) {
                            if (localMsg.goodsId == keepMessage.goodsId) {
                                keepGoodsId = localMsg.goodsId
                                break
                            }
                        }
                        if (BuiltInQuickMessage.ID == keepMessage.goodsId) {
                            keepGoodsId = keepMessage.goodsId
                        }
                    }
                    // When set, keepGoodsId always equals keepMessage.goodsId, so this compares
                    // the kept id with the current selection.
                    if (keepGoodsId != null &&
                        selectedQuickMessage?.goodsId?.equals(keepMessage.goodsId) != true
                    ) { //只有状态有变化，才送选中事件
                        postAction(
                            PresentViewModel.Action.SelectQuickMsg(
                               null,
                                keepGoodsId,
                                SELECT_KEEP_SEND_MESSAGE
                            )
                        )
                    }
                }
                // currentTabGifts holds localMsgs including the built-in entry, while allGifts and
                // allTabs come straight from the response.
                allGifts = quickMessages.allGifts
                allTabs = quickMessages.allTabs
                currentTabGifts = localMsgs
                postAction(PresentViewModel.Action.UpdateQuickMessage(localMsgs, message = AudioContext.getApplication().getString(R.string.sawa_audio_quick_keep_message_send_error)))

            }
        }
    } catch (e: Exception) {
        // mute only suppresses the posts; the exception is swallowed either way. On failure,
        // FetchPresentsFailure is posted before FetchPresents(false).
        if (!mute) {
            postAction(PresentViewModel.Action.FetchPresentsFailure)
        }
    } finally {
        if (!mute) {
            postAction(PresentViewModel.Action.FetchPresents(false))
        }
    }
}
