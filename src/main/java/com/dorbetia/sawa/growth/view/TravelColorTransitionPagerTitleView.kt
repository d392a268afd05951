/*
 * Pager tab title with 13sp text, the Tajawal typeface when FontManager returns one, white text
 * when not selected and a highlight background while selected.
 */
package com.dorbetia.sawa.growth.view

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import com.dorbetia.pk.arab.R
import com.dorbetia.sawa.base.font.FontManager
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class TravelColorTransitionPagerTitleView(context: Context?) : ColorTransitionPagerTitleView(context) {

    init {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        FontManager.getTajawal()?.let { typeface = it }
        normalColor = Color.parseColor("#FFffffff")
        selectedColor = Color.parseColor("#FF00d5ff")
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        // Clears the background that onSelected set once this tab loses selection.
        setBackgroundResource(R.color.transparent)
    }

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        setBackgroundResource(R.drawable.bg_travel_indicator_switch_selected)
    }
}
