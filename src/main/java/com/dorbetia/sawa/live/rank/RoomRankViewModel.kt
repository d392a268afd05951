/*
 * Fetches a room's rank board from RankApi and publishes it to a daily or weekly LiveData stream
 * chosen by subType. refresh marks that stream as loading and launches the request. On success the
 * board list is split into a top-three header and the remaining entries. On failure the stream
 * gets error code -1. A refresh is ignored while its own stream is still loading, so the two
 * boards load independently.
 */
package com.dorbetia.sawa.live.rank

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dorbetia.pk.arab.extension.asLiveData
import com.dorbetia.pk.arab.extension.isLoading
import com.dorbetia.pk.arab.extension.toError
import com.dorbetia.pk.arab.extension.toLoading
import com.dorbetia.pk.arab.extension.toSuccess
import com.dorbetia.pk.arab.mvi.Resource
import com.dorbetia.pk.arab.network.Network
import com.dorbetia.sawa.api.RankApi
import com.dorbetia.sawa.base.coroutine.AbsViewModel
import com.dorbetia.sawa.base.network.ResultError
import com.dorbetia.sawa.live.rank.bean.RoomRankBean
import com.dorbetia.sawa.live.rank.bean.RoomRankInfo
import com.dorbetia.sawa.live.rank.bean.RoomRankTab
import com.dorbetia.sawa.live.rank.bean.RoomRankTopThree
import com.dorbetia.sawa.live.rank.bean.RoomRankType

/**
 * 房间排行榜ViewModel
 */
class RoomRankViewModel : AbsViewModel() {
    /**
     * Client for RankApi; getRoomRankBoard is called from the coroutine started in refresh.
     */
    private val api = Network.proxy(RankApi::class.java)

    /**
     * 日榜数据分发
     */
    private val _dayBoardLiveData = MutableLiveData<Resource<RoomRankInfo, Int>>()
    val dayBoardLiveData: LiveData<Resource<RoomRankInfo, Int>> = _dayBoardLiveData.asLiveData()

    /**
     * 周榜数据分发
     */
    private val _weekBoardLiveData = MutableLiveData<Resource<RoomRankInfo, Int>>()
    val weekBoardLiveData: LiveData<Resource<RoomRankInfo, Int>> = _weekBoardLiveData.asLiveData()

    /**
     * 刷新排行榜数据
     *
     * @param rid 房间ID
     * @param type 排行榜类型
     * @param subType 日榜，周榜
     */
    fun refresh(rid: Int, type: Int, subType: Int) {
        // Any subType other than the daily index, not just weekly, goes to the weekly stream.
        if(subType==RoomRankType.DAILY.index) {
            // A repeat refresh for the same board while one is pending returns here, so no extra
            // request is sent.
            if (_dayBoardLiveData.isLoading()) return
            _dayBoardLiveData.toLoading()
        } else {
            if (_weekBoardLiveData.isLoading()) return
            _weekBoardLiveData.toLoading()
        }
        // The stream set to loading above is updated by one of the two handlers below.
        launchUI {
            val result = api.getRoomRankBoard(rid, type, subType)
            if (result.isSuccess) {
                handleFetchResult(result.data!!, type, subType)
            } else {
                handleFetchError(result.error, subType)
            }
        }
    }

    /**
     * 加载数据失败
     */
    private fun handleFetchError(e: ResultError, subType: Int) {
        // The ResultError is not inspected; either board gets the fixed value -1.
        if(subType==RoomRankType.DAILY.index) {
            _dayBoardLiveData.toError(-1)
        } else {
            _weekBoardLiveData.toError(-1)
        }
    }

    /**
     * 加载数据成功
     */
    private fun handleFetchResult(bean: RoomRankBean, tabType: Int, subType: Int) {
        // Any tab type other than contribution or charm, unknown values included, becomes TYPE_PK.
        val rankTabType = when (tabType) {
            RoomRankTab.TYPE_CONTRIBUTION.type -> RoomRankTab.TYPE_CONTRIBUTION
            RoomRankTab.TYPE_CHARM.type -> RoomRankTab.TYPE_CHARM
            else -> RoomRankTab.TYPE_PK
        }
        if (subType == RoomRankType.DAILY.index) {
            // getOrNull leaves missing podium slots null; a board of 2 entries gives first, second
            // and a null third.
            val topThree = RoomRankTopThree(
                rankTabType,
                RoomRankType.DAILY,
                bean.boards.getOrNull(0),
                bean.boards.getOrNull(1),
                bean.boards.getOrNull(2),
                bean.roomScore
            )
            // For 10 entries this keeps entries 4 to 10; for 3 or fewer it is empty.
            val boards = bean.boards.drop(3)
            _dayBoardLiveData.toSuccess(
                RoomRankInfo(
                    topThree,
                    boards,
                    bean.my,
                    bean.myRank,
                    bean.myLabel
                )
            )

        } else {
            // Same split as the daily branch, tagged WEEKLY and posted to the weekly stream.
            val topThree = RoomRankTopThree(
                rankTabType,
                RoomRankType.WEEKLY,
                bean.boards.getOrNull(0),
                bean.boards.getOrNull(1),
                bean.boards.getOrNull(2),
                bean.roomScore
            )
            val boards = bean.boards.drop(3)
            _weekBoardLiveData.toSuccess(RoomRankInfo(topThree, boards, bean.my, bean.myRank, bean.myLabel))
        }

    }
}
