/*
 * Handles a tap on a page of the activity banner by taking the ActivityInfo at the tapped position
 * from pageActivities' data list and routing its link. A web link opens in the in-app
 * WebViewActivity when openWay is 0 and goes to Navigator.defaultHandle when openWay is 1. Any
 * other web openWay does nothing, and non-web links always go to defaultHandle.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.view.View
import com.dorbetia.pk.arab.bean.ActivityInfo
import com.dorbetia.pk.arab.ui.web.WebViewActivity
import com.dorbetia.pk.arab.utils.Navigator
import com.zhpan.bannerview.BannerViewPager

class ActivityBannerClickListener(private val activity: AudioLiveActivity) :
    BannerViewPager.OnPageClickListener {
    override fun onPageClick(clickedView: View, position: Int) {
        val data = activity.contentBinding.pageActivities.data[position] as ActivityInfo
        when {
            Navigator.isWebUrl(data.link) -> {
                when(data.openWay) {
                    0 -> {
                        WebViewActivity.launchWebView(activity, data.link, data.name)
                    }
                    1 -> {
                        Navigator.defaultHandle( activity, data.link, data.name)
                    }
                }
            }
            else -> {
                Navigator.defaultHandle(activity, data.link, data.name)
            }
        }
    }
}
