/*
 * Forwards a tap on a conversation row to the binder's item callback with that row's conversation,
 * then records the click for analytics.
 */
package com.dorbetia.sawa.live.im.adapter

import android.view.View
import com.dorbetia.sawa.im.SawaIMConversation
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class LiveIMConversationClickListener(val binder: LiveIMConversationViewBinder, val conversation: SawaIMConversation) : View.OnClickListener {
    override fun onClick(v: View?) {
        binder.onItemClickListener?.invoke(conversation)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
