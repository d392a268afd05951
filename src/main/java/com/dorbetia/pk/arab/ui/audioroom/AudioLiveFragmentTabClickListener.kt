/*
 * Switches the audio-live pager to this tab's index. Both click flags are set before currentItem,
 * so code run by the page change already sees them true. view!! throws if the fragment's view is
 * gone.
 */
package com.dorbetia.pk.arab.ui.audioroom

import android.view.View
import com.dorbetia.pk.arab.R
import com.dorbetia.sawa.widget.TouchSafeViewPager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal class AudioLiveFragmentTabClickListener(
    private val fragment: AudioLiveFragment,
    private val index: Int,
): View.OnClickListener {
    override fun onClick(v: View) {
        fragment.isClickTab = true
        AudioLiveFragment.clickTabLiveData.value = true
        fragment.view!!.findViewById<TouchSafeViewPager>(R.id.vp_audio_live).currentItem = index
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
