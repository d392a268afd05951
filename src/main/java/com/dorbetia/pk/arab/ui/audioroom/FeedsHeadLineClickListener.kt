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
        // The content used is whichever child is displayed at click time, among the visible
        // contents (only they get a child). An out-of-range child skips navigation and reporting,
        // but the click is still tracked.
        val displayedChild = holder.binding.headLineContent.displayedChild
        val shownContents = item.contents.filterNot { it.isInvisible }
        if (displayedChild in shownContents.indices) {
            val content = shownContents[displayedChild]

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
