/*
 * Handles a click on the search entry by logging a tracking event and then opening
 * SalonSearchUserActivity.
 */
package com.dorbetia.sawa.salon.invite

import android.content.Intent
import android.view.View
import com.dorbetia.sawa.salon.SalonSaUtils
import com.dorbetia.sawa.salon.search.SalonSearchUserActivity

class SalonInviteSearchClickListener(private val activity: SalonInviteActivity): View.OnClickListener {
    override fun onClick(v: View?) {
        SalonSaUtils.trackOwnerMySalonPageClick(
            "邀请成员列表点击搜索入口",
            activity.viewModel.sourcePage,
            false,
            "0"
        )
        // Started for a result with request code 0, so the search outcome is delivered back to
        // SalonInviteActivity.
        activity.startActivityForResult(Intent(activity, SalonSearchUserActivity::class.java), 0)
    }
}
