/*
 * Opens the active-data page on tap: after a tracking event, the address passed to the constructor
 * goes to Navigator.defaultHandle with the title_active_data string as its title.
 */
package com.dorbetia.pk.arab.ui.mine

import android.net.Uri
import android.view.View
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.ui.audioroom.HomeListTrackUtils
import com.dorbetia.pk.arab.utils.Navigator
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class ActiveDataClickListener(
    private val activeDataUrl: String,
    private val fragment: MineFragment2
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.run {
            HomeListTrackUtils.trackMePageOperate("点击活跃数据")
            val uriBuilder = Uri.parse(activeDataUrl).buildUpon()
            uriBuilder.appendQueryParameter("tab", "0")
            val url = uriBuilder.build().toString()
            Navigator.defaultHandle(requireContext(), activeDataUrl, getString(R.string.title_active_data))
        }
        // The Sensors click report runs last, outside the fragment block.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
