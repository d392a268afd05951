/*
 * Loads a room's contribution ranking with one request and splits the response into daily and
 * weekly board states, exposed as read-only LiveData. refresh marks the day board as loading and
 * fetches on the IO dispatcher. On success, each board becomes a top-three podium, the remaining
 * entries, and the viewer's own score and rank. On failure, both boards get the same error.
 */
package com.dorbetia.sawa.live.contribution

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorbetia.pk.arab.extension.asLiveData
import com.dorbetia.pk.arab.extension.isLoading
import com.dorbetia.pk.arab.extension.toError
import com.dorbetia.pk.arab.extension.toLoading
import com.dorbetia.pk.arab.extension.toSuccess
import com.dorbetia.pk.arab.mvi.Resource
import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.sawa.di.DispatcherProvider
import com.dorbetia.sawa.live.contribution.model.RoomContributionInfo
import com.dorbetia.sawa.live.contribution.model.RoomContributionTopThree

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class RoomContributionBoardViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val repository: ContributionRepository
) : ViewModel() {
    /**
     * Day board state. Its loading flag is the only guard for the whole refresh, because the week
     * board is never set to loading.
     */
    private val _dayBoardLiveData = MutableLiveData<Resource<RoomContributionInfo, Int>>()
    val dayBoardLiveData: LiveData<Resource<RoomContributionInfo, Int>> = _dayBoardLiveData.asLiveData()

    private val _weekBoardLiveData = MutableLiveData<Resource<RoomContributionInfo, Int>>()
    val weekBoardLiveData: LiveData<Resource<RoomContributionInfo, Int>> = _weekBoardLiveData.asLiveData()

    /**
     * 刷新获取贡献榜
     * @param rid 房间id
     */
    fun refresh(rid: Int) {

        // A call made while the day board is still loading returns at once, without starting a
        // second fetch.
        if (_dayBoardLiveData.isLoading()) return

        _dayBoardLiveData.toLoading()

        viewModelScope.launch {
            // The repository call runs on the IO dispatcher. The result is handled back in
            // viewModelScope's context, where both LiveData values are set.
            when (val result = withContext(dispatcherProvider.io()) {
                repository.fetchRoomContributionBoard(rid)
            }) {
                is Result.Success -> {
                    val dayResp = result.data

                    // getOrNull leaves a podium slot null when the board is short. For example, a
                    // two-entry board gives a null third.
                    val dayTopThreeData = RoomContributionTopThree(
                        first = dayResp.dayBoards.getOrNull(0),
                        second = dayResp.dayBoards.getOrNull(1),
                        third = dayResp.dayBoards.getOrNull(2)
                    )

                    val weekTopThreeData = RoomContributionTopThree(
                        first = dayResp.weekBoards.getOrNull(0),
                        second = dayResp.weekBoards.getOrNull(1),
                        third = dayResp.weekBoards.getOrNull(2)
                    )

                    // drop(3) keeps the entries from the fourth on. A five-entry board yields two
                    // list rows, and a board of three or fewer yields an empty list.
                    _dayBoardLiveData.toSuccess(
                        RoomContributionInfo(
                            topThree = dayTopThreeData,
                            boards = dayResp.dayBoards.drop(3),
                            myContribution = dayResp.myDayContribution,
                            myRank = dayResp.myDayRank
                        )
                    )

                    _weekBoardLiveData.toSuccess(
                        RoomContributionInfo(
                            topThree = weekTopThreeData,
                            boards = dayResp.weekBoards.drop(3),
                            myContribution = dayResp.myWeekContribution,
                            myRank = dayResp.myWeekRank
                        )
                    )
                }
                is Result.Error -> {
                    // Both boards share one request, so both fail with error code -1.
                    _dayBoardLiveData.toError(error = -1)
                    _weekBoardLiveData.toError(error = -1)
                }
            }
        }

    }
}
