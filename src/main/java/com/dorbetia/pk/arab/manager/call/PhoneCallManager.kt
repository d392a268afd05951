/*
 * Runs one-to-one voice calls as a single shared manager that tracks one call at a time through
 * DEFAULT, CONNECTING and CONNECTED. A Retrofit request to call or answer returns a channel and
 * token, and joinChannel uses them to join the RTC engine; the engine's event handler posts its
 * results back to the main thread. Incoming invites, missed-call notices and finish notices arrive
 * as IM chat messages, and pending invites are kept per caller uid until they expire after 28
 * seconds. Every state change goes out to the EventListener list, and the init block adds a
 * built-in listener that shows or hides the floating call window, the ongoing notification and the
 * sliding in-app banner. A call must start with sendCall or acceptCall; hangup, or the peer going
 * offline, leads to handleLeaveChannel, which resets the state.
 */
package com.dorbetia.pk.arab.manager.call

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.BounceInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.NotificationCompat

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.api.ApiManager
import com.dorbetia.pk.arab.base.Action
import com.dorbetia.pk.arab.base.Action1
import com.dorbetia.pk.arab.base.Action2
import com.dorbetia.pk.arab.base.BaseActivity
import com.dorbetia.pk.arab.base.BaseApp
import com.dorbetia.pk.arab.bean.ApiResult
import com.dorbetia.pk.arab.bean.PhoneCall
import com.dorbetia.pk.arab.im.IMMessageType
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.manager.FloatWindowManager
import com.dorbetia.pk.arab.manager.GameVoiceManager
import com.dorbetia.pk.arab.manager.SensorsManager
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.pk.arab.ui.chat.call.CallingActivity
import com.dorbetia.pk.arab.ui.chat.call.PhoneCallFloatView
import com.dorbetia.pk.arab.ui.main.MainActivity
import com.dorbetia.pk.arab.ui.splash.LauncherActivity
import com.dorbetia.pk.arab.utils.UnixTs
import com.dorbetia.pk.arab.utils.Utils
import com.dorbetia.pk.arab.widgets.ScrollRemoveHandler
import com.dorbetia.sawa.contact.entity.ContactInfo
import com.dorbetia.sawa.im.base.IMConversationType
import com.dorbetia.sawa.im.base.IMMessage
import com.dorbetia.sawa.im.core.IMKit
import com.dorbetia.sawa.im.core.IMMessageUtil
import com.dorbetia.sawa.im.core.OnIMMessageListener
import com.dorbetia.sawa.im.core.SawaIMAgent
import com.blankj.utilcode.util.BarUtils
import com.lorrelix.baselibrary.utils.AppUtils

import io.agora.rtc.Constants
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import retrofit2.Call

class PhoneCallManager : BasePhoneCallManager() {
    /**
     * CONNECTING lasts from sendCall or acceptCall until our own uid joins the channel; CONNECTED
     * lasts until our own side leaves it.
     */
    enum class State {
        DEFAULT, CONNECTING, CONNECTED
    }

    /**
     * Which side of the current call this device is on; it is null while idle.
     */
    enum class Role {
        SENDER, RECEIVER
    }

    @JvmField
    internal var mState = State.DEFAULT

    /**
     * 建立通道的用户Id
     */
    @JvmField
    internal var mEsUid = 0
    /**
     * Set together with mEsUid when a call starts, and cleared with it on failure or finish.
     */
    @JvmField
    internal var mRole: Role? = null
    /**
     * Kept so that cancelCall can abort the call request while it is still in flight.
     */
    @JvmField
    internal var mSendCall: Call<ApiResult<PhoneCall>>? = null
    /**
     * Both timestamps use SystemClock.elapsedRealtime milliseconds, so duration is not affected by
     * wall-clock changes.
     */
    @JvmField
    internal var mStartTs: Long = 0
    private var mEndTs: Long = 0
    /**
     * mMute and mSpeaker hold the last value the engine accepted, and joinChannel resets both to
     * false.
     */
    private var mMute = false
    private var mSpeaker = false

