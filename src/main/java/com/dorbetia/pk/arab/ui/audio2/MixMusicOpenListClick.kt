/*
 * Click listener that opens MusicListActivity from the mix music window's activity with a
 * slide-in-from-right transition, then reports the click to Sensors analytics.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.content.Intent
import android.view.View
import com.dorbetia.pk.arab.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class MixMusicOpenListClick(private val window: MixMusicWindow): View.OnClickListener {
    override fun onClick(v: View) {
        window.mActivity.startActivity(
            Intent(
                window.mActivity,
                MusicListActivity::class.java
            )
        )
        // Called right after startActivity so that it applies to that transition.
        window.mActivity.overridePendingTransition(
            R.anim.slide_in_from_right,
            R.anim.stay
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
