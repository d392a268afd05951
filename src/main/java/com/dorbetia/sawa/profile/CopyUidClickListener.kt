/*
 * Copies the shown user's display UID to the clipboard; while the view state or its user info is
 * still null, nothing is copied.
 */
package com.dorbetia.sawa.profile

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class CopyUidClickListener(private val activity: ProfileActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.viewState?.userInfo?.let {
            DisplayUIDRepository.copyToClipboard(it.displayUid)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
