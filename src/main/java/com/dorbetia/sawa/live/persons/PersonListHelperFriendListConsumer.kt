/*
 * Posts friend-list results to the helper's friend LiveData, turning a null list into an empty
 * one; the offset is ignored.
 */
package com.dorbetia.sawa.live.persons

import com.dorbetia.pk.arab.bean.AudienceInfo
import com.dorbetia.pk.arab.base.Action2

object PersonListHelperFriendListConsumer : Action2<Int, List<AudienceInfo>?> {
    override fun action(offset: Int?, users: List<AudienceInfo>?) {
        PersonListHelper.friendListLiveData.postValue(users ?: emptyList())
    }
}
