package com.dorbetia.sawa.live.im.adapter

import android.view.View
import com.dorbetia.pk.arab.utils.Navigator
import com.dorbetia.pk.arab.utils.Utils
import com.dorbetia.sawa.im.SawaIMOfficialInviteMessage
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class LiveIMOfficialInviteMessageClickListener(
    private val binder: LiveIMOfficialInviteMessageViewBinder,
    private val holder: LiveIMOfficialInviteMessageViewHolder,
    private val message: SawaIMOfficialInviteMessage
): View.OnClickListener{
    override fun onClick(v: View?) {
        // An empty url does nothing except the analytics tracking.
        if (message.url.isNotEmpty()) {
            val context = holder.context
            if (message.url.startsWith("sawa://open")) {
                // Any exception from the launch is caught and ignored, so the tap then has no
                // visible effect.
                try {
                    Utils.launchFromUrl(context, message.url)
                } catch (e: java.lang.Exception) {

                }
            } else {
                Navigator.defaultHandle(context, message.url, message.title)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
