/*
 * Reduces the refuse-call outcome to one int code: the server's result when a body arrives, -1 for
 * an unsuccessful HTTP response or no body, and -2 on network failure.
 */
package com.dorbetia.pk.arab.manager.call

import com.dorbetia.pk.arab.base.Action1
import com.dorbetia.pk.arab.bean.ApiResult

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class RefuseCallCallback(private val callback: Action1<Int>) :
    Callback<ApiResult<*>> {
    override fun onFailure(call: Call<ApiResult<*>>, t: Throwable) {
        callback.action(-2)
    }

    override fun onResponse(
        call: Call<ApiResult<*>>,
        response: Response<ApiResult<*>>
    ) {
        val body = response.body()
        if (response.isSuccessful && body != null) {
            // isSucceed is not checked here; refuseCall treats only result 0 as success.
            callback.action(body.result)
        } else {
            callback.action(-1)
        }
    }
}
