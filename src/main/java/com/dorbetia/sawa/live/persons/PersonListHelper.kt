/*
 * Fetches invite candidates and posts the results to process-wide LiveData instead of returning
 * them, so every observer of that LiveData gets each result. Seat invites yield room user uids,
 * tagged with the caller's fullUpdate flag. Room invites yield audience objects. A null result is
 * posted as an empty list.
 */
package com.dorbetia.sawa.live.persons

import com.dorbetia.pk.arab.api.ApiTools
import com.dorbetia.pk.arab.bean.AudienceInfo
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.sawa.base.coroutine.BaseLiveData

object PersonListHelper {
    val userListLiveData by lazy { BaseLiveData<PersonListUpdatePair>() }
    val friendListLiveData by lazy { BaseLiveData<List<AudienceInfo>>() }

    fun getAudienceList(fullUpdate: Boolean, type: PersonListType) {
        if (type == PersonListType.INVITE_SIT_SEAT) {
            AudioRoomManager.get().users().fetchRoomUsers { uids ->
                userListLiveData.postValue(PersonListUpdatePair(fullUpdate, uids ?: emptyList()))
            }
        } else { // INVITE_ENTER_ROOM
            // The arguments 0 and true are passed as is; fullUpdate is not forwarded here.
            ApiTools.AudioLive.getAudiences(0, true) { _, audiences ->
                friendListLiveData.postValue(audiences ?: emptyList())
            }
        }
    }
}