    /**
     * 收到的未结束的通话
     */
    @JvmField
    internal val mReceiveCall = SparseArray<ReceiveCall>()

    /**
     * 监听者
     */
    @JvmField
    internal val mListeners = ArrayList<EventListener>()
    /**
     * Created lazily in joinChannel; hangup drops it, so the next call creates a new engine.
     */
    private var mRtcEngine: RtcEngine? = null
    /**
     * One handler instance is reused across engines, and its mDirty flag is cleared before each
     * join.
     */
    private val mAudioEvent = AudioEvent()
    /**
     * Engine callbacks are posted through this main-looper handler, so state changes and listener
     * dispatch run on the main thread.
     */
    private var mHandler: Handler = Handler(Looper.getMainLooper())
    internal inner class AudioEvent : IRtcEngineEventHandler() {
        /**
         * 是否已失效
         */
        var mDirty = false
        @JvmField
        internal val manager = this@PhoneCallManager
        override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
            // Only our own successful join counts; the peer's join does not change state.
            if (mDirty || uid != AccountManager.get().getUid()) {
                return
            }
            mHandler.post {
                // Rechecked inside the post because the call may have been cancelled or failed
                // before this runnable runs.
                if (mState == State.CONNECTING) {
                    mStartTs = SystemClock.elapsedRealtime()
                    mState = State.CONNECTED
                    for (eventListener in mListeners) {
                        eventListener.onConnected(mRole, mEsUid)
                    }
                }
            }
        }

        override fun onLeaveChannel(stats: IRtcEngineEventHandler.RtcStats) {
            if (mDirty) {
                return
            }
            // Marked before posting, so a repeated leave or offline event after this point is
            // dropped.
            mDirty = true
            mHandler.post {
                handleLeaveChannel(AccountManager.get().getUid())
            }
        }

