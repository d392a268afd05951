/*
 * Opens SearchActivity when the search entrance is tapped, after reporting the click to two
 * trackers. requireContext and requireActivity throw if the fragment is detached.
 */
package com.dorbetia.pk.arab.ui.audioroom

import android.content.Intent
import android.view.View
import com.dorbetia.pk.arab.manager.EventReporter
import com.dorbetia.pk.arab.ui.search.SearchActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal class AudioLiveFragmentSearchClickListener(
    private val fragment: AudioLiveFragment
): View.OnClickListener {
    override fun onClick(v: View) {
        HomeListTrackUtils.trackSearchEntranceClick()
        EventReporter.get().create("Mine_click_Search").report()
        val intent = Intent(fragment.requireContext(), SearchActivity::class.java)
        fragment.requireActivity().startActivity(intent)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
