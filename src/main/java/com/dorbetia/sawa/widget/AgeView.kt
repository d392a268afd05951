/*
 * Shows a birthday-derived age number next to a male or female icon in a layout inflated into this
 * frame. setAgeAndSex fills both views and toggles the root's selected state. The other two
 * setters only resize the icon or the text.
 */
package com.dorbetia.sawa.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.utils.Utils
import com.dorbetia.sawa.base.extension.dp

class AgeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Lazy lookups stay unresolved until the first setter call, which comes after init has
     * inflated the layout, so the ids exist by then.
     */
    private val root: View by lazy { findViewById<View>(R.id.layer_root) }
    private val tvAge: TextView by lazy { findViewById<TextView>(R.id.tv_age) }
    private val ivSex: ImageView by lazy { findViewById<ImageView>(R.id.iv_sex) }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_age, this, true)
    }


    fun setAgeAndSex(born: String, isMale: Boolean) {
        val age = Utils.getAgeByBirthday(born)
        tvAge.text = age.toString() //显示年龄
        ivSex.setImageResource(if (isMale) R.drawable.ic_male_10 else R.drawable.ic_female_10) //显示性别
        // The root is selected for male and unselected for female.
        root.isSelected = isMale
    }

    /**
     * 设置性别图标大小
     * [dp] 图标宽高
     */
    fun setIconSize(dp: Int) {
        // The cast requires the icon's parent in view_age to be a LinearLayout, otherwise this
        // throws ClassCastException.
        val params = ivSex.layoutParams as LinearLayout.LayoutParams
        params.width = dp.dp
        params.height = dp.dp
        ivSex.layoutParams = params
    }

    /**
     * 设置文字大小
     * [textSize] 文字大小，单位sp
     */
    fun setTextSize(textSize: Float) {
        tvAge.textSize = textSize
    }
}
