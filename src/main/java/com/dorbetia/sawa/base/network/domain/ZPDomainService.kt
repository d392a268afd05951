package com.dorbetia.sawa.base.network.domain

import android.util.Base64
import com.dorbetia.library.log.L
import com.dorbetia.sawa.base.extension.launchIO
import com.dorbetia.sawa.base.extension.postDelay
import com.dorbetia.sawa.base.network.domain.entity.DomainConfig
import com.dorbetia.sawa.base.network.domain.entity.DomainWeightData
import com.dorbetia.sawa.base.network.domain.util.RSAUtils
import com.dorbetia.sawa.base.network.ping.PingTool
import com.dorbetia.utils.gson.GsonHelper
import com.blankj.utilcode.util.SPUtils
import kotlinx.coroutines.GlobalScope
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import java.security.PublicKey
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantReadWriteLock

object ZPDomainService {

    private var configJson: DomainConfig? = null

    // 主域名 -> 是否强制切换（为true时不再使用主域名本身）
    private val mainHostMap = mutableMapOf<String, Boolean>()

    private val allDomains = mutableMapOf<String, DomainWeightData>()

    private val rwLock = ReentrantReadWriteLock()

    private val domainConfigUrls = mutableListOf<String>()

    private val isInit = AtomicBoolean(false)

    private val okhttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .protocols(listOf(Protocol.HTTP_2, Protocol.HTTP_1_1))
            .build()
    }

    fun init(domainConfigUrls: List<String>) {
        if (!isInit.compareAndSet(false, true)) {
            return
        }
        this.domainConfigUrls.addAll(domainConfigUrls)
        val config = SPUtils.getInstance().getString("zpDomainService#config")
        if (config.isEmpty()) {
            parseConfigSafely(
                "{\"domains\":{\"alpha.example\":[\"bravo.example\"],\"charlie.example\":[\"bravo.example\"],\"bravo.example\":[\"charlie.example\"],\"delta.example\":[\"echo.example\"]},\"force\":false,\"enable\":true}", false, ""
            )
        } else {
            parseConfigSafely(config, false, "")
        }
        GlobalScope.launchIO {
            for (url in this@ZPDomainService.domainConfigUrls) {
                if (fetchDomainConfigFromUrl(url)) {
                    break
                }
                L.e("domain", "请求配置文件失败 $url")
            }
        }
        postDelay({
            pingIfNotMain()
        }, 5 * 1000L)
    }

    /**
     * 拉取域名配置，返回true表示拉取成功
     */
    private fun fetchDomainConfigFromUrl(url: String): Boolean {
        val request = Request.Builder()
            .url(url)
            .build()
        val data = try {
            val response = okhttpClient.newCall(request).execute()
            if (response.isSuccessful) {
                val str = response.body?.string() ?: return false
                val data = GsonHelper.getGson().fromJson(str, RawData::class.java) ?: return false
                data
            } else {
                response.close()
                return false
            }
        } catch (e: Exception) {
            L.e("domain", "fetch domain config failed: $e")
            return false
        }
        try {
            L.i("domain", "请求配置文件成功 $url")
            val before = configJson
            parseConfigSafely(data.data, true, data.sign)
            if (configJson === before) return false
        } catch (e: Exception) {
            L.e("domain", "fetch domain config failed: $e")
        }
        return true
    }

    private fun pingIfNotMain() {
        runBlockInReadLock {
            configJson?.also { config ->
                config.domains?.let { domains ->
                    for ((key) in domains) {
                        val need2Ping = if (config.force) {
                            true
                        } else {
                            queryHostInner(key).run { isNotEmpty() && this[0] != key }
                        }
                        if (need2Ping) {
                            GlobalScope.launchIO {
                                val pingResult = PingTool.doPing(key, 10)
                                if (pingResult.isReachable) {
                                    runBlockInWriteLock {
                                        mainHostMap[key] = false
                                    }
                                    trackHost(key, true)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun parseConfigInner(json: String, verify: Boolean, sign: String) {
        val config = GsonHelper.getGson().fromJson(json, DomainConfig::class.java) ?: return
        var result = false
        if (verify) {
            var publicKey: PublicKey? = null
            try {
                // RSA 签名校验
                publicKey = RSAUtils.generatePublicKey("" +
                        "" +
                        "" +
                        "")
                result = RSAUtils.verifySign256(publicKey, json, Base64.decode(sign, Base64.DEFAULT))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (result) {
                SPUtils.getInstance().put("zpDomainService#config", json)
                L.i("domain", "配置签名校验通过")
            } else {
                return
            }
        }
        configJson = config
        mainHostMap.clear()
        allDomains.clear()
        config.domains?.let { domains ->
            for ((key, value) in domains) {
                mainHostMap[key] = config.force
                allDomains[key] = DomainWeightData(key)
                for (domain in value) {
                    allDomains[domain] = DomainWeightData(domain)
                }
            }
        }
    }

    fun parseConfigSafely(json: String, verify: Boolean, sign: String) {
        runBlockInWriteLock {
            parseConfigInner(json, verify, sign)
        }
    }

    private fun queryHostInner(host: String): List<String> {
        val list = mutableListOf<String>()
        configJson?.let { config ->
            val possibleHosts = config.domains?.get(host) ?: return@let
            if (possibleHosts.size > 0) {
                if (mainHostMap[host] != true) {
                    list.add(host) // 非强制切换主域名，则带上自身
                }
                list.addAll(possibleHosts) // 加上所有可能的镜像域名
                if (list.size > 1) {
                    // 根据分数排序
                    list.sortByDescending {
                        allDomains[it]?.queryScore() ?: 0
                    }
                }
                return list
            }
        }
        list.add(host)
        return list
    }

    fun queryHost(host: String): List<String>? {
        val config = configJson ?: return emptyList()
        if (!config.enable) {
            return emptyList()
        }
        return runBlockInReadLock {
            val hosts = queryHostInner(host)
            hosts.take(1) // 只取权重最高的一条
        }
    }

    fun <T> runBlockInReadLock(block: () -> T): T? {
        try {
            rwLock.readLock().lock()
            return block()
        } catch (e: Exception) {
            return null
        } finally {
            try {
                rwLock.readLock().unlock()
            } catch (e: Exception) {
            }
        }
    }

    fun <T> runBlockInWriteLock(block: () -> T): T? {
        try {
            rwLock.writeLock().lock()
            return block()
        } catch (e: Exception) {
            return null
        } finally {
            try {
                rwLock.writeLock().unlock()
            } catch (e: Exception) {
            }
        }
    }

    fun trackHost(host: String, success: Boolean) {
        runBlockInReadLock {
            allDomains[host]?.addRequest(success)
        }
    }
}
