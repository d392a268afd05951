/*
 * Click handler that asks the phone call manager to cancel the call with the contact captured at
 * construction, then records the click for analytics.
 */
package com.dorbetia.pk.arab.ui.chat

import android.view.View
import com.dorbetia.pk.arab.manager.call.PhoneCallManager
import com.dorbetia.sawa.contact.entity.ContactInfo
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 终止电话监听
 */
class IMChatCancelCallClickListener(private val info: ContactInfo): View.OnClickListener {
    override fun onClick(v: View?) {
        PhoneCallManager.get().cancelCall(info.uid)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
