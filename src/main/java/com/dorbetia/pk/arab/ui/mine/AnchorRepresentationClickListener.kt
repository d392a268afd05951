/*
 * Opens the anchor-performance web page in WebViewActivity on tap. The address is read from
 * SysProperties.anchorRepresentationUrl at click time, so a changed value takes effect on the next
 * tap.
 */
package com.dorbetia.pk.arab.ui.mine

import android.view.View
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.ui.audioroom.HomeListTrackUtils
import com.dorbetia.pk.arab.ui.web.WebViewActivity
import com.dorbetia.sawa.config.SysProperties
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class AnchorRepresentationClickListener(private val fragment: MineFragment2) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.run {
            HomeListTrackUtils.trackMePageOperate("点击主播表现")
            // 最后一个参数为网页标题
            WebViewActivity.launchWebView(activity, SysProperties.anchorRepresentationUrl.get(), getString(
                R.string.anchor_representation
            ))
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