        // The peer went offline; handleLeaveChannel sees a foreign uid and hangs up, which leads
        // to our own onLeaveChannel.
        override fun onUserOffline(uid: Int, reason: Int) {
            if (mDirty) {
                return
            }
            mHandler.post {
                handleLeaveChannel(uid)
            }
        }
    }

    /**
     * 自己离开通道时结束通话，对方离开时挂断
     */
    private fun handleLeaveChannel(uid: Int) {
        val myUid = AccountManager.get().getUid()
        Log.d(TAG, "on level channel:$uid,myUid:$myUid,state:$mState")
        // Our own uid means our side has left; any other uid means the peer has left.
        if (uid == myUid) {
            mEndTs = SystemClock.elapsedRealtime()
            // Only the sender sends the finish message, so a completed call produces one message;
            // seconds are truncated, for example 65400 ms gives 65.
            if (mState == State.CONNECTED && mRole == Role.SENDER && mEsUid != 0) {
                val seconds = ((mEndTs - mStartTs) / 1000L).toInt()
                val imMessage = IMKit.createCallFinishMessage(mEsUid.toString(), seconds, null)
                SawaIMAgent.sendMessage(IMConversationType.CHAT, imMessage)
            } else if (mState == State.CONNECTING) {
                sendMissMsg()
            }
            // Copied before clearing so that listeners still get the peer's uid.
            val esUid = mEsUid
            mEsUid = 0
            mRole = null
            mState = State.DEFAULT
            for (eventListener in mListeners) {
                eventListener.onFinished(esUid)
            }
        } else {
            // hangup leaves our side of the channel, and the resulting onLeaveChannel calls back
            // here with our own uid.
            hangup()
        }
    }

    /**
     * Milliseconds: the live elapsed time while connected, otherwise mEndTs minus mStartTs.
     */
    val duration: Long
        get() = if (mState == State.CONNECTED) {
            SystemClock.elapsedRealtime() - mStartTs
        } else {
            mEndTs - mStartTs
        }

    /**
     * The peer's uid, or 0 when no call is in progress.
     */
    fun getEstablishUid(): Int {
        return mEsUid
    }

    val isMute: Boolean
        get() = mMute
    val isSpeaker: Boolean
        get() = mSpeaker
    val state: State
        get() = mState

    /**
     * 获取发送方UID
     */
    fun getSenderUid(): Int {
        // On the receiving side the peer is the sender, so its uid comes from mEsUid.
        return if (mRole == Role.SENDER) {
            AccountManager.get().getUid()
        } else if (mRole == Role.RECEIVER) {
            mEsUid
        } else {
            0
        }
    }

    /**
     * The mirror of getSenderUid: the peer's uid for a sender, our own uid for a receiver, and 0
     * when idle.
     */
    val receiveUid: Int
        get() = if (mRole == Role.SENDER) {
            mEsUid
        } else if (mRole == Role.RECEIVER) {
            AccountManager.get().getUid()
        } else {
            0
        }

    /**
     * 发起通话
     */
    fun sendCall(uid: Int) {
        // Only one call at a time; a second sendCall during a call is logged and ignored.
        if (mState != State.DEFAULT) {
            Log.e(TAG, "should not call sendCall, because state =$mState")
            return
        }
        // Calling is refused while joined to an audio room, and the user sees a toast.
        if (AudioRoomManager.get().room().isJoined()) {
            AppUtils.showLongToast(BaseApp.sApp, R.string.room_phone_cant_in_room)
            return
        }
        // State is set before the request goes out, so cancelCall works while the request is still
        // pending.
        mEsUid = uid
        mRole = Role.SENDER
        mState = State.CONNECTING
        for (eventListener in mListeners) {
            eventListener.onStartCall(uid)
        }
        val callback = SendCallCallback(Action2 { phoneCall, _ ->
            if (phoneCall != null && mState == State.CONNECTING) {
                joinChannel(phoneCall)
            } else {
                joinChannelFailed()
            }
        })
        val sessionKey = AccountManager.get().getSessionKey()
        val call = ApiManager.get().callPhone(sessionKey, uid)
        call.enqueue(callback)
        // Stored after enqueue so that cancelCall can cancel this request.
        mSendCall = call
    }

    fun sendMissMsg() {
        // Only the caller sends a missed-call message, and only when a peer is set.
        if (mRole !== Role.SENDER || mEsUid == 0) {
            return
        }
        val imMessage = IMKit.createCallMissMessage(mEsUid.toString(), null)
        SawaIMAgent.sendMessage(IMConversationType.CHAT, imMessage)
    }

    fun cancelCall(uid: Int) {
        // The uid must match the current peer, and the call must not have connected yet.
        if (mEsUid != uid) {
            Log.e(TAG, "cancel state error, uid:$uid,esUid:$mEsUid")
            return
        }
        if (mState != State.CONNECTING) {
            Log.e(TAG, "should not cancelCall, because state =$mState")
            return
        }
        // The request is cancelled first. joinChannelFailed then sets the state to DEFAULT before
        // leaveChannel, so a later handleLeaveChannel does not send a second missed-call message.
        mSendCall?.cancel()
        mSendCall = null
        sendMissMsg()
        joinChannelFailed()
        mRtcEngine?.leaveChannel()
    }

    /**
     * 接听电话
     */
    fun acceptCall(call: ReceiveCall, failCallback: Action) {
        // An expired invite is an error from the caller of this method, so it throws instead of
        // returning.
        if (call.isTimeout) {
            throw IllegalArgumentException("should not accept a timeout call")
        }
        if (mState != State.DEFAULT) {
            Log.e(TAG, "can't accept, state=$mState")
            return
        }
        // Answering is blocked while a game voice channel is joined.
        if (GameVoiceManager.get().isJoinedChannel) {
            AppUtils.showLongToast(BaseApp.sApp, R.string.room_can_not_ringing)
            return
        }
        // The state is set before the request, which may be delayed, so a second acceptCall during
        // that gap is refused.
        mState = State.CONNECTING
        mEsUid = call.uid
        mRole = Role.RECEIVER
        val runnable = Runnable {
            val sessionKey = AccountManager.get().getSessionKey()
            ApiManager.get().answerPhone(sessionKey, call.uid)
                .enqueue(PhoneCallResultCallback(Action2 { phoneCall, _ ->
                    if (phoneCall != null && mState == State.CONNECTING && mEsUid == call.uid) {
                        joinChannel(phoneCall)
                    } else if (mState == State.CONNECTING && mEsUid == call.uid) {
                        joinChannelFailed()
                        failCallback.action()
                    }
                }))
        }
        val audioRoomManager = AudioRoomManager.get()
        // If an audio room is open, it is closed first and the answer request is sent 2000 ms
        // later; otherwise the request is sent at once.
        if (audioRoomManager.room().isJoined()) {
            audioRoomManager.closeRoom()
            mHandler.postDelayed(runnable, 2000)
        } else {
            runnable.run()
        }
    }

    /**
     * 取消接听，拒绝接听
     */
    fun refuseCall(call: ReceiveCall, callback: Action1<Boolean>?) {
        // Refusing throws for an expired invite or for the call that is currently connecting.
        if (call.isTimeout) {
            throw IllegalStateException("should not refuse a timeout call")
        }
        if (mState == State.CONNECTING && mEsUid == call.uid) {
            throw IllegalStateException("can't refuse a connecting call")
        }
        val uid = call.uid
        // Result code 0 means the refusal was accepted: the pending invite is removed and the
        // callback gets true. Any other code, including -1 and -2 from RefuseCallCallback, gives
        // false and keeps the invite.
        val action = Action1<Int> { code ->
            if (code == 0) {
                mReceiveCall.remove(call.uid)
            }
            callback?.action(code == 0)
        }
        val sessionKey = AccountManager.get().getSessionKey()
        val refuseCall = ApiManager.get().refusePhone(sessionKey, uid)
        val refuseCallCallback = RefuseCallCallback(action)
        refuseCall.enqueue(refuseCallCallback)
    }

    /**
     * 加入通道
     */
    fun joinChannel(call: PhoneCall) {
        // The engine is created once per call and set up for communication mode, earpiece output
        // and raised playback and recording levels; a creation error is logged and leaves the
        // engine null.
        if (mRtcEngine == null) {
            try {
                mRtcEngine = RtcEngine.create(BaseApp.sApp, "YOUR_AGORA_APP_ID", mAudioEvent)
                mRtcEngine?.setChannelProfile(Constants.CHANNEL_PROFILE_COMMUNICATION)
                mRtcEngine?.setEnableSpeakerphone(false)
                mRtcEngine?.adjustPlaybackSignalVolume(400)
                mRtcEngine?.muteLocalAudioStream(false)
                mRtcEngine?.adjustRecordingSignalVolume(400)
            } catch (e: Exception) {
                Log.e(TAG, "rtc init error:", e)
            }
        }
        mMute = false
        mSpeaker = false
        val uid = AccountManager.get().getUid()
        if (mRtcEngine != null) {
            // Cleared so that events from this new session are handled again.
            mAudioEvent.mDirty = false
            // Joins with the server's token and channel under our own uid; success arrives through
            // onJoinChannelSuccess.
            mRtcEngine?.joinChannel(
                call.token,
                call.channel,
                "",
                uid
            )
        } else {
            // Without an engine the attempt fails at once, and listeners get onConnectFail.
            joinChannelFailed()
        }
    }

    fun joinChannelFailed() {
        // Does nothing unless the call is CONNECTING, so repeated calls to it are harmless.
        if (mState != State.CONNECTING) {
            return
        }
        Log.d(TAG, "join failed")
        mState = State.DEFAULT
        for (eventListener in mListeners) {
            // Listeners are notified before mEsUid and mRole are cleared, so they still see the
            // peer and the role.
            eventListener.onConnectFail(mRole, mEsUid)
        }
        mEsUid = 0
        mRole = null
    }

    /**
     * 开关麦克风
     * @param mute true表是哑音
     */
    fun mute(mute: Boolean): Boolean {
        // Works only while connected and only if the engine returns 0; otherwise mMute keeps its
        // old value and false is returned.
        if (mState == State.CONNECTED && mRtcEngine?.muteLocalAudioStream(mute) == 0) {
            mMute = mute
            return true
        }
        return false
    }

    /**
     * 开关扬声器
     * @param speaker true表示使用扬声器
     */
    fun speaker(speaker: Boolean): Boolean {
        // Same rule as mute: the speaker flag changes only after the engine accepts the change
        // while connected.
        if (mState == State.CONNECTED && mRtcEngine?.setEnableSpeakerphone(speaker) == 0) {
            mSpeaker = speaker
            return true
        }
        return false
    }

    /**
     * 挂电话
     */
    fun hangup() {
        // Does not change the state itself; the reset to DEFAULT comes later, through
        // onLeaveChannel and handleLeaveChannel.
        if (mState != State.CONNECTED && mState != State.CONNECTING) {
            Log.d(TAG, "hangup failed")
            return
        }
        mRtcEngine?.leaveChannel()
        // The engine reference is dropped, so the next joinChannel creates and configures a new
        // engine.
        mRtcEngine = null
    }

    /**
     * 添加通话状态改变监听
     */
    fun addEventListener(listener: EventListener?) {
        // Adding is posted to the main handler, so a listener added from inside a dispatch loop
        // does not change the list during iteration; it is registered only once the post runs.
        listener?.let { mHandler.post { mListeners.add(it) } }
    }

    /**
     * 删除通话状态改变监听
     */
    fun removeEventListener(listener: EventListener?) {
        // Removal is posted to the main handler in the same way as adding.
        listener?.let { mHandler.post { mListeners.remove(it) } }
    }

    fun findReceiveCall(uid: Int): ReceiveCall? {
        // An expired invite is removed from the map and reported as null.
        var receiveCall = mReceiveCall[uid]
        if (receiveCall?.isTimeout == true) {
            mReceiveCall.remove(receiveCall.uid)
            receiveCall = null
        }
        return receiveCall
    }

    /**
     * 从通话通知进入时打开通话页面
     */
    fun checkCallNotification(activity: BaseActivity): Boolean {
        // The bundle is the one showNotification puts in its content intent; uid 0 means the
        // intent did not come from that notification.
        val bundle = activity.intent.getBundleExtra("notification_intent_extra")
        if (bundle != null && bundle.getInt("uid") != 0) {
            val activityClass = activity.javaClass
            if (activityClass == LauncherActivity::class.java) {
                // From the launcher screen, the calling screen is opened only if the main activity
                // already exists.
                if (BaseApp.sMainActivity != null) {
                    launchPhoneCall(activity)
                    return true
                }
            } else if (activityClass == MainActivity::class.java) {
                launchPhoneCall(activity)
                return true
            }
        }
        // Returns true only when launchPhoneCall was reached; that method opens the screen only
        // for a connected call.
        return false
    }

    fun launchPhoneCall(activity: Activity) {
        // The calling screen opens only for a connected call, and the return source is reported as
        // "notification".
        if (get().state == State.CONNECTED) {
            activity.startActivity(Intent(activity, CallingActivity::class.java))
            SensorsManager.get().voiceCallReturn("notification")
        }
    }

    override fun showNotification(user: ContactInfo) {
        val notificationManager =
            BaseApp.sApp.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager? ?: return
        val channelName = BaseApp.sApp.getString(R.string.call_channel_name)
        // The channel is created once, on Android O and later, with low importance and no
        // vibration, lights or sound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            notificationManager.getNotificationChannel("phone_call_notification") == null
        ) {
            val channel = NotificationChannel(
                "phone_call_notification",
                channelName,
                NotificationManager.IMPORTANCE_LOW
            )
            channel.enableVibration(false)
            channel.enableLights(false)
            channel.setSound(null, null)
            channel.importance = NotificationManager.IMPORTANCE_LOW
            notificationManager.createNotificationChannel(channel)
        }
        val builder = NotificationCompat.Builder(BaseApp.sApp, "phone_call_notification")
        val activity = BaseApp.sTopActivity
        // A content intent is attached only when a top activity exists; it reopens
        // LauncherActivity with the nickname and uid bundle.
        if (activity != null) {
            val intent = Intent(activity, LauncherActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val bundle = Bundle()
            bundle.putString("nickname", user.nickname)
            bundle.putInt("uid", user.uid)
            intent.putExtra("notification_intent_extra", bundle)
            builder.setContentIntent(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // FLAG_UPDATE_CURRENT with request code 100 replaces the extras of an earlier
                    // pending intent; FLAG_IMMUTABLE is added from API 23 on.
                    PendingIntent.getActivity(
                        activity,
                        100,
                        intent,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                } else {
                    PendingIntent.getActivity(activity, 100, intent, PendingIntent.FLAG_UPDATE_CURRENT)
                }
            )
        }
        val notification = builder.setSmallIcon(R.drawable.ic_notification_call)
            .setContentTitle(user.nickname)
            .setContentText(BaseApp.sApp.getString(R.string.call_notification_text))
            .build()
        // 通话中的通知不可滑动清除
        notification.flags = notification.flags or Notification.FLAG_ONGOING_EVENT or Notification.FLAG_NO_CLEAR
        // Id 100 is the same id that onFinished cancels.
        notificationManager.notify(100, notification)
    }

    override fun showPageNotification(call: ReceiveCall, user: ContactInfo) {
        val activity = BaseApp.sTopActivity
        // Any banner already shown for this caller is removed before deciding whether to show a
        // new one.
        hidePageNotification(call.uid)
        // Banners appear only for starred contacts, for unexpired invites, and on a BaseActivity
        // that allows them for this uid.
        if (!user.isStar || call.isTimeout || activity !is BaseActivity) {
            return
        }
        if (!activity.allowPhoneCallNotice(call.uid)) {
            return
        }
        val contentView = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        val root = LayoutInflater.from(activity).inflate(R.layout.phone_call_float, contentView, false)
        // The tag lets hidePageNotification find this banner by uid.
        root.tag = call
        try {
            root.setOnTouchListener(object : ScrollRemoveHandler() {
                override fun onMove() {
                    hidePageNotification(call.uid)
                }
            })
            val iconView = root.findViewById<ImageView>(R.id.icon)
            val nameView = root.findViewById<TextView>(R.id.name)
            val messageView = root.findViewById<TextView>(R.id.message)
            val actionView = root.findViewById<TextView>(R.id.open)
            iconView.setImageResource(R.drawable.ic_call_accepted)
            iconView.setColorFilter(BaseApp.sApp.resources.getColor(R.color.colorAccent))
            nameView.text = user.nickname
            messageView.setText(R.string.call_invites_you)
            // The action button opens the chat with the caller, removes the banner at once and cancels its auto-hide.
            actionView.setOnClickListener(ReceiveCallClickListener(activity, call, root, contentView))
            actionView.setText(R.string.call_answer)
            if (activity is MainActivity) {
                (root.layoutParams as ViewGroup.MarginLayoutParams).topMargin += BarUtils.getStatusBarHeight()
            }
            contentView.addView(root)
            // Right after addView the view has not been laid out, so this offset is usually 0, and
            // the slide-in then starts from the -200 fallback.
            val offset = -(root.measuredHeight + root.top)
            val animator = ObjectAnimator.ofFloat(
                root,
                "translationY",
                if (offset == 0) -200f else offset.toFloat(),
                0f
            )
            animator.interpolator = BounceInterpolator()
            animator.duration = 1000L
            animator.start()
            // The auto-hide task is stored on the invite, so hidePageNotification can cancel it
            // when the banner is removed earlier.
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // 展示一段时间后自动收起
                    val task = Runnable { hidePageNotification(call.uid) }
                    call.task = task
                    root.postDelayed(task, 5000L)
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onLogout() {
        when (mState) {
            // A connecting call is cancelled, which sends a missed-call message on the sender
            // side; a connected call is hung up; all pending invites are dropped.
            State.CONNECTING -> cancelCall(mEsUid)
            State.CONNECTED -> hangup()
            else -> {}
        }
        mReceiveCall.clear()
    }

    init {
        SawaIMAgent.addIMMessageListener(
            IMConversationType.CHAT,
            object : OnIMMessageListener {
                override fun onMessageSend(message: IMMessage) {}
                override fun onMessageReceived(message: IMMessage) {
                    // The type mask decides whether the message is an invite, a missed-call notice
                    // or a finish notice.
                    val type: Int = IMMessageUtil.getIMMessageTypeMask(message)
                    if (IMMessageType.isPhoneCall(type)) {
                        try {
                            val uid = Utils.parseInt(message.getUserName(), 0)
                            // While busy, an invite is neither recorded nor passed to listeners.
                            if (mState != State.DEFAULT) {
                                return
                            }
                            // The ts attribute is in seconds and is turned into milliseconds for
                            // isTimeout, for example 100 becomes 100000.
                            val ts = message.getIntAttribute("ts", 0) * 1000L
                            val receiveCall = ReceiveCall(uid, ts).also {
                                mReceiveCall.put(uid, it)
                            }
                            mListeners.forEach {
                                it.onReceiveCall(receiveCall)
                            }
                        } catch (e: Exception) {
                            // 解析异常
                        }
                    } else if (IMMessageType.isMissPhoneCall(type)) {
                        try {
                            if (mState != State.DEFAULT) {
                                return
                            }
                            // A missed-call notice removes the pending invite, and the built-in
                            // listener hides the banner.
                            val uid = Utils.parseInt(message.getUserName(), 0)
                            mReceiveCall.remove(uid)
                            mListeners.forEach {
                                it.onMissCall(uid)
                            }
                        } catch (e: Exception) {
                            // 解析异常
                        }
                    } else if (IMMessageType.isFinishPhoneCall(type)) {
                        // A finish notice from the current peer ends our side of the call.
                        if (Utils.parseInt(message.getUserName(), 0) == mEsUid) {
                            hangup()
                        }
                    }
                }
            }
        )
        // The built-in listener links call events to the float window, the notification and the
        // banner.
        mListeners.add(object : EventAdapter() {

            override fun onReceiveCall(call: ReceiveCall) {
                super.onReceiveCall(call)
                val uid = call.uid
                // If the contact is already cached, the banner is shown at once.
                val contactInfo = contactRepository.getContactInfo(uid)
                if (contactInfo == null) {
                    // The contact is not cached, so it is looked up in a coroutine and handled by
                    // _onReceiveCall.
                    GlobalScope.launch {
                        _onReceiveCall(uid, call)
                    }
                } else {
                    showPageNotification(call, contactInfo)
                }
            }

            override fun onMissCall(uid: Int) {
                super.onMissCall(uid)
                hidePageNotification(uid)
            }

            override fun onStartCall(uid: Int) {
                super.onStartCall(uid)
                // The caller gets the float window when dialing starts; the receiver gets it only
                // on connect.
                FloatWindowManager.get().showFloatWindow(TAG, PhoneCallFloatView(BaseApp.sApp))
            }

            override fun onConnected(role: Role?, uid: Int) {
                super.onConnected(role, uid)
                if (role === Role.RECEIVER) {
                    FloatWindowManager.get().showFloatWindow(TAG, PhoneCallFloatView(BaseApp.sApp))
                    SensorsManager.get().voiceCallAccepted()
                }
                // The ongoing notification appears on connect, and the contact is looked up in a
                // coroutine when it is not cached.
                val contactInfo = contactRepository.getContactInfo(uid)
                if (contactInfo == null) {
                    GlobalScope.launch {
                        _onConnected(uid)
                    }
                } else {
                    showNotification(contactInfo)
                }
            }

            override fun onFinished(uid: Int) {
                super.onFinished(uid)
                // Hides the float window and cancels notification 100, which showNotification
                // posted.
                FloatWindowManager.get().hideFloatWindow(TAG)
                val notificationManager: NotificationManager? =
                    BaseApp.sApp.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
                notificationManager?.cancel(100)
            }

            override fun onConnectFail(role: Role?, uid: Int) {
                super.onConnectFail(role, uid)
                // A failed connection only hides the float window, because the notification is
                // posted only after connecting.
                FloatWindowManager.get().hideFloatWindow(TAG)
            }
        })
    }

    /**
     * Order for a call: onStartCall for the caller or onReceiveCall for the callee, then
     * onConnected or onConnectFail, then onFinished when our side leaves the channel.
     */
    interface EventListener {
        /**
         * 收到通话
         */
        fun onReceiveCall(call: ReceiveCall)

        /**
         * 发起通话
         */
        fun onStartCall(uid: Int)

        /**
         * 建立通话
         * @param role 自己是发送方还是接受方
         * @param uid 对方的id
         */
        fun onConnected(role: Role?, uid: Int)

        /**
         * 结束通话
         */
        fun onFinished(uid: Int)

        /**
         * 未接听电话
         */
        fun onMissCall(uid: Int)

        /**
         * 建立通话失败
         */
        fun onConnectFail(role: Role?, uid: Int)
    }

    /**
     * Empty defaults, so a listener overrides only the events it needs.
     */
    abstract class EventAdapter : EventListener {
        override fun onReceiveCall(call: ReceiveCall) {}
        override fun onStartCall(uid: Int) {}
        override fun onConnected(role: Role?, uid: Int) {}
        override fun onFinished(uid: Int) {}
        override fun onMissCall(uid: Int) {}
        override fun onConnectFail(role: Role?, uid: Int) {}
    }

    /**
     * ts is the invite time in milliseconds; task holds the banner's pending auto-hide runnable.
     */
    class ReceiveCall(@JvmField val uid: Int, val ts: Long) {
        @JvmField
        var task: Runnable? = null
        /**
         * An invite expires once more than 28000 ms have passed: with ts 10000 it is still valid
         * at 38000 and expired at 38001.
         */
        val isTimeout: Boolean
            get() = UnixTs.currentMS() - ts > 28000L
    }

    companion object {
        const val TAG = "PhoneCall"
        private var sInstances: PhoneCallManager? = null

        @JvmStatic
        fun get(): PhoneCallManager {
            // Created on the first call and then reused.
            if (sInstances == null) {
                sInstances = PhoneCallManager()
            }
            return sInstances!!
        }

        /**
         * Ends the call when we left the channel (uid is ours), or hangs up when the peer did.
         */
        @JvmStatic
        fun notifyAudioEvent(manager: PhoneCallManager, uid: Int) = manager.handleLeaveChannel(uid)

        @JvmStatic
        fun hidePageNotification(uid: Int) {
            val activity = BaseApp.sTopActivity ?: return
            val contentView = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
            var view: View? = null
            var receiveCall: ReceiveCall? = null
            var i = 0
            val n = contentView.childCount
            while (i < n) {
                val childAt = contentView.getChildAt(i)
                val viewTag = childAt.tag
                if (viewTag is ReceiveCall) {
                    // The loop stops at the matching view, so when a view is found, receiveCall is
                    // that view's invite.
                    receiveCall = viewTag
                    if (viewTag.uid == uid) {
                        view = childAt
                        break
                    }
                }
                i++
            }
            val target = view ?: return
            target.removeCallbacks(receiveCall?.task)
            // Slides the view to just above its top edge, with -200 as the fallback when the
            // offset is 0.
            val offset = -target.height - target.top
            val animator = ObjectAnimator.ofFloat(
                target,
                "translationY",
                0f,
                if (offset == 0) -200f else offset.toFloat()
            )
            animator.interpolator = LinearInterpolator()
            animator.duration = 300L
            animator.start()
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    contentView.removeView(target)
                }
            })
        }
    }
}
