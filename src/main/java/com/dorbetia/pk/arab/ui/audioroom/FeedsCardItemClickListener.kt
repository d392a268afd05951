/*
 * Opens the feed card content's link through Navigator with the view's context, then reports the
 * click with ad type "2", the holder's roomListType and binderPosition, and this item's index as a
 * string. Tracking follows.
 */
package com.dorbetia.pk.arab.ui.audioroom

import android.view.View
import com.dorbetia.pk.arab.ui.audio2.bean.FeedAdContent
import com.dorbetia.pk.arab.utils.Navigator
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal class FeedsCardItemClickListener(
    private val holder: FeedsCardViewBinder.FeedsCardAdapter.CardImgHolder,
    private val content: FeedAdContent,
    private val index: Int
): View.OnClickListener {
    override fun onClick(v: View) {
        Navigator.defaultHandle(
            holder.bzAnimView.context,
            content.link,
            content.text
        )
        FeedsSaUtil.reportFeedsClick(
            roomListType = holder.roomListType,
            position = holder.binderPosition,
            adId = content.adId,
            adType = "2",
            adIndex = index.toString(),
            adLink = content.link
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
