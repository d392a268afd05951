/*
 * Toggles one report-reason view and stores the chosen reason id in the activity's selectType,
 * where 0 means no reason is chosen.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.view.View

import com.dorbetia.sawa.security.bean.ContentAuditReportReason
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class TipsterReasonClickListener(
    private val activity: TipsterActivity,
    private val reason: ContentAuditReportReason
) : View.OnClickListener {
    override fun onClick(v: View) {
        var reason_id = reason.id
        if (v.isSelected) {
            // Tapping an already selected view deselects it and stores 0.
            v.isSelected = false
            reason_id = 0
        } else {
            // The activity clears other selections before this view is marked as selected.
            activity.cancelSelect()
            v.isSelected = true
        }
        activity.selectType = reason_id
        // Confirm is enabled only while a nonzero reason id is stored.
        activity.viewBinding.confirm.isEnabled = activity.selectType != 0
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
