/*
 * Click handler for a chat list item: it asks the holder's listener to hide the keyboard, then
 * reports the click to Sensors analytics.
 */
package com.dorbetia.sawa.live.im.holder

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class ChatListViewHolderClickListener(private val holder: ChatListViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        //点击聊天区域,隐藏键盘
        holder.listener.onHideKeyboard()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
