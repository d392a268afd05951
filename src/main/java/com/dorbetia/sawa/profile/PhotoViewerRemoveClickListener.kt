/*
 * Deletes the photo on the current pager page from the viewer's URL list and notifies the adapter,
 * leaving the screen once no photos remain.
 */
package com.dorbetia.sawa.profile

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.dorbetia.pk.arab.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 *  Description : 删除图片点击
 */
class PhotoViewerRemoveClickListener(
    private val activity: PhotoViewerActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val position = activity.findViewById<ViewPager2>(R.id.pageImages).currentItem
        // Skips removal when the page position is past the end of the list.
        if (activity.urls.size > 0 && activity.urls.size > position) {
            activity.urls.removeAt(position)
            activity.findViewById<ViewPager2>(R.id.pageImages).adapter?.notifyItemRemoved(position)
        }
        if (activity.urls.size == 0) {
            activity.onBackPressed()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
