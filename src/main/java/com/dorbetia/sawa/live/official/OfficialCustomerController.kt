/*
 * Runs the customer-service moderation calls inside the live room's coroutine scope and shows
 * toasts for their outcomes. Each method switches to the LiveRoomScope context and wraps the
 * Retrofit call in safeApiCall. It then toasts one of three things: the server's error message, a
 * fixed message chosen by error code, or a success message picked by ban type. The API proxy is
 * created lazily on first use.
 */
package com.dorbetia.sawa.live.official

import com.dorbetia.pk.arab.manager.live2.CONTROLLER
import com.dorbetia.pk.arab.manager.live2.ControllerChain
import com.dorbetia.pk.arab.manager.live2.LifecycleLiveController
import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.pk.arab.network.Empty
import com.dorbetia.pk.arab.network.Network
import com.dorbetia.pk.arab.network.errorCode
import com.dorbetia.pk.arab.network.errorToast
import com.dorbetia.pk.arab.network.safeApiCall
import com.dorbetia.pk.arab.network.toResult
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.sawa.base.extension.getString
import com.dorbetia.sawa.live.LiveRoomScope
import kotlinx.coroutines.withContext
import com.dorbetia.pk.arab.R

class OfficialCustomerController(chain: ControllerChain) : LifecycleLiveController(chain) {

    /**
     * These are the values sent as the type field of banUser, and each one also selects the
     * success toast.
     */
    companion object {
        //屏蔽聊天
        const val BAN_USER_CHAT = 1
        const val BAN_USER_ACCOUNT = 2
    }

    override fun controller(): CONTROLLER = CONTROLLER.OFFICIAL

    private val customerApi by lazy { Network.proxy(OfficialCustomerApi::class.java) }

    suspend fun banUser(uid: Int, type: Int): Result<Empty> {
        // When there is no room scope, the request is skipped and the method falls through to a
        // Success result without any network call.
        LiveRoomScope.scope?.coroutineContext?.let { return withContext(it) {
            safeApiCall({
                customerApi.banUser(uid, type).toResult()
            }).apply {
                when (this) {
                    is Result.Error -> {
                        val msg = errorToast()
                        if (msg != null) {
                            Toasty.showShort(msg)
                        } else {
                            // This is reached only when the server sent no toast text, and
                            // unlisted codes show nothing; for example, 20065 shows the
                            // no-permission toast.
                            when (errorCode()) {
                                20017, 20062 -> Toasty.showShort(R.string.toast_user_not_exist)
                                20065 -> Toasty.showShort(R.string.toast_ban_users_no_permission)
                            }
                        }
                    }
                    is Result.Success -> {
                        // Any type other than the two constants succeeds silently.
                        when (type) {
                            BAN_USER_CHAT -> Toasty.showShort(getString(R.string.toast_ban_user_chat))
                            BAN_USER_ACCOUNT -> Toasty.showShort(getString(R.string.toast_ban_user_account))
                        }
                    }
                }
            }
        }}
        return Result.Success(Empty())
    }

    suspend fun warnRoomOwner(roomId: Int, text: String): Result<Empty> {
        LiveRoomScope.scope?.coroutineContext?.let { return withContext(it) {
            safeApiCall({
                customerApi.warnRoomHost(roomId, text).toResult()
            }).apply {
                when (this) {
                    is Result.Error -> {
                        val msg = errorToast()
                        if (msg != null) {
                            Toasty.showShort(msg)
                        } else {
                            // Unlike banUser, any error without server text shows a generic
                            // failure toast.
                            Toasty.showShort(R.string.toast_warn_room_owner_failed)
                        }
                    }
                    is Result.Success -> {

                    }
                }
            }
        }}
        return Result.Success(Empty())
    }
}
