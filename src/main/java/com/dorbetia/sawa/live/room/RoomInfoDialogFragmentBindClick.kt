/*
 * On click, launches a coroutine in the fragment's lifecycle scope, which runs only once the
 * fragment is at least started, then logs the click for analytics.
 */
package com.dorbetia.sawa.live.room

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dorbetia.pk.arab.bean.RoomInfo
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class RoomInfoDialogFragmentBindClick(
    private val fragment: RoomInfoDialogFragment,
    private val info: RoomInfo
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.lifecycleScope.launchWhenStarted {
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
