/*
 * Stores the client config as a raw JSON string in its own MMKV file and decodes it back into
 * Config when read.
 */
package com.dorbetia.sawa.config

import com.dorbetia.sawa.base.utils.Json
import com.dorbetia.sawa.config.bean.Config
import com.tencent.mmkv.MMKV
import javax.inject.Inject
import kotlinx.serialization.decodeFromString

class ConfigLocalDataSource @Inject constructor() {

    private val mmkv = MMKV.mmkvWithID("client_config_file")

    fun getConfig(): Config? {
        val configString: String? = mmkv.getString("client_config", "")
        // Missing or empty stored data gives null, and decode errors are not caught here.
        return if (configString != null && configString.isNotEmpty()) {
            Json.default.decodeFromString<Config?>(configString)
        } else null
    }

    fun saveConfig(config: String) = mmkv.putString("client_config", config).apply()

    companion object
}
