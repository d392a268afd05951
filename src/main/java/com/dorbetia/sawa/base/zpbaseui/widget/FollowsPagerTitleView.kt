/*
 * Shows a pager tab title as one centered TextView and swaps its color and text size between
 * normal and selected values as the pager scrolls, flipping once the scroll passes halfway.
 * Selection changes from the indicator are also passed on to an optional Listener.
 */
package com.dorbetia.sawa.base.zpbaseui.widget

import android.content.Context
import android.view.Gravity
import android.widget.TextView

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class FollowsPagerTitleView(context: Context) : CommonPagerTitleView(context) {

    val textView = TextView(context)

    /**
     * The title shown, held by [textView].
     */
    var text: CharSequence?
        get() = textView.text
        set(value) {
            textView.text = value
        }

    /**
     * Scroll fraction at which the style flips: entering at 0.6 shows the selected style, and
     * leaving at 0.6 shows the normal style.
     */
    private val mChangePercent = 0.5f
    /**
     * Colors and sizes stay 0 until set, and the scroll callbacks apply whatever they hold at that
     * moment.
     */
    var mNormalColor: Int = 0
    var mSelectedColor: Int = 0

    var mNormalTextSize: Float = 0f
    var mSelectedTextSize: Float = 0f

    var listener: Listener? = null

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        if (enterPercent >= mChangePercent) {
            textView.setTextColor(mSelectedColor)
            textView.textSize = mSelectedTextSize
        } else {
            textView.setTextColor(mNormalColor)
            textView.textSize = mNormalTextSize
        }
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        if (leavePercent >= mChangePercent) {
            textView.setTextColor(mNormalColor)
            textView.textSize = mNormalTextSize
        } else {
            textView.setTextColor(mSelectedColor)
            textView.textSize = mSelectedTextSize
        }
    }

    init {
        textView.gravity = Gravity.CENTER
        textView.text
        textView.includeFontPadding=false
        // The TextView becomes the whole content of this title view.
        contentView = textView
    }

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        listener?.onSelected()
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        listener?.onUnSelected()
    }

    fun setText(text: String) {
        textView.text = text
    }


    interface Listener {
        fun onSelected()
        fun onUnSelected()
    }

}
