/*
 * A compact badge showing an age number next to a male or female icon, inflated from its own
 * layout in the constructor. Children are found by id lazily, on first use. Assigning style
 * resizes the text, icon, root height and horizontal padding to one of two presets. The initial
 * LARGE value does not go through the setter, so the layout's own sizes hold until style is
 * assigned. The age can be passed directly or computed from a birthday string, and the sex flag
 * also toggles the root's selected state.
 */
package com.dorbetia.sawa.base.zpbaseui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dorbetia.sawa.base.R
import com.dorbetia.sawa.base.extension.getDp
import com.dorbetia.utils.BirthdayUtils

class AgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val root: View by lazy { findViewById(R.id.root) }
    private val tvAge: TextView by lazy { findViewById(R.id.tvAge) }
    private val ivSex: ImageView by lazy { findViewById(R.id.ivSex) }

    var style: AgeViewStyle = AgeViewStyle.LARGE
        set(value) {
            field = value
            updateSize()
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_age, this, true)
    }

    private fun setIconSize(sizeDp: Int, iconLeftDp: Int) {
        val layoutParams = ivSex.layoutParams as LinearLayout.LayoutParams
        layoutParams.width = sizeDp.getDp()
        layoutParams.height = sizeDp.getDp()
        // Only the start margin changes; the other three margins keep their layout values. For
        // example, LARGE gives a 12dp square icon with a 1dp left gap.
        layoutParams.setMargins(iconLeftDp.getDp(), layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin)
        ivSex.layoutParams = layoutParams
    }

    private fun setTextSize(textSizeSp: Float) {
        // The float overload of TextView.setTextSize is measured in sp, so these sizes scale with
        // the user's font setting.
        tvAge.setTextSize(textSizeSp)
    }

    private fun updateSize() {
        when(style) {
            AgeViewStyle.LARGE -> {
                setTextSize(11f)
                setIconSize(12, 1)
                (root.layoutParams as LayoutParams).let {
                    it.height = 16.getDp()
                    root.layoutParams = it
                }
                root.setPadding(5.getDp(), 0, 4.getDp(), 0)
            }
            AgeViewStyle.SMALL -> {
                setTextSize(9f)
                setIconSize(10, 0)
                (root.layoutParams as LayoutParams).let {
                    it.height = 12.getDp()
                    root.layoutParams = it
                }
                // Compared with LARGE, SMALL reduces each value. Text drops from 11sp to 9sp, the
                // icon from 12dp to 10dp with no gap, the height from 16dp to 12dp, and padding
                // from 5/4dp to 4/3dp.
                root.setPadding(4.getDp(), 0, 3.getDp(), 0)
            }
        }
    }

    /**
     * 根据生日设置年龄和性别
     */
    fun setAgeAndSex(born: String, isMale: Boolean) {
        // Converts the birthday to an age and delegates to the Int overload, so both paths display
        // the same way.
        setAgeAndSex(BirthdayUtils.getAgeByBirthday(born), isMale)
    }

    fun setAgeAndSex(age: Int, isMale: Boolean) {
        tvAge.text = age.toString()
        ivSex.setImageResource(
            if (isMale) R.drawable.ic_male_new
            else R.drawable.ic_female_new
        )
        root.isSelected = isMale
    }
}
