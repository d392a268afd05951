/*
 * Opens an in-room private chat with the panel user. If the IM service is not logged in, it shows
 * a network-error toast and starts an IM login, leaving the panel open.
 */
package com.dorbetia.pk.arab.ui.audio2.panel

import android.view.View
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.BaseApp
import com.dorbetia.pk.arab.im.EaseManager
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.sawa.im.IMSaUtils
import com.dorbetia.sawa.live.im.LiveIMChatFragment
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class PrivateMessageClickListener(private val fragment: PersonPanelFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.trackCardOpt("点击私信")
        // The login state is read at tap time, so a tap after the retried login succeeds opens the
        // chat.
        if (EaseManager.get(BaseApp.sApp).isLogined) {
            fragment.dismissAllowingStateLoss()
            fragment.requireFragmentManager().apply {
                LiveIMChatFragment.show(this@apply, fragment.viewModel.uid, LiveIMChatFragment.Source.USER_CARD, IMSaUtils.ChatSaSource.USER_CARD)
            }
        } else {
            Toasty.showShort(R.string.error_net_err)
            // A login is attempted only when a logged-in account exists. Otherwise only the toast
            // appears.
            AccountManager.get().accountInfo?.value?.let { info ->
                EaseManager.get(BaseApp.sApp).loginIM(info, null)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
