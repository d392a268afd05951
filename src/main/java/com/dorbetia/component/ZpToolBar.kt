/*
 * A horizontal toolbar that inflates its layout into itself, finds its left icon, left text, title
 * and right icon views, and fills them from XML attributes in the constructor. The view fields are
 * public so callers can change them later, and the three setters attach click listeners to the
 * icons and the left text.
 */
package com.dorbetia.component

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dorbetia.sawa.base.R
import com.dorbetia.sawa.base.extension.dp
import com.dorbetia.sawa.base.font.FontManager
import kotlin.jvm.JvmOverloads

class ZpToolBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    val ivLeftIcon: ImageView
    val tvLeft: TextView
    val tvTitle: TextView
    val ivRightIcon: ImageView

    init {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        LayoutInflater.from(context).inflate(R.layout.layout_zp_tool_bar, this)
        ivLeftIcon = findViewById(R.id.iv_icon_left)
        tvLeft = findViewById(R.id.tv_left)
        tvTitle = findViewById(R.id.tv_title)
        ivRightIcon = findViewById(R.id.iv_icon_right)
        val a = context.obtainStyledAttributes(attrs, R.styleable.ZpToolBar)
        // The left icon is made visible only when a drawable is given; a tint of 0 is treated as
        // no tint.
        var drawable = a.getDrawable(R.styleable.ZpToolBar_ZpToolBarLeftIcon)
        if (drawable != null) {
            ivLeftIcon.setImageDrawable(drawable)
            ivLeftIcon.visibility = View.VISIBLE
            val color = a.getColor(R.styleable.ZpToolBar_ZpToolBarLeftIconTint, 0)
            if (color != 0) {
                ivLeftIcon.setColorFilter(color)
            }
        }
        // The right icon gets its drawable and optional tint, but its visibility is left as the
        // layout sets it.
        drawable = a.getDrawable(R.styleable.ZpToolBar_ZpToolBarRightIcon)
        if (drawable != null) {
            ivRightIcon.setImageDrawable(drawable)
            val color = a.getColor(R.styleable.ZpToolBar_ZpToolBarRightIconTint, 0)
            if (color != 0) {
                ivRightIcon.setColorFilter(color)
            }
        }
        tvTitle.text = a.getString(R.styleable.ZpToolBar_ZpToolBarTitleText)
        tvTitle.typeface = FontManager.getTajawal()
        // The title color comes from the ZpToolBarLeftTextColor attribute, black by default;
        // tvLeft keeps the color from the layout.
        tvTitle.setTextColor(
            a.getColor(
                R.styleable.ZpToolBar_ZpToolBarLeftTextColor, Color.BLACK
            )
        )
        tvLeft.text = a.getString(R.styleable.ZpToolBar_ZpToolBarLeftText)
        a.recycle()
        // Sets 16.dp of padding on the left and right and none vertically. Because it runs last,
        // it replaces any padding set earlier during construction.
        setPadding(16.dp, 0, 16.dp, 0)
    }

    fun setLeftIconOnClickListener(listener: View.OnClickListener?) {
        ivLeftIcon.setOnClickListener(listener)
    }

    fun setLeftTextOnClickListener(listener: View.OnClickListener?) {
        tvLeft.setOnClickListener(listener)
    }

    fun setRightIconOnClickListener(listener: View.OnClickListener?) {
        ivRightIcon.setOnClickListener(listener)
    }
}
