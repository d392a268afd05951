/*
 * Runs the leave-room call synchronously, blocking the calling thread, and logs the result code
 * through the controller chain. It logs -1 when the body is missing. Any exception, including a
 * network failure, is swallowed.
 */
package com.dorbetia.pk.arab.manager.live2

import com.dorbetia.pk.arab.bean.ApiResult
import retrofit2.Call

internal class RoomControllerLeaveApiRunnable(
        private val controller: RoomController,
        private val call: Call<*>
) : Runnable {

    override fun run() {
        try {
            val result = call.execute().body() as ApiResult<*>?
            val code = result?.result ?: -1
            controller.chain.log(controller.controller(), "leave_api:${code}", null)
        } catch (e: Exception) {
        }
    }
}
