/*
 * Posts user id lists to the helper's LiveData, paired with the updateSingle flag given at
 * construction; a null list becomes an empty one.
 */
package com.dorbetia.sawa.live.persons

import com.dorbetia.pk.arab.base.Action1

class PersonListHelperUserListConsumer(private val updateSingle: Boolean) : Action1<List<Int>> {
    override fun action(users: List<Int>?) {
        PersonListHelper.userListLiveData.postValue(
            PersonListUpdatePair(
                updateSingle,
                users ?: emptyList()
            )
        )
    }
}
