/*
 * Keeps a process-wide flag telling whether the device has a usable network. init reads the
 * current state once from ConnectivityManager. It then registers a callback that sets the flag
 * true on onAvailable and false on onLost, so later reads follow connectivity changes.
 */
package com.dorbetia.sawa.base.network.state

import android.Manifest
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import androidx.annotation.RequiresPermission
import com.dorbetia.library.log.L
import com.dorbetia.sawa.base.utils.GlobalContext

/**
 * 网络状态管理
 */
object NetworkStateManager {

    /**
     * 网络是否畅通
     */
    var available: Boolean = true

    /**
     * Until init runs, available keeps its default of true.
     */
    @RequiresPermission(Manifest.permission.ACCESS_NETWORK_STATE)
    fun init() {
        try {
            val connectivityManager =
                GlobalContext.get().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                    ?: return

            // On M and newer the active network counts only if it reports the internet capability;
            // no active network yields false.
            available = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val network: Network? = connectivityManager.activeNetwork
                val networkCapabilities: NetworkCapabilities? =
                    connectivityManager.getNetworkCapabilities(network);
                networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    ?: false
            } else {
                connectivityManager.activeNetworkInfo?.isConnected ?: false
            }

            val callback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    available = true
                }

                override fun onLost(network: Network) {
                    available = false
                }
            }

            // On N and newer only the default network is followed; older versions listen with an
            // empty request.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                connectivityManager.registerDefaultNetworkCallback(callback)
            } else {
                connectivityManager.registerNetworkCallback(
                    NetworkRequest.Builder().build(),
                    callback
                );
            }
        } catch (e: Exception) {
            // Any failure is logged, and available keeps whatever value it held at that point.
            L.e("NetworkStateManager", e.message.toString())
        }
    }
}
