/*
 * Avatar tap handler for the private chat. If a call with this contact is connected, it returns to
 * the calling screen; otherwise it opens the contact's profile.
 */
package com.dorbetia.pk.arab.ui.chat

import android.content.Intent
import android.view.View
import com.dorbetia.pk.arab.manager.SensorsManager
import com.dorbetia.pk.arab.manager.call.PhoneCallManager
import com.dorbetia.pk.arab.ui.chat.call.CallingActivity
import com.dorbetia.sawa.profile.ProfileActivity
import com.dorbetia.sawa.profile.ProfileSource
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 点击头像 item 监听
 */
class IMChatAvatarClickListener(private val activity: IMChatActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Nothing opens until the contact info has loaded, but the click is still tracked below.
        activity.userInfo?.let {
            val manager = PhoneCallManager.get()
            val callState = manager.state
            val establishUid = manager.getEstablishUid()
            // Both checks are needed: a connected call with a different user falls through to the
            // profile.
            if (callState == PhoneCallManager.State.CONNECTED && establishUid == it.uid) {
                //正在通话跳转通话界面
                activity.startActivity(Intent(activity, CallingActivity::class.java))
                // Records that the call screen was reopened from the user icon.
                SensorsManager.get().voiceCallReturn("user_icon")
            } else {
                ProfileActivity.launch(activity, it.uid,
                    ProfileSource.MESSAGE_CHAT_DIALOG)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
