/*
 * Opens the clicked banner activity's link in a web view titled with its name. The screen is
 * started from the activity that the banner holder supplies.
 */
package com.dorbetia.pk.arab.ui.game

import android.view.View
import com.dorbetia.pk.arab.bean.ActivityInfo
import com.dorbetia.pk.arab.ui.web.WebViewActivity

/**
 * Banner的活动点击事件
 */
class BannerActivityClickListener (
    private val bannerHolder: GameBannerViewHolder.BannerHolder,
    private val activityInfo: ActivityInfo,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        with(bannerHolder) {
            WebViewActivity.launchWebView(mActivity, activityInfo.link, activityInfo.name)
        }
    }
}
