/*
 * Pager title that jumps between a normal and a selected style as a page scroll crosses
 * changePercent, without blending them. Each style is a text color, a text size and a typeface.
 * Both styles start from the view's current typeface and text size. The setTextSize override fills
 * either size if it is still zero.
 */
package com.dorbetia.sawa.base.view

import android.content.Context
import android.graphics.Typeface
import com.blankj.utilcode.util.ConvertUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * 颜色翻转指示器
 */
class ColorFlipPagerTitleView(context: Context) : SimplePagerTitleView(context) {
    var normalTypeface: Typeface? = null
        set(value) {
            typeface = value
            field = value
        }
    var selectTypeface: Typeface? = null
    /**
     * The size is stored in sp, because assigning textSize later goes through TextView's
     * scaled-pixel setter.
     */
    var normalTextSize = ConvertUtils.px2sp(textSize).toFloat()
    var selectTextSize = normalTextSize
    var changePercent = 0.5f
    init {
        normalTypeface = typeface
        selectTypeface = typeface
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        // With changePercent 0.5, an entering title at 0.6 already shows the selected style, while
        // one at 0.4 stays normal.
        if (enterPercent >= changePercent) {
            setTextColor(mSelectedColor)
            this.textSize = selectTextSize
            typeface = selectTypeface
        } else {
            setTextColor(mNormalColor)
            this.textSize = normalTextSize
            typeface = normalTypeface
        }
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        // The mirror of onEnter: a leaving title at 0.3 keeps the selected style until it passes
        // 0.5.
        if (leavePercent >= changePercent) {
            setTextColor(mNormalColor)
            this.textSize = normalTextSize
            typeface = normalTypeface
        } else {
            setTextColor(mSelectedColor)
            this.textSize = selectTextSize
            typeface = selectTypeface
        }
    }

    override fun setTextSize(unit: Int, size: Float) {
        if(normalTextSize == 0f){
            normalTextSize = size
        }
        if(selectTextSize == 0f){
            selectTextSize = size
        }
        super.setTextSize(unit, size)
    }
}
