/*
 * Holds account screen state: it sends the user's profile fields to the server and uploads a
 * profile photo, publishing each outcome through LiveData for the UI to observe.
 */
package com.dorbetia.sawa.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dorbetia.pk.arab.api.ApiTools
import com.dorbetia.pk.arab.network.Network
import com.dorbetia.sawa.api.AccountApi
import com.dorbetia.sawa.base.coroutine.AbsViewModel
import com.dorbetia.sawa.base.coroutine.BaseLiveData
import com.dorbetia.sawa.result.UpdateUserInfoResult

class AccountViewModel : AbsViewModel() {
    val api = Network.proxy(AccountApi::class.java)
    val photoLiveData = MutableLiveData<Pair<Int, String?>>()
    /**
     * Observers receive the server result together with the submitted values, so they can update
     * local profile data without another request.
     */
    val updateInfoLiveData: BaseLiveData<UpdateUserInfoResult> by lazy { BaseLiveData() }

    /**
     * 补全用户信息
     */
    fun fillAccountInfo(
        session: String,
        nickname: String,
        avatarUrl: String,
        gender: Int,
        born: String
    ) {
        // The result is posted only when fillInfo returns; errorLiveData is handed to launchUI for
        // the failure path.
        launchUI(updateInfoLiveData.errorLiveData) {
            val result = api.fillInfo(session, nickname, avatarUrl, gender, born)
            updateInfoLiveData.postValue(UpdateUserInfoResult(result, nickname, avatarUrl, gender, born))
        }
    }

    fun uploadPhoto(path: String) {
        // The callback's code and url are posted as one pair; postValue allows the callback to run
        // on any thread.
        ApiTools.Personal.uploadImageApi(path) { code, url ->
            photoLiveData.postValue(Pair(code, url))
        }
    }

}
