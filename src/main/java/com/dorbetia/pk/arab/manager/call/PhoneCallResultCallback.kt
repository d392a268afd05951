/*
 * Turns the answer-call response into one callback. It reports a PhoneCall and code 0 only for a
 * successful body whose data has a non-empty channel; every other case gives null with a code.
 */
package com.dorbetia.pk.arab.manager.call

import android.text.TextUtils

import com.dorbetia.pk.arab.base.Action2
import com.dorbetia.pk.arab.bean.ApiResult
import com.dorbetia.pk.arab.bean.PhoneCall

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class PhoneCallResultCallback(private val callback: Action2<PhoneCall?, Int>) :
    Callback<ApiResult<PhoneCall>> {
    override fun onFailure(call: Call<ApiResult<PhoneCall>>, t: Throwable) {
        // A network failure gives null with -1.
        callback.action(null, -1)
    }

    override fun onResponse(
        call: Call<ApiResult<PhoneCall>>,
        response: Response<ApiResult<PhoneCall>>
    ) {
        val body = response.body()
        if (response.isSuccessful && body != null && body.isSucceed) {
            val data = body.data
            //data is phoneCall or null
            data?.let {
                // A successful body with an empty channel still gives code 0 but with null, and
                // the caller treats null as a failure.
                if (TextUtils.isEmpty(it.channel)) {
                    callback.action(null, 0)
                } else {
                    callback.action(body.data, 0)
                }
                return
            }
        }
        // Otherwise the server's result code is passed on, or -1 when there is no body.
        callback.action(null, body?.result ?: -1)
    }
}
