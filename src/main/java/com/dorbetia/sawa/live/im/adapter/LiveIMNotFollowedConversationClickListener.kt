/*
 * A tap on the not-followed conversations entry calls the binder's argument-free item callback, if
 * set, then records the click for analytics.
 */
package com.dorbetia.sawa.live.im.adapter

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 未关注会话点击事件Listener
 */
class LiveIMNotFollowedConversationClickListener(private val binder: LiveIMNotFollowedConversationViewBinder) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        binder.itemClickListener?.invoke()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
