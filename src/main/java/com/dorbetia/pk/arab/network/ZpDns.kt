/*
 * Resolves host names for OkHttp through a chain of fallbacks. Dotted IPv4 literals are used
 * directly, then the system resolver is tried, then a per-host IP cache, then an HTTPDNS query
 * over plain HTTP. The cache is seeded at construction with the fixed lists from ZpDnsKt for two
 * hosts. It gains any non-empty list that HTTPDNS returns, so a host answered once is not queried
 * again by this instance. lookup throws UnknownHostException only when every source is empty.
 */
package com.dorbetia.pk.arab.network

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import okhttp3.Dns
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.URL
import java.net.URLEncoder
import java.net.UnknownHostException
import java.util.Collections

class ZpDns : Dns {
    // 域名对应IP地址的缓存，本地DNS解析失败时使用
    val ipCache = Collections.synchronizedMap(mutableMapOf<String, List<String>>())

    init {
        ipCache["api-host.example"] = API_IPS
        ipCache["resource-host.example"] = RESOURCES_IPS
    }

    /**
     * True only if the system resolver returns at least one address; null or empty names return
     * false without a lookup.
     */
    fun canLocalParse(hostname: String?): Boolean {
        if (hostname.isNullOrEmpty()) return false
        return localParse(hostname).isNotEmpty()
    }

    fun httpDnsParse(hostname: String): List<String> {
        var conn: HttpURLConnection? = null
        try {
            // 通过 HTTPDNS 解析域名
            val stringUrl = "http://119.29.29.29/d?dn=" + URLEncoder.encode(hostname, "UTF-8")
            val url = URL(stringUrl)
            conn = url.openConnection() as HttpURLConnection
            conn.connectTimeout = 5000
            conn.readTimeout = 5000
            conn.requestMethod = "GET"
            // Any non-200 status, timeout or error gives an empty list instead of an exception,
            // leaving the failure decision to lookup.
            if (conn.responseCode != 200) {
                return emptyList()
            }
            val res = conn.inputStream.use { input ->
                InputStreamReader(input).use {
                    it.readText()
                }
            }
            // Example: a response "a; b;" becomes [a, b] after trimming and dropping blank pieces.
            return res.split(";").map { it.trim() }.filter { it.isNotEmpty() }
        } catch (e: Exception) {
            return emptyList()
        } finally {
            conn?.disconnect()
        }
    }

    fun localParse(hostname: String): List<InetAddress> {
        return try {
            // Unlike lookup, any resolver failure here becomes an empty list.
            Dns.SYSTEM.lookup(hostname).toMutableList()
        } catch (e: Exception) {
            mutableListOf()
        }
    }

    override fun lookup(hostname: String): List<InetAddress> {
        //判断host是否是IP地址，是的话直接使用
        if (hostname.matches(Regex("^\\d+(\\.\\d+){3}$"))) {
            return mutableListOf(InetAddress.getByName(hostname)) // formatted ip address -- no DNS query is performed.
        }
        try {
            // 通过本地dns访问成功
            val result = Dns.SYSTEM.lookup(hostname)
            // An empty result is treated like a failure, so the fallbacks below still run.
            if (result.isNotEmpty()){
                return result.toMutableList()
            }else{
                // 无法访问
                throw UnknownHostException()
            }
        } catch (e: Exception) {
            // 本地dns无法访问
        }

        //HTTPDNS解析, 优先使用HTTPDNS缓存中的数据
        var ipList = ipCache[hostname] ?: emptyList()

        // A fresh HTTPDNS query happens only when the host has no cached list; a failed query
        // caches nothing, so it is tried again next time.
        if (ipList.isEmpty()) {
            //解析域名地址
            ipList = httpDnsParse(hostname)
            if (ipList.isNotEmpty()) {
                // 缓存新的IP
                ipCache[hostname] = ipList
            }
        }

        if (ipList.isEmpty()) {
            throw UnknownHostException(hostname)
        }
        val result = mutableListOf<InetAddress>()
        ipList.forEach {
            //将IP地址串转化为InetAddress对象
            result.add(InetAddress.getByName(it))
        }

        return result
    }
}
