/*
 * Switches the FQA screen to the tapped tab. It logs the tab's name_zh, then restyles every entry
 * in the activity's tabList so only the entry keyed by this position gets the first background and
 * text colour. Finally it hands the tab's item to updateFqaAdapter.
 */
package com.dorbetia.sawa.fqa

import android.graphics.Color
import android.view.View
import androidx.core.util.forEach
import com.dorbetia.pk.arab.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class FqaActivityTabClickListener(
    private val item: KnowledgeListItem,
    private val activity: FqaActivity,
    private val position: Int
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        FqaSaUtils.trackTabClick(item.name_zh)
        activity.tabList.forEach { key, tab ->
            val tabBind = tab.first
            // Keys are the indexes stored by the tabs observer, so only the tab built at this
            // position gets the first style.
            if (key == position) {
                tabBind.root.setBackgroundResource(R.drawable.bg_fqa_tab)
                tabBind.tvTab.setTextColor(Color.parseColor("#9d1dff"))
            } else {
                tabBind.root.setBackgroundResource(R.drawable.bg_fqa_tab2)
                tabBind.tvTab.setTextColor(Color.parseColor("#3a3b3f"))
            }
        }
        activity.updateFqaAdapter(item)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
