/*
 * Listens for ConnectionManager messages with command 1131 between onStart and onStop. For each
 * accepted message it posts the uid it contains to updateLiveData.
 */
package com.dorbetia.sawa.giftwall

import com.dorbetia.pk.arab.manager.ConnectionManager
import com.dorbetia.sawa.base.coroutine.BaseLiveData
import org.json.JSONObject

object GiftWallManager: ConnectionManager.MessageHandler {
    val updateLiveData by lazy {
        BaseLiveData<Int>()
    }

    // Gift wall change notification command
    @JvmStatic
    fun onStart() {
        ConnectionManager.get().addMessageHandler(this, 1131)
    }

    @JvmStatic
    fun onStop() {
        ConnectionManager.get().removeMessageHandler(this)
    }

    /**
     * A message is accepted only when cmd is 1131, the body is non-empty, result is 0 and data is
     * a non-empty string that parses again as JSON; anything else returns silently. For example,
     * {"result":0,"data":"{\"uid\":42}"} posts 42, and a missing uid posts -1.
     */
    override fun onMessage(cmd: Int, json: String?) {
        try {
            if (cmd != 1131) return
            if (json.isNullOrEmpty()) return

            val root = JSONObject(json)
            if (root.optInt("result", -1) != 0) return

            val data = root.optString("data", "").takeIf { it.isNotEmpty() } ?: return
            val dataJson = JSONObject(data)
            val uid = dataJson.optInt("uid", -1)

            updateLiveData.postValue(uid)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
