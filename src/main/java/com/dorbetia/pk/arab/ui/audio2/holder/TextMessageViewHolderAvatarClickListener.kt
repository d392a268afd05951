/*
 * Opens the person detail window for the audience member of a text message. It passes the
 * RoomComment report scene and that message's id.
 */
package com.dorbetia.pk.arab.ui.audio2.holder

import android.view.View
import com.dorbetia.pk.arab.ui.audio2.AudioLiveActivity
import com.dorbetia.pk.arab.ui.audio2.bean.TextMessageVisible
import com.dorbetia.sawa.security.bean.AdminAuditReportScene
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class TextMessageViewHolderAvatarClickListener(val holder: TextMessageViewHolder, val visible: TextMessageVisible) :
    View.OnClickListener {
    /**
     * A null msgId is sent as an empty string. If the host is not AudioLiveActivity, nothing opens
     * but the click is still logged.
     */
    override fun onClick(v: View?) {
        (holder.mActivity as? AudioLiveActivity)?.showPersonDetailWindow(
            visible.audience.uid,
            "\u516c\u5c4f\u5934\u50cf",
            AdminAuditReportScene.RoomComment,
            visible.msgId ?: ""
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
