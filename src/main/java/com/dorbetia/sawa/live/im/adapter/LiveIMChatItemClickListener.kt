/*
 * Handles a tap on a live chat row: it publishes the tapped message's id, opens the sender's
 * profile, then reports the click to analytics.
 */
package com.dorbetia.sawa.live.im.adapter

import android.view.View
import com.dorbetia.sawa.live.im.ChatItemModel
import com.dorbetia.sawa.profile.ProfileActivity
import com.dorbetia.sawa.profile.ProfileSource
import com.dorbetia.sawa.security.bean.AdminAuditReportScene
import com.dorbetia.sawa.security.helper.SecurityChatHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class LiveIMChatItemClickListener(val model: ChatItemModel, val holder: LiveIMChatViewBinder.IMChatFrameViewHolder) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Posts the id before the profile launches; LiveData postValue hands it to observers later
        // on the main thread.
        SecurityChatHelper.liveData.postValue(model.message.id)
        ProfileActivity.launch(
            holder.itemView.context,
            model.user?.uid ?: 0,
            ProfileSource.MESSAGE_CHAT_DIALOG,
            AdminAuditReportScene.Chat
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
