/*
 * Click handler for one present tile: it either shows a level tip or forwards the PresentInfo to
 * the binder's optional callback, and both paths report the click to analytics.
 */
package com.dorbetia.pk.arab.ui.audio2.present.adapter

import android.view.View
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.ui.audio2.present.model.PresentInfo
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.sawa.base.extension.getString
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class PresentItemClickListener(
    private val info: PresentInfo,
    private val binder: PresentItemViewBinder
) : View.OnClickListener {
    override fun onClick(v: View) {
        val level = info.level
        // Only status 2 with a non-null level blocks the tap and shows a toast naming the level; a
        // null level falls through to the callback.
        if (info.status == 2 && level != null) {
            Toasty.showShort(getString(R.string.audio_present_request_jump_tips, level.level))
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        } else {
            binder.onPresentItemClick?.invoke(info)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
}
