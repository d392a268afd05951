/*
 * Acts as a SysApi factory: each invoke asks the shared Gson-converter Retrofit client to build
 * the API proxy.
 */
package com.dorbetia.pk.arab.ui.audio2.present

import com.dorbetia.pk.arab.network.Network
import com.dorbetia.sawa.api.SysApi

class SysApiProvider : () -> SysApi {
    override fun invoke(): SysApi {
        return Network.gsonConverterRetrofit.create(SysApi::class.java)
    }
}
