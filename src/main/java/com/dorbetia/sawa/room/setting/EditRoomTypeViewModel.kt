/*
 * Loads the available room types and submits the chosen type through a network proxy, reporting
 * each outcome through LiveData for the UI to observe. Each public method sets the shared loading
 * flag, runs its request in viewModelScope, posts either a result or an error, and then clears the
 * flag. Load errors become integer codes, while edit errors pass the Throwable through.
 */
package com.dorbetia.sawa.room.setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorbetia.pk.arab.mvi.Event
import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.pk.arab.network.Network
import com.dorbetia.pk.arab.network.safeApiCall
import com.dorbetia.pk.arab.network.toResult
import com.dorbetia.sawa.room.setting.data.RoomSettingApi
import com.dorbetia.sawa.room.setting.data.RoomTypeListResponse

import kotlinx.coroutines.launch
import java.io.IOException

class EditRoomTypeViewModel : ViewModel() {

    /**
     * These are the codes posted on errorLiveData. loadData maps an IOException to ERROR_NETWORK
     * and any other error to ERROR_LOAD_FAILED.
     */
    companion object {
        const val ERROR_LOAD_FAILED = 0   //"Load failed"
        const val ERROR_NETWORK = 1   //"Network error": the request could not be made or read
    }

    /**
     * The proxy is created on first use, so building the view model does not touch Network until a
     * request runs.
     */
    private val roomSettingApi: RoomSettingApi by lazy {
        Network.proxy(RoomSettingApi::class.java)
    }

    val roomTypesLiveData = MutableLiveData<RoomTypeListResponse>()

    /**
     * Holds the id of the type just applied, posted only after the edit request succeeds.
     */
    val editRoomTypeLiveData = MutableLiveData<Event<Int>>()

    val loadingLiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<Event<Int>>() // Load failed
    /**
     * Receives the raw exception, unlike errorLiveData, which only gets a code.
     */
    val editTypeErrorLiveData = MutableLiveData<Throwable>() //Failed to change room category

    fun loadData() {
        // This is set through value rather than postValue, so loadData and selectRoomType must be
        // called on the main thread.
        this.loadingLiveData.value = true
        viewModelScope.launch {
            val result = safeApiCall(
                { roomSettingApi.fetchAllRoomTypes().toResult() },
                "fetch room types"
            )
            when (result) {
                is Result.Error -> {
                    // A code is posted here, not the exception, unlike selectRoomType: ERROR_NETWORK
                    // when the request threw (safeApiCall wraps that in an IOException), else
                    // ERROR_LOAD_FAILED.
                    errorLiveData.value = Event(if (result.exception is IOException) ERROR_NETWORK else ERROR_LOAD_FAILED)
                }
                is Result.Success -> {
                    roomTypesLiveData.value = result.data
                }
            }
            // This runs after both branches, so the loading flag is cleared on success and on
            // failure.
            this@EditRoomTypeViewModel.loadingLiveData.value = false
        }
    }

    fun selectRoomType(selectedTypeId : Int) {
        this.loadingLiveData.value = true
        viewModelScope.launch {
            val result = safeApiCall(
                { roomSettingApi.editRoomType(selectedTypeId).toResult() },
                "edit room types"
            )
            when (result) {
                is Result.Error -> {
                    editTypeErrorLiveData.value = result.exception
                }
                is Result.Success -> {
                    // Posts the id passed in rather than anything read from the response, so
                    // observers learn which type was chosen.
                    editRoomTypeLiveData.value = Event(selectedTypeId)
                }
            }
            this@EditRoomTypeViewModel.loadingLiveData.value = false
        }
    }
}
