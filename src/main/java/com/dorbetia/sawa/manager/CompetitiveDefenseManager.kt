package com.dorbetia.sawa.manager

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.dorbetia.pk.arab.base.GlobalContext
import com.dorbetia.pk.arab.network.Network
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request

/**
 * Tells the app's own server whether the device routes its traffic through a VPN.
 */
object CompetitiveDefenseManager {
    private const val HEADER_VPN = "X-CLI-VPN"

    /**
     * Adds the VPN header to requests for the app's API host; other hosts are left as they are.
     */
    fun process(url: HttpUrl, builder: Request.Builder) {
        if (url.host != Network.BASE_URL.toHttpUrlOrNull()?.host) return
        builder.header(HEADER_VPN, if (isDeviceInVPN()) "1" else "0")
    }

    fun isDeviceInVPN(): Boolean {
        val cm = GlobalContext.get().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        val capabilities = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
    }
}
