/*
 * Click handler for the phone option: with no contact info on the fragment it only shows a long
 * toast, otherwise the addition panel helper goes to phone; the click is tracked either way.
 */
package com.dorbetia.sawa.live.im

import android.view.View
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.BaseApp
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.lorrelix.baselibrary.utils.AppUtils

class IMChatFragmentPhoneClickListener(private val fragment: IMChatFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (fragment.contactInfo == null) {
            AppUtils.showLongToast(BaseApp.sApp, R.string.toast_request_contact_info)
        } else {
            fragment.additionPanelHelper.gotoPhone()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
