/*
 * Listens for a fixed set of server push codes about bans, warnings and chat suspicion, and turns
 * them into UI tasks, dialogs, user API callbacks and logout. onStart registers this object as a
 * message handler for the codes in cmdArray and onStop removes it. onMessage filters each payload
 * and hands it to handleMessage. Alarm messages reach observers through alarmMsgLiveData, fed both
 * by getAlarm's request and by the 1175 push, while audit status lives in a StateFlow that
 * updateAuditStatus refreshes.
 */
package com.dorbetia.sawa.security

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.dorbetia.pk.arab.base.GlobalContext
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.manager.ConnectionManager
import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.pk.arab.network.Network
import com.dorbetia.pk.arab.network.safeApiCall
import com.dorbetia.pk.arab.utils.Utils
import com.dorbetia.sawa.AppScope
import com.dorbetia.sawa.R
import com.dorbetia.sawa.api.UserApi
import com.dorbetia.sawa.base.extension.launchIO
import com.dorbetia.sawa.login.LoginActivity2
import com.dorbetia.sawa.manager.AppManager
import com.dorbetia.sawa.timer.TimestampUtils
import com.dorbetia.sawa.util.DateFormatUtil
import com.dorbetia.sawa.widget.dialog.CommDialog
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONObject

object SecurityManager : ConnectionManager.MessageHandler {

    /**
     * Built on first access, so no proxy is created until a network method runs.
     */
    private val userApi: UserApi by lazy {
        Network.proxy(UserApi::class.java)
    }
    /**
     * Starts from a placeholder result so collectors and the LiveData view have a value before the
     * first successful fetch.
     */
    private val _auditStatusFlow = MutableStateFlow(value = AuditStatusResult(false, "", false, ""))
    @JvmStatic
    val auditStatusFlow: StateFlow<AuditStatusResult> = _auditStatusFlow
    @JvmStatic
    val auditStatusLiveData: LiveData<AuditStatusResult> = auditStatusFlow.asLiveData()

    @JvmStatic
    val alarmMsgLiveData: MutableLiveData<AlarmMsg> by lazy { MutableLiveData<AlarmMsg>() }

    /**
     * Registered in onStart and checked again in onMessage; handleMessage has a branch for each
     * code.
     */
    private val cmdArray = intArrayOf(
        1026, //被封禁账号
        1175, //被封禁
        1176, //警告
        1062 //被标记聊天嫌疑
    )

    /**
     * Held weakly so this object does not keep the dialog or its activity alive; cleared by the
     * dismiss listener in showAlarmMsg.
     */
    var alarmDialog: WeakReference<CommDialog>? = null

    @JvmStatic
    fun onStart() {
        ConnectionManager.get().addMessageHandler(this, *cmdArray)
    }

    fun onStop() {
        ConnectionManager.get().removeMessageHandler(this)
    }

    @JvmStatic
    fun getAlarm() {
        val uid = AppManager.getCacheUid()
        // A cached uid of 0 means none is stored yet, so no request is sent.
        if (uid == 0) return
        AppScope.launchIO {
            safeApiCall {
                val deviceUUID = Utils.getDeviceUUID(GlobalContext.get())
                Result.Success(userApi.getAlarm(uid, deviceUUID))
            }.onSuccess {
                // Only result 0 is posted; other results and failed calls are dropped without
                // notice.
                if (it.result == 0) {
                    alarmMsgLiveData.postValue(it.data)
                }
            }
        }
    }

    @JvmStatic
    fun showAlarmMsg(activity: Activity, msg: String, onClick: ((CommDialog) -> Unit)? = null) {
        val builder = CommDialog.newBuilder(activity)
        builder.setSmallSize(true)
        builder.setContent(msg)
        builder.setCancelable(false)
        // The dismiss listener captures this variable, which is assigned after create, so it
        // compares against this very dialog.
        var current: CommDialog? = null
        builder.setOnDismissListener {
            // The identity check stops an older dialog's dismissal from clearing the reference to
            // a newer dialog shown after it.
            if (alarmDialog?.get() === current) {
                alarmDialog?.clear()
                alarmDialog = null
            }
        }
        builder.items.add(
            CommDialog.Item(
                activity.getText(R.string.sawa_i_see),
                CommDialog.Style.NORMAL,
                onClick
            )
        )
        val dialog = builder.create()
        current = dialog
        alarmDialog = WeakReference(dialog)
        dialog.show()
    }

