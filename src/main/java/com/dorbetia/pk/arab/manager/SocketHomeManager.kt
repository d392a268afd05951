/*
 * Turns two socket commands from ConnectionManager into LiveData streams. onStart registers this
 * handler for commands 1161 and 10110, and onStop removes it. Each message is first decoded as a
 * SocketBodyEntity envelope, and its data string is then read per command. Command 1161 becomes a
 * RoomListWidgetNotify. For command 10110, the type field chooses between the feed list and the
 * banner list. Results go out through postValue, so onMessage may run on any thread, and observers
 * see only the latest value.
 */
package com.dorbetia.pk.arab.manager

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dorbetia.pk.arab.manager.live2.entity.RoomListWidgetNotify
import com.dorbetia.pk.arab.manager.live2.entity.SocketBodyEntity
import com.dorbetia.sawa.base.utils.Json

import kotlinx.serialization.decodeFromString

import org.json.JSONObject

object SocketHomeManager: ConnectionManager.MessageHandler {

    private val _gameBoxDrawNotifyLiveData = MutableLiveData<RoomListWidgetNotify>()
    val gameBoxDrawNotifyLiveData: LiveData<RoomListWidgetNotify> = _gameBoxDrawNotifyLiveData

    private val _globalBroadcastFeedsUpdateLive = MutableLiveData<List<JSONObject>>()
    val globalBroadcastFeedsUpdateLive: LiveData<List<JSONObject>> = _globalBroadcastFeedsUpdateLive

    private val _globalBroadcastBannerUpdateLive = MutableLiveData<List<JSONObject>>()
    val globalBroadcastBannerUpdateLive: LiveData<List<JSONObject>> =
        _globalBroadcastBannerUpdateLive

    @JvmStatic
    fun onStart() {
        // 1161: 游戏宝箱开奖通知, 10110: 全局广播更新
        ConnectionManager.get().addMessageHandler(this,
            1161,
            10110,
        )
    }

    @JvmStatic
    fun onStop() {
        // Removes this handler for every command it registered, so both streams stop updating
        // until onStart is called again.
        ConnectionManager.get().removeMessageHandler(this)
    }

    override fun onMessage(cmd: Int, json: String) {
        Log.d("SocketHomeManager", "onMessage cmd = $cmd , json = $json")
        val socketBodyEntity = Json.default.decodeFromString<SocketBodyEntity>(json)
        when(cmd) {
            1161 -> {
                val data = Json.default.decodeFromString<RoomListWidgetNotify>(socketBodyEntity.data?: "")
                _gameBoxDrawNotifyLiveData.postValue(data)
            }
            10110 -> {
                // A message without data posts nothing.
                val strData = socketBodyEntity.data ?: return
                val data = JSONObject(strData)
                // optString returns an empty string for a missing type, so a missing or unknown
                // type matches neither branch and is ignored.
                when(data.optString("type")) {
                    "feed" -> {
                        // 广播流更新
                        val array = data.optJSONArray("feeds") ?: return
                        val size = array.length()
                        // An empty array posts nothing, so observers keep the previous list
                        // instead of receiving an empty one.
                        if(size <=0) return
                        val list = arrayListOf<JSONObject>()
                        for (i in 0 until size) {
                            list.add(array.getJSONObject(i))
                        }
                        _globalBroadcastFeedsUpdateLive.postValue(list)
                    }
                    "banner" -> {
                        // 轮播信息流
                        val array = data.optJSONArray("banners") ?: return
                        val size = array.length()
                        // Same rule as for feeds: an empty banners array leaves the last posted
                        // banner list in place.
                        if(size <=0) return
                        val list = arrayListOf<JSONObject>()
                        for (i in 0 until size) {
                            list.add(array.getJSONObject(i))
                        }
                        _globalBroadcastBannerUpdateLive.postValue(list)
                    }
                }
            }
        }
    }

}
