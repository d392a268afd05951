/*
 * Runs user and chat server calls in coroutines and publishes their outcomes as LiveData for the
 * screen to observe. The API proxy and every LiveData field are created lazily on first access.
 * Each public method starts its own coroutine, makes one API call and posts the outcome with
 * postValue, so it may be delivered from a background thread. Successful data goes to the main
 * LiveData, while server failures go to a separate error channel as a ServerException or an Int.
 */
package com.dorbetia.sawa.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.dorbetia.pk.arab.bean.ChatInfo
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.network.Network
import com.dorbetia.pk.arab.utils.Utils
import com.dorbetia.sawa.api.UserApi
import com.dorbetia.sawa.base.coroutine.AbsViewModel
import com.dorbetia.sawa.base.coroutine.BaseLiveData
import com.dorbetia.sawa.base.network.ResultError
import com.dorbetia.sawa.base.network.ServerException

import java.io.File

import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class UserViewModel : AbsViewModel() {

    private val api by lazy { Network.proxy(UserApi::class.java) }

    val uploadImageLiveData by lazy { BaseLiveData<UploadResult>() }
    /**
     * Pairs the local file path that was uploaded with the URL the server returned, so an observer
     * can match the result to its local image.
     */
    class UploadResult(val path: String, val url: String)
    val chatInfoLiveData by lazy { BaseLiveData<ChatInfo>() }
    val updateChatInfoLiveData by lazy { MutableLiveData<ChatInfo>() }
    val switchModeLiveData by lazy { BaseLiveData<Int>() }
    /**
     * Carries either the server result code or, when the call threw, the mode that was requested.
     */
    val switchModeErrorLiveData by lazy { BaseLiveData<Int>() }

    /**
     * 获取聊天信息
     */
    fun getChatInfo(toUid: Int) {
        // A non-success result or a success with null data posts a ServerException built only from
        // the result code; launchUI is given the same error channel.
        launchUI(data = chatInfoLiveData.errorLiveData) {
            val result = api.getChatInfo(toUid)
            if (result.isSucceed && result.data != null) {
                chatInfoLiveData.postValue(result.data!!)
            } else {
                chatInfoLiveData.errorLiveData.postValue(
                    ServerException(
                        ResultError(
                            result = result.result
                        )
                    )
                )
            }
        }
    }

    /**
     * 设置聊天安全模式
     * @param toUid 对方uid
     */
    fun receiveChatSafeMode(toUid: Int, mode: Int) {
        // The server response is discarded and no LiveData is updated.
        launchUI {
            api.receiveChatSafeMode(toUid, mode)
        }
    }

    /**
     * 切换聊天模式
     */
    fun switchChatMode(toUid: Int, mode: Int) {
        viewModelScope.launch {
            try {
                val result = api.switchChatMode(toUid, mode)
                if (result.isSuccess) {
                    switchModeLiveData.postValue(mode)
                } else {
                    switchModeErrorLiveData.postValue(result.result)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Posts the requested mode, not a result code, so observers get the same type for
                // both failure paths.
                switchModeErrorLiveData.postValue(mode)
            }
        }
    }

    /**
     * 上传私密照片
     */
    fun uploadPrivateImage(path: String) {
        launchIOLoading(
            data = uploadImageLiveData.errorLiveData,
            loadingLiveData = uploadImageLiveData.loadingLiveData
        ) {
            val mediaType = "multipart/form-data;charset=UTF-8".toMediaTypeOrNull()
            // The request body reads from the file at the path when the request is written, not
            // here.
            val body = File(path).asRequestBody(mediaType)
            val sessionKey = AccountManager.get().getSessionKey()
            // The part carries the session key from AccountManager and the file under a name from
            // Utils.encodePath. Only the built parts list is handed to the API.
            val requestBody = MultipartBody.Builder().addFormDataPart("session_key",sessionKey)
                .addFormDataPart("file", Utils.encodePath(path), body)
                .build()
            val result = api.uploadPrivateImage(requestBody.parts)
            if (result.isSucceed) {
                // A missing data object or url yields an empty string instead of a failure.
                uploadImageLiveData.postValue(UploadResult(path, result.data?.url ?: ""))
            } else {
                uploadImageLiveData.errorLiveData.postValue(
                    ServerException(
                        ResultError(
                            result = result.result,
                            message = result.message ?: "",
                            toast = result.toast ?: ""
                        )
                    )
                )
            }
        }
    }
}
