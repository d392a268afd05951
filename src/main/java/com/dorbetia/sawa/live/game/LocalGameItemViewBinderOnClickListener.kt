/*
 * Passes the bound LiveGameItem to the binder's onItemClick callback, if one is set, then reports
 * the click to the analytics auto-track helper.
 */
package com.dorbetia.sawa.live.game

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class LocalGameItemViewBinderOnClickListener(
    val binder: LocalGameItemViewBinder,
    val item: LiveGameItem
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        binder.onItemClick?.invoke(item)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
