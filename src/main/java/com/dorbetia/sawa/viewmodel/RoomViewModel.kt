/*
 * Holds room edits and lookups, each exposed through its own lazily created BaseLiveData. Every
 * request reads the current session key from AccountManager, calls the RoomApi proxy inside
 * launchUI or launchIO, and posts either a success value or a ServerException built from the
 * result's error to that LiveData's errorLiveData. The icon edit is the only two-step flow: an
 * image upload runs first and its URL feeds the API call.
 */
package com.dorbetia.sawa.viewmodel

import com.dorbetia.pk.arab.api.ApiTools
import com.dorbetia.pk.arab.bean.BigEmoji
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.network.Network
import com.dorbetia.sawa.api.RoomApi
import com.dorbetia.sawa.base.coroutine.AbsViewModel
import com.dorbetia.sawa.base.coroutine.BaseLiveData
import com.dorbetia.sawa.base.network.ServerException
import com.dorbetia.sawa.bean.RoomCreateAbleMsg

class RoomViewModel : AbsViewModel() {
    companion object {
        /** The server's result code for a room change made before the room's audio/video is ready. */
        const val ERROR_CODE_AV_NOT_READY = 10010
    }

    private val roomApi = Network.proxy(RoomApi::class.java)

    val emojiListLiveData: BaseLiveData<List<BigEmoji>> by lazy {
        BaseLiveData<List<BigEmoji>>()
    }

    /**
     * The Pair holds the room id and the text the caller sent, so observers can tell which room
     * changed; the icon and name LiveData below use the same shape.
     */
    val editNoticeLiveData: BaseLiveData<Pair<Int, String>> by lazy {
        BaseLiveData<Pair<Int, String>>()
    }

    val editIconLiveData: BaseLiveData<Pair<Int, String>> by lazy {
        BaseLiveData<Pair<Int, String>>()
    }
    val editRoomNameLiveData: BaseLiveData<Pair<Int, String>> by lazy {
        BaseLiveData<Pair<Int, String>>()
    }

    // Uploads the image first, then sets the returned URL as the room icon
    fun editIcon(rid: Int, path: String) {
        ApiTools.Personal.uploadImageApi(path) { _, url ->
            launchUI(editIconLiveData.errorLiveData) {
                // The upload's first callback argument is ignored, and url!! throws if the upload
                // hands back a null URL.
                val result = roomApi.editIcon(AccountManager.get().sessionKey, rid, url!!)
                if (result.isSuccess) {
                    editIconLiveData.postValue(Pair(rid, url))
                } else {
                    editIconLiveData.errorLiveData.postValue(ServerException(result.error))
                }
            }
        }
    }

    fun editNotice(rid: Int, notice: String) {
        launchUI(editNoticeLiveData.errorLiveData) {
            val result = roomApi.editNotice(AccountManager.get().sessionKey, rid, notice)
            if (result.isSuccess) {
                editNoticeLiveData.postValue(Pair(rid, notice))
            } else {
                editNoticeLiveData.errorLiveData.postValue(ServerException(result.error))
            }
        }
    }

    fun editRoomName(rid: Int, name: String) {
        launchUI(editRoomNameLiveData.errorLiveData) {
            // Renaming goes through editRoomInfo, passing only the new name.
            val result = roomApi.editRoomInfo(AccountManager.get().sessionKey, rid, name)
            if (result.isSuccess) {
                editRoomNameLiveData.postValue(Pair(rid, name))
            } else {
                editRoomNameLiveData.errorLiveData.postValue(ServerException(result.error))
            }
        }
    }

    fun getBigEmojiList() {
        launchIO(emojiListLiveData.errorLiveData) {
            val result = roomApi.getBigEmojiList(
                AccountManager.get().sessionKey,
                1
            )
            if (result.isSuccess) {
                // A success with null data returns early, so neither a value nor an error is
                // posted.
                emojiListLiveData.postValue(result.data ?: return@launchIO)
            } else {
                emojiListLiveData.errorLiveData.postValue(ServerException(result.error))
            }
        }
    }


    val roomCreateLiveData: BaseLiveData<RoomCreateAbleMsg?> by lazy { BaseLiveData<RoomCreateAbleMsg?>() }

    fun roomCreateAble(roomId: Int) {
        launchUI(roomCreateLiveData.errorLiveData) {
            val result = roomApi.roomCreateAble(AccountManager.get().sessionKey)
            if (result.isSuccess) {
                // The endpoint takes only the session key, so the caller's roomId is written into
                // the returned message; null data is posted as null.
                result.data?.roomId = roomId
                roomCreateLiveData.postValue(result.data)
            } else {
                roomCreateLiveData.errorLiveData.postValue(ServerException(result.error))
            }
        }
    }


}
