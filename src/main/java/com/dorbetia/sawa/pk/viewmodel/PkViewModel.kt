/*
 * Runs the room PK game and the host-invitation lists. Each public method calls a network proxy
 * and posts the outcome to a BaseLiveData field that the UI observes. The five game calls send the
 * current account's session key, the room id and the PK game id. getGameConfig, readyGame and
 * startPk post their responses through the postWith* helpers, while stopPk and exitPk send their
 * request and post nothing. getInviteList loads one invitation response and splits it across four
 * LiveData fields.
 */
package com.dorbetia.sawa.pk.viewmodel

import com.dorbetia.pk.arab.bean.PlayGameResponse
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.network.Network
import com.dorbetia.sawa.api.RoomGameApi
import com.dorbetia.sawa.base.coroutine.AbsViewModel
import com.dorbetia.sawa.base.coroutine.BaseLiveData
import com.dorbetia.sawa.base.coroutine.postWithLoadingResult
import com.dorbetia.sawa.base.coroutine.postWithResult
import com.dorbetia.sawa.base.network.ServerException
import com.dorbetia.sawa.live.game.bomb.RoomGame
import com.dorbetia.sawa.pk.api.PkApi
import com.dorbetia.sawa.pk.bean.HostInviteMsg
import com.dorbetia.sawa.pk.bean.RoomGameConfig
import com.dorbetia.sawa.pk.bean.RoomHostInvitationItem
import java.util.concurrent.CancellationException

class PkViewModel : AbsViewModel() {

    /**
     * Created on first access; this proxy serves the game lifecycle calls, and api below serves
     * the invitation list.
     */
    private val roomGameApi by lazy {
        Network.proxy(RoomGameApi::class.java)
    }

    private val api by lazy {
        Network.proxy(PkApi::class.java)
    }

    /**
     * Each LiveData is created when first read, so observers and the methods below share the same
     * instance.
     */
    val roomGameConfigLiveData by lazy {
        BaseLiveData<RoomGameConfig>()
    }

    val startPkLiveData by lazy {
        BaseLiveData<PlayGameResponse>()
    }

    val readyGameLiveData by lazy {
        BaseLiveData<Int>()
    }
    val invitedListLiveData by lazy {
        BaseLiveData<List<RoomHostInvitationItem>>()
    }
    val adminListLiveData by lazy {
        BaseLiveData<List<RoomHostInvitationItem>>()
    }

    val followListLiveData by lazy {
        BaseLiveData<List<RoomHostInvitationItem>>()
    }
    val inviteMsgLiveData by lazy {
        BaseLiveData<HostInviteMsg>()
    }
    val inviteResultLiveData by lazy {
        BaseLiveData<Boolean>()
    }

    /**
     * Uses the loading variant of the post helper, unlike readyGame and startPk.
     */
    fun getGameConfig(roomId: Int) {
        roomGameConfigLiveData.postWithLoadingResult(this) {
            roomGameApi.getGameConfig(
                AccountManager.get().sessionKey,
                roomId,
                RoomGame.PK.id
            )
        }
    }

    fun readyGame(roomId: Int, gameOpts: String, players: String) {
        readyGameLiveData.postWithResult(this) {
            roomGameApi.readyGame(
                AccountManager.get().sessionKey,
                roomId,
                RoomGame.PK.id,
                gameOpts,
                players
            )
        }
    }

    fun startPk(roomId: Int, gameOpts: String, uidList: List<Int>) {
        startPkLiveData.postWithResult(this) {
            roomGameApi.playGame(
                AccountManager.get().sessionKey,
                roomId,
                RoomGame.PK.id,
                gameOpts,
                uidList
            )
        }
    }

    /**
     * Nothing from the endGame response is posted, so no observer sees its result or failure.
     */
    fun stopPk(roomId: Int) {
        launchUI {
            roomGameApi.endGame(
                AccountManager.get().sessionKey,
                roomId,
                RoomGame.PK.id
            )
        }
    }

    /**
     * Same shape as stopPk, but calls closeGame instead of endGame.
     */
    fun exitPk(roomId: Int){
        launchUI {
            roomGameApi.closeGame(
                AccountManager.get().sessionKey,
                roomId,
                RoomGame.PK.id
            )
        }
    }

    /**
     * isFirst decides who sees a failure: getInviteList() that fails posts one error, to
     * inviteMsgLiveData only, while getInviteList(false) posts the same error to all four fields.
     */
    fun getInviteList(isFirst:Boolean = true) {
        launchUI {
            try {
                val result = api.getInvitationList()
                if (result.isSuccess) {
                    // The whole payload is posted even when data is null; the three lists are
                    // posted only when it is non-null.
                    inviteMsgLiveData.postValue(result.data)
                    result.data?.let {
                        invitedListLiveData.postValue(it.invitedList)
                        adminListLiveData.postValue(it.adminList)
                        followListLiveData.postValue(it.followList)
                    }
                } else {
                    inviteMsgLiveData.errorLiveData.postValue(ServerException(result.error))
                    if (!isFirst) {
                        invitedListLiveData.errorLiveData.postValue(ServerException(result.error))
                        adminListLiveData.errorLiveData.postValue(ServerException(result.error))
                        followListLiveData.errorLiveData.postValue(ServerException(result.error))

                    }
                }
            } catch (error: Exception) {
                // Cancellation is rethrown so the coroutine stops normally instead of showing up
                // as a load error.
                if (error is CancellationException) throw error
                inviteMsgLiveData.errorLiveData.postValue(error)
                if (!isFirst) {
                    invitedListLiveData.errorLiveData.postValue(error)
                    adminListLiveData.errorLiveData.postValue(error)
                    followListLiveData.errorLiveData.postValue(error)
                }
            }
        }
    }
}
