/*
 * Opens the person detail window for the stored audience member's uid when the avatar is clicked,
 * then records the click for analytics.
 */
package com.dorbetia.pk.arab.ui.audio2.holder

import android.view.View
import com.dorbetia.pk.arab.bean.AudienceInfo
import com.dorbetia.pk.arab.ui.audio2.AudioLiveActivity
import com.dorbetia.sawa.security.bean.AdminAuditReportScene
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class BaseViewHolderAvatarClickListener(val holder: BaseViewHolder<*>, val info: AudienceInfo) :
    View.OnClickListener {
    /**
     * Passes a fixed source label, the None report scene and an empty message id.
     */
    override fun onClick(v: View?) {
        (holder.mActivity as AudioLiveActivity).showPersonDetailWindow(
            info.uid,
            "\u516c\u5c4f\u5934\u50cf",
            AdminAuditReportScene.None,
            ""
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
