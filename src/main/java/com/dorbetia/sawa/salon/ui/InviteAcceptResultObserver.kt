/*
 * Applies the server's answer to the accept or reject confirmation. A first value of true means
 * accepted: the second value becomes the account's salonId with salonRoleType 2, and the buttons
 * switch to Accepted. False switches them to Rejected. Either way a toast and a tracking event
 * follow, and the activity finishes.
 */
package com.dorbetia.sawa.salon.ui

import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.sawa.salon.model.SalonInviteStatusEnum

class InviteAcceptResultObserver(private val activity: SalonInviteAcceptActivity): Observer<Pair<Boolean, Number>> {
    override fun onChanged(value: Pair<Boolean, Number>) {
        if (value.first) {//确认接受
            // With no account info loaded, the account is left as it is, but the buttons, toast
            // and finish still happen.
            AccountManager.get().accountInfo.value?.let {
                it.salonId = value.second.toInt()
                it.salonRoleType = 2
                AccountManager.get().changeAccountInfo(it)
            }
            activity.updateBtnView(SalonInviteStatusEnum.Accepted.status)
            Toasty.showShort(activity.getString(R.string.salon_invite_accept_success))
            activity.trackAcceptInvite("确认接受邀请", "成功", null)
        } else {//确认拒绝
            activity.updateBtnView(SalonInviteStatusEnum.Rejected.status)
            Toasty.showShort(activity.getString(R.string.salon_reject_invite_text))
            activity.trackAcceptInvite("确认拒绝邀请", "成功", null)
        }
        activity.finish()
    }
}