    @JvmStatic
    fun updateAuditStatus() {
        AppScope.launchIO {
            safeApiCall {
                Result.Success(userApi.getAuditStatus())
            }.onSuccess { baseResult ->
                val data = baseResult.data
                // On failure or null data the flow keeps its previous value.
                if (baseResult.isSuccess && data != null) {
                    _auditStatusFlow.value = data
                }
            }
        }
    }

    override fun onMessage(cmd: Int, json: String?) {
        // Exceptions from handleMessage, such as JSON parse errors, are caught and printed, so a
        // malformed push cannot escape the handler.
        if (json.isNullOrEmpty()) return
        if (cmd !in cmdArray) return
        try {
            handleMessage(cmd, json)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun handleMessage(cmd: Int, json: String) {
        val jsonObject = JSONObject(json)
        // A missing result reads as -1 and is ignored. The data field is itself a JSON string and
        // is parsed a second time.
        if (jsonObject.optInt("result", -1) != 0) return
        val data = jsonObject.optString("data") ?: return
        if (data.isEmpty()) return
        val jsonData = JSONObject(data)
        when (cmd) {
            1062 -> {
                val uid = jsonData.optInt("uid", 0)
                // Acts only when the pushed uid matches the logged-in account; a missing uid reads
                // as 0.
                if (uid == AccountManager.get().uid) {
                    val isChatSuspect = jsonData.optBoolean("is_chat_suspect", false)
                    ThreadUtils.runOnUiThread(ChatSuspectUpdateTask(isChatSuspect))
                }
            }
            1176 -> {
                val messageTips = jsonData.optString("msg", "")
                if (messageTips.isEmpty()) return
                val callbackType = jsonData.optInt("callback_type")
                val topActivity = ActivityUtils.getTopActivity()

                // Without a foreground activity, neither the callback nor the dialog happens.
                topActivity ?: return
                AppScope.launchIO {
                    safeApiCall {
                        Result.Success(userApi.alarmCallback(AccountManager.get().uid, callbackType))
                    }
                }
                ThreadUtils.runOnUiThread(AlarmDialogTask(topActivity, messageTips))
            }
            1175 -> {
                val banTo = jsonData.optInt("ban_to", 0)
                val forever = jsonData.optBoolean("is_forever", false)
                val messageTips = jsonData.optString("msg", "")
                //封禁 还有效，封禁还没过期
                val banFlag = (forever) || (TimestampUtils.getTimestamp() / 1000 < banTo)
                if (banFlag) {
                    val type = AlarmCallbackType.BanAccount.data
                    AppScope.launchIO {
                        safeApiCall {
                            Result.Success(userApi.alarmCallback(AccountManager.get().uid, type))
                        }
                    }
                    // The message is posted before logout, and then the login screen is started
                    // from the global context.
                    alarmMsgLiveData.postValue(AlarmMsg(messageTips, type))
                    AccountManager.get().loginOut()
                    LoginActivity2.initStart(GlobalContext.get())
                }
            }
            1026 -> {
                val uid = jsonData.optInt("uid", 0)
                val banTo = jsonData.optInt("ban_to", 0)
                if (uid == AccountManager.get().uid) {
                    val banFlag = Ref.BooleanRef()
                    // Uses the same seconds comparison as 1175, so a missing ban_to of 0 yields
                    // false.
                    banFlag.element = TimestampUtils.getTimestamp() / 1000 < banTo
                    ThreadUtils.runOnUiThread(BanChatUpdateTask(banFlag, banTo))
                }
            }
        }
    }

    fun getTimeStr(timestamp: Long) =
        DateFormatUtil.format("yyyy-MM-dd HH:mm:ss", timestamp)

    fun onLoginSuccess() {
        // The uid must be cached first because getAlarm reads the cached uid and returns early on
        // 0.
        AppManager.setCacheUid(AccountManager.get().uid)
        getAlarm()
    }
}
