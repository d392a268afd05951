/*
 * Opens the IM chat with the profile's user when the IM client is logged in; otherwise it shows a
 * not-logged-in toast and starts an IM login, and this tap never opens the chat.
 */
package com.dorbetia.sawa.profile

import android.view.View
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.BaseApp
import com.dorbetia.pk.arab.im.EaseManager
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.ui.chat.IMChatActivity
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.sawa.im.IMSaUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class ChatClickListener(private val activity: ProfileActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.trackProfile(ProfileOperationType.TO_CHAT)
        if(EaseManager.get(BaseApp.sApp).isLogined) {
            IMChatActivity.start(activity, activity.uid, IMSaUtils.ChatSaSource.PROFILE)
        } else {
            Toasty.showShort(R.string.chat_not_login)
            // Login is only attempted when an account value is loaded; a null account leaves just
            // the toast.
            AccountManager.get().accountInfo?.value?.let { account->
                EaseManager.get(BaseApp.sApp).loginIM(account, null)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
