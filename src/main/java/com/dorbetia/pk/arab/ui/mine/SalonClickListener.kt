/*
 * Sends a tap on the salon row to one of three screens, chosen by the account that AccountManager
 * holds.
 */
package com.dorbetia.pk.arab.ui.mine

import android.content.Intent
import android.view.View
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.ui.audioroom.HomeListTrackUtils
import com.dorbetia.sawa.salon.member.SalonMemberVisualActivity
import com.dorbetia.sawa.salon.ui.SalonMasterVisualActivity
import com.dorbetia.sawa.salon.ui.SalonSignUpActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 点击官方salon
 */
class SalonClickListener(private val fragment: MineFragment2) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.run {
            HomeListTrackUtils.trackMePageOperate("点击官方salon")
            // The account is read live from AccountManager, not from MineFragment2's cached copy.
            val info = AccountManager.get().accountInfo.value
                ?: run {
                    // When no account is loaded, the click is reported here and the method returns
                    // early, because the return would otherwise skip the report at the end.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return
                }
            when {
                // A positive salonId with role type 1 opens the master view, and with role type 2
                // it opens the member view.
                info.salonId > 0 && info.salonRoleType == 1 -> {
                    requireActivity().startActivity(
                        Intent(
                            activity,
                            SalonMasterVisualActivity::class.java
                        )
                    )
                }
                info.salonId > 0 && info.salonRoleType == 2 -> {
                    requireActivity().startActivity(
                        Intent(
                            activity,
                            SalonMemberVisualActivity::class.java
                        )
                    )
                }
                else -> {
                    // Every other case, such as salonId 0 or role type 3, goes to sign-up.
                    requireActivity().startActivity(
                        Intent(
                            activity,
                            SalonSignUpActivity::class.java
                        )
                    )
                }
            }

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
