/*
 * Holds the game-box state for one room and exposes each server reply as LiveData. init stores the
 * room id and loads base info, while the req methods fetch info, ranks and reward records for a
 * passed room id. Each req method posts either the data or a ServerException built from the
 * reply's result code and message to that LiveData's error channel. start reads the stored roomID,
 * so it depends on init having run first.
 */
package com.dorbetia.sawa.live.game.box

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.pk.arab.network.Empty
import com.dorbetia.pk.arab.network.Network
import com.dorbetia.pk.arab.network.safeApiCall
import com.dorbetia.pk.arab.network.toResult
import com.dorbetia.sawa.base.coroutine.AbsViewModel
import com.dorbetia.sawa.base.coroutine.BaseLiveData
import com.dorbetia.sawa.base.network.ResultError
import com.dorbetia.sawa.base.network.ServerException
import com.dorbetia.sawa.live.game.box.model.GameBoxBaseInfoResp
import com.dorbetia.sawa.live.game.box.model.GameBoxInfoResp
import com.dorbetia.sawa.live.game.box.model.GameBoxRankResp
import com.dorbetia.sawa.live.game.box.model.GameBoxRewardRecord
import kotlinx.coroutines.launch

class GameBoxViewModel: AbsViewModel() {

    private val boxApi: GameBoxApi by lazy { Network.proxy(GameBoxApi::class.java) }

    /**
     * Set only by init and read by start; until init runs it stays 0, so start would send room 0.
     */
    var roomID: Int = 0

    val boxBaseInfoLiveData = MutableLiveData<GameBoxBaseInfoResp>()

    fun init(roomID: Int) {
        this.roomID = roomID

        viewModelScope.launch {
            val result = safeApiCall("refresh game box base info") {
                boxApi.getGameBoxBasicInfo(roomID).toResult()
            }
            // Any non-success result is dropped, so on failure boxBaseInfoLiveData keeps its
            // previous value and observers get no signal.
            when(result) {
                is Result.Success -> {
                    // Assigned directly because viewModelScope runs on the main dispatcher.
                    boxBaseInfoLiveData.value = result.data
                }
                else -> {}
            }
        }
    }

    val gameBoxInfoRespLiveData by lazy {
        BaseLiveData<GameBoxInfoResp>()
    }

    val gameBoxRankRespLivedata by lazy {
        BaseLiveData<GameBoxRankResp>()
    }

    val gameBoxRewardRecordLiveData by lazy {
        BaseLiveData<List<GameBoxRewardRecord>>()
    }
    val gameBoxStartLiveData by lazy {
        BaseLiveData<Result<Empty>>()
    }

    fun reqGameBoxInfo(rid: Int) {
        launchUI(gameBoxInfoRespLiveData.errorLiveData) {
            val response = boxApi.getGameBoxInfo(rid)
            if (response.isSuccess) {
                // postValue may be called off the main thread; if several posts land before
                // dispatch, observers see only the last.
                gameBoxInfoRespLiveData.postValue(response.data)
            } else {
                // A null server message becomes an empty string so that ResultError always gets a
                // non-null text.
                gameBoxInfoRespLiveData.errorLiveData.postValue(
                    ServerException(
                        ResultError(
                            response.result,
                            response.message ?: ""
                        )
                    )
                )
            }
        }
    }

    fun reqGameBoxRanks(rid: Int) {
        launchUI(gameBoxRankRespLivedata.errorLiveData) {
            // Requests one fixed page of 50 entries from offset 0; there is no paging beyond it.
            val response = boxApi.getRanks(rid, 50, 0)
            if (response.isSuccess) {
                gameBoxRankRespLivedata.postValue(response.data)
            } else {
                gameBoxRankRespLivedata.errorLiveData.postValue(
                    ServerException(ResultError(response.result, response.message ?: ""))
                )
            }
        }
    }

    fun reqGameBoxRewardRecord(rid: Int, level: Int) {
        launchUI(gameBoxRewardRecordLiveData.errorLiveData) {
            val response = boxApi.queryRewardRecord(rid, level)
            if (response.isSuccess) {
                gameBoxRewardRecordLiveData.postValue(response.data)
            } else {
                gameBoxRewardRecordLiveData.errorLiveData.postValue(
                    ServerException(ResultError(response.result, response.message ?: ""))
                )
            }
        }
    }

    fun richMsgTest(rid: Int) {
        launchUI {
            val response = boxApi.richMsgTest(rid, "恭喜你在{rid}房间宝箱玩法中，抽中奖励{giftName}，可在礼物背包查看和送出" +
                    "{图片}礼物", 1)

        }
    }

    fun start() {
        viewModelScope.launch {
            val result = safeApiCall("start box game") {
                boxApi.playGame(roomID).toResult()
            }
            // Both success and failure are posted as the same Result, so observers must check
            // which it is; tracking then records the outcome for the stored room.
            gameBoxStartLiveData.postValue(result)
            GameBoxSaUtils.trackStartBox(roomID, result.isSuccess)
        }
    }
}
