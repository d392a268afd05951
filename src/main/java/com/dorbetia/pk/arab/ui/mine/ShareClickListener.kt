/*
 * Opens the share dialog from the share row after tracking the tap and reporting a share to
 * AppsFlyer.
 */
package com.dorbetia.pk.arab.ui.mine

import android.view.View
import com.dorbetia.pk.arab.manager.NetworkManager
import com.dorbetia.pk.arab.ui.audioroom.HomeListTrackUtils
import com.dorbetia.sawa.manager.AppsFlyerManager
import com.dorbetia.sawa.share.ShareDialog
import com.dorbetia.sawa.share.ShareSaUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 点击分享
 */
class ShareClickListener(private val fragment: MineFragment2) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.run {
            HomeListTrackUtils.trackMePageOperate("点击分享")
            AppsFlyerManager.trackShare()
            // The dialog opens only when the network check passes. The page label and the
            // AppsFlyer share report run first either way, and the entry click is tracked only
            // after the dialog is shown.
            if (NetworkManager.requestNetworkConnectedAndReminder(requireActivity())) {
                ShareDialog.create().show(childFragmentManager, "ShareDialog")
                ShareSaUtils.trackShareEnterClick("用户个人主页", null)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
