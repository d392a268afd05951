/*
 * Submits a report. It joins the activity's image URLs with "|", swaps the confirm button for the
 * progress bar, and passes the joined text to the view model's report call along with the scene,
 * ids, reason and other text.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.text.TextUtils
import android.view.View

import com.dorbetia.sawa.base.sa.SaUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class TipsterSubmitListener(private val activity: TipsterActivity) : View.OnClickListener{
    override fun onClick(v: View) {
        val builder = StringBuilder()
        if (activity.imageUrls.size() > 0) {
            // Entries are read by index through valueAt, so "a" then "b" gives "a|b".
            for (i in 0 until activity.imageUrls.size()) {
                if (i != 0) {
                    builder.append("|")
                }
                val info = activity.imageUrls.valueAt(i)
                //链接无效
                if (TextUtils.isEmpty(info) || TextUtils.equals(info.lowercase(), "null")) {
                    SaUtils.track("sawa_repost", Pair("size", activity.imageUrls.size()));
                    break
                }
                builder.append(info)
            }
        }
        activity.viewBinding.progressBar.visibility = View.VISIBLE
        activity.viewBinding.confirm.visibility = View.INVISIBLE
        activity.viewModel.report(
            activity.scene,
            activity.uid,
            activity.rid,
            activity.selectType,
            activity.otherReason,
            builder.toString(),
            activity.targetId
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
