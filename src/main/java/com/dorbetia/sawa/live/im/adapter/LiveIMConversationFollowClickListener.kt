/*
 * Forwards a tap on a conversation's follow button to the binder's follow callback with that
 * conversation, then records the click for analytics.
 */
package com.dorbetia.sawa.live.im.adapter

import android.view.View
import com.dorbetia.sawa.im.SawaIMConversation
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class LiveIMConversationFollowClickListener(val binder: LiveIMConversationViewBinder, val conversation: SawaIMConversation) : View.OnClickListener {
    override fun onClick(v: View?) {
        binder.onFollowButtonClickListener?.invoke(conversation)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
