/*
 * Loads a room's admin list through the network proxy and publishes the outcome as LiveData,
 * tagged with the requested room id. Errors pass through unchanged, while successes are unwrapped
 * from the list response to a plain list.
 */
package com.dorbetia.sawa.live.admin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.pk.arab.network.Network
import com.dorbetia.pk.arab.network.safeApiCall
import com.dorbetia.pk.arab.network.toResult
import com.dorbetia.sawa.bean.ListResponse
import com.dorbetia.sawa.live.admin.data.RoomAdminKt
import com.dorbetia.sawa.live.admin.data.RoomAdminApi
import kotlinx.coroutines.launch

class RoomAdminViewModel : ViewModel() {
    private val roomAdminApi: RoomAdminApi by lazy { Network.proxy(RoomAdminApi::class.java) }
    /**
     * The roomId in each pair tells observers which request a result answers.
     */
    val roomAdminsLiveData = MutableLiveData<Pair<Int, Result<List<RoomAdminKt>>>>()
    fun getRoomAdmins(roomId: Int) {
        viewModelScope.launch {
            when (val result =
                safeApiCall({ roomAdminApi.getRoomAdmins(roomId).toResult() }, "")) {
                is Result.Error -> {
                    roomAdminsLiveData.value = roomId to result
                }
                is Result.Success -> {
                    // Replaces the success payload with the response's inner list.
                    roomAdminsLiveData.value = roomId to Result.Success((result.data as ListResponse<RoomAdminKt>).list)
                }
            }
        }
    }
}
