/*
 * Filters the global PhoneCallManager call events down to one user's uid and forwards them to a
 * Listener. configPhoneCall registers an adapter once, then reads the manager's current state and
 * replays an ongoing call or a waiting incoming call for that uid through main-thread posts, and
 * finally refreshes the mic icon. release cancels those pending posts and unregisters the adapter,
 * which lets configPhoneCall register again afterwards.
 */
package com.dorbetia.sawa.live.im.helper

import android.os.Handler
import android.os.Looper
import com.dorbetia.pk.arab.manager.call.PhoneCallManager

class PhoneCallHelper(
    private val uid: Int,
    val listener: Listener,
) {

    interface Listener {
        fun onStartPhoneCall()
        fun onMissPhoneCall()
        fun onConnectedPhoneCall(role: PhoneCallManager.Role)
        fun onConnectFailPhoneCall(role: PhoneCallManager.Role)
        fun updateMicIcon()
        fun onReceivePhoneCall(call: PhoneCallManager.ReceiveCall)
    }

    /**
     * Main-looper handler, so the replayed callbacks run on the main thread after configPhoneCall
     * has returned.
     */
    private val handler by lazy { Handler(Looper.getMainLooper()) }
    private var phoneCallListener: PhoneCallManager.EventListener? = null

    fun configPhoneCall() {
        // Repeated calls do nothing until release clears the adapter, so the adapter is never
        // added twice.
        if (phoneCallListener != null) return
        // Copied to a local because each overridden callback has its own uid parameter, which
        // hides the property.
        val userId = uid
        phoneCallListener = object : PhoneCallManager.EventAdapter() {
            override fun onStartCall(uid: Int) {
                if (uid == userId) {
                    listener.onStartPhoneCall()
                }
            }

            override fun onMissCall(uid: Int) {
                if (uid == userId) {
                    listener.onMissPhoneCall()
                }
            }

            override fun onConnectFail(role: PhoneCallManager.Role?, uid: Int) {
                if (uid == userId) {
                    listener.onConnectFailPhoneCall(role!!)
                }
            }

            // A connection notifies the listener and refreshes the mic icon; finishing a call only
            // refreshes the icon.
            override fun onConnected(role: PhoneCallManager.Role?, uid: Int) {
                if (uid == userId) {
                    listener.onConnectedPhoneCall(role!!)
                    listener.updateMicIcon()
                }
            }

            override fun onFinished(uid: Int) {
                if (uid == userId) {
                    listener.updateMicIcon()
                }
            }

            override fun onReceiveCall(call: PhoneCallManager.ReceiveCall) {
                // Incoming calls are matched on the uid carried by the call object.
                if (call.uid == userId) {
                    listener.onReceivePhoneCall(call)
                }
            }
        }
        PhoneCallManager.get().apply {
            addEventListener(phoneCallListener)
            // Only CONNECTING and DEFAULT cause a replay; in any other state only the mic icon
            // update below runs.
            when (state) {
                PhoneCallManager.State.CONNECTING -> {
                    val establishUid = getEstablishUid()
                    // In CONNECTING an establish uid of 0 makes configPhoneCall throw; the adapter
                    // has already been added by then.
                    if (establishUid == 0) {
                        throw IllegalStateException("uid Should not be 0")
                    }
                    if (establishUid == userId) {//如果是与正在通话中的用户
                        //如果正在通话则描绘通话界面
                        handler.post { listener.onStartPhoneCall() }
                    }
                }
                PhoneCallManager.State.DEFAULT -> {
                    val receiveCall = findReceiveCall(userId) //查询是否有来自此uid的来电
                    if (receiveCall != null) {
                        //若有来电则描绘来电界面
                        handler.post { listener.onReceivePhoneCall(receiveCall) }
                    }
                }
                else -> {
                }
            }
        }
        // Runs at once, so it comes before any replay posted above.
        listener.updateMicIcon()
    }

    fun release() {
        // A null token removes every pending post, so a replay posted by configPhoneCall cannot
        // fire after release.
        handler.removeCallbacksAndMessages(null)
        if (phoneCallListener != null) {
            PhoneCallManager.get().removeEventListener(phoneCallListener)
            phoneCallListener = null
        }
    }

}
