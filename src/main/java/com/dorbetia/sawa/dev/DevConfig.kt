/*
 * Persists the developer-selected server id in an MMKV store and resolves that id to URLs. The URL
 * getters look the stored id up in accessPoints, a list built once when the object is initialized.
 * getDomainAssetUrls uses the same id to choose a domain list. setCustomHost both stores the host
 * and switches the selection to the custom entry.
 */
package com.dorbetia.sawa.dev

import com.dorbetia.pk.arab.network.Network
import com.tencent.mmkv.MMKV

object DevConfig {
    /**
     * Declared before accessPoints, whose initializer reads it, so the store is ready when the
     * list is built.
     */
    private val kvCache = MMKV.mmkvWithID("dev_config")

    const val PUBLISH_ID = 0
    const val RELEASE_ID = 1
    const val FAKE_TIME_ID = 2
    const val CUSTOM_ID = 3

    fun setAccessPoint(id: Int) {
        kvCache.putInt("access_Point_v2", id)
    }

    /**
     * When no id is stored, debug builds default to id 20 (the first test entry) and other builds
     * default to PUBLISH_ID.
     */
    fun getAccessPointId() = kvCache.getInt("access_Point_v2", if (DevConstants.DEBUG) 20 else 0)
    fun getAccessPointHttpUrl(): String {
        val accessPointId = getAccessPointId()
        // An id with no matching entry makes !! throw, so stored ids must be 0..3 or 20..40.
        return accessPoints.find { it.id == accessPointId }!!.httpUrl
    }
    fun getAccessPointWebSocketUrl(): String {
        val accessPointId = getAccessPointId()
        return accessPoints.find { it.id == accessPointId }!!.webSocketUrl
    }

    fun setCustomHost(host: String) {
        kvCache.putInt("access_Point_v2", CUSTOM_ID)
        kvCache.putString("custom_host", host)
    }
    /**
     * getString can return null, so the elvis operator turns that into an empty string.
     */
    fun getCustomHost() = kvCache.getString("custom_host", "")?: ""

    fun isCurrentReleaseUrl() = Network.BASE_URL == "https://api-vc.example"

    val accessPoints = mutableListOf<AccessPoint>().apply {
        // The host is read only once, at initialization. A later setCustomHost updates the stored
        // host but not the custom entry's URLs until the object is created again in a new process.
        val customHost = kvCache.getString("custom_host", "")
        add(AccessPoint(PUBLISH_ID, "https://api-vc.example", "wss://api-vc.example:443/hall", "生产环境"))
        add(AccessPoint(RELEASE_ID, "https://pk-release.example", "ws://pk-release.example/hall", "release"))
        add(AccessPoint(FAKE_TIME_ID, "https://faketime-test-pk.example", "ws://faketime-test-pk.example/hall", "模拟结算"))
        add(AccessPoint(CUSTOM_ID, "https://${customHost}", "wss://${customHost}/hall", "自定义"))
        // Test servers "test", "test01" .. "test20" use ids 20..40
        addAll(ArrayList<AccessPoint>().apply {
            for (i in 20..40) {
                val number = i - 20
                // Zero-padding example: i = 27 gives number 7 and num "07", while i = 35 gives
                // "15".
                val num = when {
                    number == 0 -> {
                        ""
                    }
                    number < 10 -> {
                        "0$number"
                    }
                    else -> {
                        "$number"
                    }
                }
                add(
                    AccessPoint(i, "http://test$num-pk.example",
                        "ws://test$num-pk.example/hall",
                    "test$num"
                )
                )
            }
        })
    }

    val publishDomainAssetUrls = listOf(
        "https://domains-a.example/product.json",
        "https://domains-b.example/product.json",
    )

    val testDomainAssetUrls = listOf(
        "https://test03-pk.example/api/domains_test/",
    )
    fun getDomainAssetUrls(): List<String> {
        // Only PUBLISH_ID gets the publish list. Every other id, including CUSTOM_ID, gets the
        // test list.
        return if (getAccessPointId() == PUBLISH_ID) {
            publishDomainAssetUrls
        } else {
            testDomainAssetUrls
        }
    }
}
