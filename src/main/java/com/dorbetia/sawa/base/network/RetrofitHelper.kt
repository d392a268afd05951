package com.dorbetia.sawa.base.network

import com.dorbetia.pk.arab.network.Network

/**
 * Makes Retrofit services; they share the app's one client and Retrofit of [Network].
 */
object RetrofitHelper {
    @JvmStatic
    fun <T> createService(clazz: Class<T>): T = Network.proxy(clazz)
}
