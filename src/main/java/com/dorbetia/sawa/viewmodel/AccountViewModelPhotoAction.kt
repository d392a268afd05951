/*
 * Callback posting the received index and nullable photo URL as one Pair to photoLiveData.
 */
package com.dorbetia.sawa.viewmodel

import com.dorbetia.pk.arab.base.Action2

class AccountViewModelPhotoAction(private val model: AccountViewModel) : Action2<Int, String> {
    override fun action(index: Int, photoUrl: String?) {
        model.photoLiveData.postValue(Pair(index, photoUrl))
    }
}
