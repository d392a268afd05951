/*
 * Handles pushed messages of type 1101 by parsing a JSON envelope, requiring its result code to be
 * 0, and decoding its non-blank data field into a BanStatus that is stored on the shared
 * repository. Any exception along the way is logged and leaves the stored status unchanged.
 */
package com.dorbetia.sawa.safe

import com.dorbetia.library.log.L
import com.dorbetia.pk.arab.manager.ConnectionManager
import com.dorbetia.sawa.base.utils.Json
import com.dorbetia.sawa.safe.entity.BanStatus
import kotlinx.serialization.decodeFromString
import org.json.JSONObject

class DeviceSafeMessageHandler(
    private val repository: DeviceSafeRepository
) : ConnectionManager.MessageHandler {

    companion object {
        private const val TAG = "DeviceSafe"
    }

    override fun onMessage(type: Int, text: String?) {
        when (type) {
            // device ban status push
            1101 -> {
                // Null or empty text returns silently, without the error log that the catch block
                // writes.
                if (text.isNullOrEmpty()) {
                    return
                }
                try {
                    require(text.isNotBlank()) { "json is empty" }
                    val jsonObject = JSONObject(text)
                    val result = jsonObject.optInt("result", -1)
                    // Any result other than 0 throws and is logged below, including the -1 used
                    // when the key is missing.
                    require(result == 0) { "websocket result = $result" }

                    val dataString = jsonObject.optString("data", "")
                        .takeIf { !it.isNullOrBlank() }
                        ?: error("websocket data is empty")

                    // 解析
                    repository.banStatus = Json.default.decodeFromString<BanStatus?>(dataString)
                    L.i(TAG, "isBan:${repository.banStatus?.isBan}")
                } catch (e: Exception) {
                    L.e("SafeRepository", "handle push data $e")
                }
            }
        }
    }
}
