package com.dorbetia.pk.arab.ui.audioroom

import android.view.View
import com.dorbetia.pk.arab.ui.audio2.bean.RoomFeedsHeadLine
import com.dorbetia.pk.arab.utils.Navigator
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal class FeedsHeadLineClickListener(
    private val holder: FeedsHeadLineViewBinder.FeedsHeadLineViewHolder,
    private val item: RoomFeedsHeadLine,
    private val index: Int
): View.OnClickListener {
    override fun onClick(v: View?) {
        // The content used is whichever child is displayed at click time. An out-of-range child
        // skips navigation and reporting, but the click is still tracked.
        val displayedChild = holder.binding.headLineContent.displayedChild
        if (displayedChild in item.contents.indices) {
            val content = item.contents[displayedChild]

            Navigator.defaultHandle(
                holder.binding.root.context,
                content.link,
                content.text
            )
            // Here index is the feed row position, and displayedChild is the ad index.
            FeedsSaUtil.reportFeedsClick(
                roomListType = holder.roomListType,
                position = index,
                adId = content.adId,
                adType = "1",
                adIndex = displayedChild.toString(),
                adLink = content.link
            )
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
