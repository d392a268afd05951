/*
 * On click, puts the same sample text into the TextViews under the activity's binding root, then
 * records the click.
 */
package com.dorbetia.sawa.base.zpbaseui

import android.view.View
import android.widget.TextView
import androidx.core.view.children
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class FontActivitySampleTextClickListener(val activity: FontActivity) : View.OnClickListener{
    override fun onClick(v: View) {
        // 所有 TextView 变为 ABCDEFG
        val root = activity.binding.root
        // children yields only direct children of the root, so TextViews nested inside other
        // layouts keep their text.
        root.children.filterIsInstance<TextView>().forEach {
            it.text = "ABCDEFG"
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
