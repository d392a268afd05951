/*
 * Keeps one user's gift wall up to date and exposes up to three medal icons, plus up to four
 * received-gift icons with the total received count, as LiveData. On resume it joins the wall over
 * the socket (1141), loads medals through an inner MedalViewModel and fetches received presents.
 * On pause it sends 1143 to leave. A 1135 push for the same uid refetches only the part that
 * changed. init(uid) must run before resume, so that uid is set and the medal observer is
 * attached.
 */
package com.dorbetia.sawa.giftwall.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorbetia.pk.arab.extension.asLiveData
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.manager.ConnectionManager
import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.pk.arab.network.safeApiCall
import com.dorbetia.pk.arab.network.toResult
import com.dorbetia.pk.arab.ui.audio2.present.PresentKtApi
import com.dorbetia.sawa.base.utils.Json
import com.dorbetia.sawa.di.DispatcherProvider
import com.dorbetia.sawa.giftwall.bean.UidReq
import com.dorbetia.sawa.giftwall.bean.UserCardModifyRsp
import com.dorbetia.sawa.medal.MedalInfo
import com.dorbetia.sawa.viewmodel.MedalViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import org.json.JSONObject

@HiltViewModel
class GiftMedalViewModel @Inject constructor(
    val dispatcherProvider: DispatcherProvider,
    val accountManager: AccountManager,
    val presentKtApi: PresentKtApi,
) : ViewModel(), ConnectionManager.MessageHandler, ConnectionManager.OnConnectionStateChangedListener {
    /**
     * Registration happens at construction, so pushes and connection events arrive even before
     * init. Both are removed in onCleared.
     */
    init {
        // 1135: user card modify push
        ConnectionManager.get().addMessageHandler(this, 1135)
        ConnectionManager.get().addOnConnectionStateChangedListener(this)
    }

    /**
     * Created lazily rather than injected. Its medal list reaches this class through
     * observeForever, which is why onCleared must remove the observer by hand.
     */
    val medalViewModel by lazy {
        MedalViewModel()
    }
    val _medalsLiveData = MutableLiveData<List<String>>()
    val medalsLiveData: LiveData<List<String>> = _medalsLiveData.asLiveData()

    /**
     * The first value holds the gift icons, of which at most GIFT_MAX_COUNT are requested. The
     * second holds the server's total received count, which can be larger than the number of
     * icons.
     */
    private val _giftsLiveData = MutableLiveData<Pair<List<String>, Int>>()
    val giftsLiveData: LiveData<Pair<List<String>, Int>> = _giftsLiveData.asLiveData()

    /**
     * Stays 0 until init, so a join sent before that carries uid 0.
     */
    private var uid = 0
    private var isViewResume = false

    fun init(uid: Int) {
        this.uid = uid
        medalViewModel.medalListLiveData.observeForever(medalListObserver)
        sendJoinMessage(uid)
    }

    override fun onCleared() {
        medalViewModel.medalListLiveData.removeObserver(medalListObserver)
        ConnectionManager.get().removeOnConnectionStateChangedListener(this)
        ConnectionManager.get().removeMessageHandler(this)
    }

    /**
     * Rejoins only while the view is resumed, so a reconnect during a pause does not re-enter the
     * wall that onViewPause left.
     */
    override fun onConnectionStateChanged(isConnected: Boolean) {
        if (isConnected && isViewResume) {
            sendJoinMessage(uid)
        }
    }

    /**
     * Every validation failure throws inside the try and is only logged, so a bad frame never
     * reaches ConnectionManager. For example, {"result":1} logs "WebSocket result = 1", and a
     * missing result reads as -1.
     */
    override fun onMessage(cmd: Int, json: String?) {
        try {
            if (json.isNullOrBlank()) {
                throw IllegalArgumentException("json is empty")
            }
            val wsRsp = JSONObject(json)
            val result = wsRsp.optInt("result", -1)
            if (result != 0) {
                throw IllegalArgumentException("WebSocket result = $result")
            }
            val data = wsRsp.optString("data", "")
            if (data.isNullOrBlank()) {
                throw IllegalStateException("WebSocket data is empty")
            }

            // 1135: user card modify push
            if (cmd == 1135) {
                handleUserCardModifyPush(data)
            }

        } catch (e: Exception) {
            Log.e("GiftMedal", "onMessage", e)
        }
    }

    fun onViewPause() {
        isViewResume = false
        // 1143: leave the wall
        ConnectionManager.get().sendMessage(1143, "")
    }

    fun onViewResume() {
        isViewResume = true
        sendJoinMessage(uid)
        medalViewModel.getMedalList(uid, 1)
        fetchPresent(uid)
    }

    /**
     * Decoding can throw. When called from onMessage, that exception is caught there. If both
     * flags are set, both refreshes run.
     */
    fun handleUserCardModifyPush(response: String) {
        val modify: UserCardModifyRsp = Json.default.decodeFromString(response)
        if (modify.uid != uid) {
            // only support a uid
            return
        }
        if (modify.isGiftModify) {
            fetchPresent(uid)
        }
        if (modify.isMedalModify) {
            medalViewModel.getMedalList(uid, 1)
        }
    }

    fun fetchPresent(uid: Int) {
        // Runs on the IO dispatcher, hence postValue. A failed call posts nothing, so the last
        // gifts stay shown. A null list becomes empty, and items without an icon are dropped while
        // the total still counts them.
        viewModelScope.launch(dispatcherProvider.io()) {
            val result = safeApiCall({
                presentKtApi.fetchReceivedPresent(accountManager.sessionKey, uid, GIFT_MAX_COUNT).toResult()
            }, "fetch receive present")
            if (result is Result.Success) {
                val icons = result.data.received?.mapNotNull { item -> item.icon } ?: emptyList()
                _giftsLiveData.postValue(Pair(icons, result.data.receivedTotalNum))
            }
        }
    }

    private val medalListObserver = Observer<List<MedalInfo>> {
        onMedalListChanged(it)
    }

    fun sendJoinMessage(uid: Int) {
        val json = Json.default.encodeToString(UidReq(uid))
        // 1141: join the wall
        ConnectionManager.get().sendMessage(1141, json)
    }

    /**
     * Blank or null icons are skipped before the limit is applied. For example, [a, "", b, c, d]
     * becomes [a, b, c].
     */
    private fun onMedalListChanged(list: List<MedalInfo>) {
        (list.mapNotNull {
            if (!it.icon.isNullOrBlank()) {
                it.icon
            } else {
                null
            }
        }.take(MEDAL_MAX_COUNT)).let {
            _medalsLiveData.postValue(it)
        }
    }

    companion object {
        const val MEDAL_MAX_COUNT = 3
        const val GIFT_MAX_COUNT = 4
    }
}
