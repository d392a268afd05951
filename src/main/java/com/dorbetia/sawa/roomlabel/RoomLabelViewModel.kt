/*
 * Loads a room's labels and submits label changes through the proxied API, publishing results on
 * paired live data for the dialog's observers. Each call runs through launchUI with that live
 * data's error channel, and a non-success response is wrapped in a ServerException and posted to
 * the same channel.
 */
package com.dorbetia.sawa.roomlabel

import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.network.Network
import com.dorbetia.sawa.base.coroutine.AbsViewModel
import com.dorbetia.sawa.base.coroutine.BaseLiveData
import com.dorbetia.sawa.base.network.ServerException
import com.dorbetia.sawa.roomlabel.api.RoomLabelApi
import com.dorbetia.sawa.roomlabel.bean.RoomLabelMsg

class RoomLabelViewModel: AbsViewModel() {
    val api = Network.proxy(RoomLabelApi::class.java)
    val allLabelLiveData: BaseLiveData<RoomLabelMsg> by lazy { BaseLiveData() }
    val editLabelLiveData: BaseLiveData<Pair<Int,String>> by lazy { BaseLiveData() }
    /**
     * The name is never sent to the server; on success it is only echoed back with the id so
     * observers can show the new label.
     */
    fun editLabel(rid: Int, id: Int, name: String) {
        launchUI(editLabelLiveData.errorLiveData) {
            val res = api.editLabel(AccountManager.get().sessionKey, rid, id)
            if (res.isSuccess) {
                editLabelLiveData.postValue(Pair(id, name))
            } else
                editLabelLiveData.errorLiveData.postValue(ServerException(res.error))
        }
    }
    fun getAllLabel(rid: Int) {
        launchUI(allLabelLiveData.errorLiveData) {
            val res = api.getAllLabels(rid)
            if (res.isSuccess) {
                // On a failed result the server error is posted instead.
                allLabelLiveData.postValue(res.data)
            } else
                allLabelLiveData.errorLiveData.postValue(ServerException(res.error))
        }
    }
}
