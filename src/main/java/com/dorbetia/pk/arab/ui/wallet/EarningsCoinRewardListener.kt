/*
 * Opens the anchor reward page and logs the click. It parses the configured anchorRewardUrl,
 * appends tab=1 as a query parameter and passes the rebuilt address to Navigator with the anchor
 * reward title.
 */
package com.dorbetia.pk.arab.ui.wallet

import android.net.Uri
import android.view.View
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.utils.Navigator
import com.dorbetia.sawa.config.SysProperties
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class EarningsCoinRewardListener(private val activity: EarningsCoinActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
       // There is no empty check here; EarningsCoinInfoObserver shows this button only when the
       // URL is non-empty.
       val builder = Uri.parse(SysProperties.anchorRewardUrl.get()).buildUpon()
                // appendQueryParameter keeps any existing query and adds tab=1 after it.
                builder.appendQueryParameter("tab", "1")
                Navigator.defaultHandle(activity, builder.build().toString(), activity.getString(R.string.earnings_anchor_reward))
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
