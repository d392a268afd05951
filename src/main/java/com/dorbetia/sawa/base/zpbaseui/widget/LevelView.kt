/*
 * Shows a user level as a number over a background and an icon, both picked by ten-level bands,
 * with the number colored by coarser bands. Each write to level reruns update, which swaps both
 * drawables, sets the text and its color, and resets the text size. The background is stretched to
 * the view's width whenever the size changes.
 */
package com.dorbetia.sawa.base.zpbaseui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorbetia.sawa.base.R
import com.dorbetia.sawa.base.databinding.ViewLevelBinding

/**
 * 等级控件
 */
class LevelView : ConstraintLayout {

    /**
     * Set by initView, which only the three-argument constructor calls; the other constructors
     * chain to it.
     */
    private lateinit var viewBinding: ViewLevelBinding

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    private fun initView(context: Context) {
        viewBinding = ViewLevelBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Any value is accepted, including zero or negatives: everything up to 10 falls in the lowest
     * band and everything over 100 in the top one.
     */
    var level: Int = 0
        set(value) {
            field = value
            update()
        }

    /**
     * Function form of the [level] setter, as callers call it.
     */
    @JvmName("setLevelValue")
    fun setLevel(level: Int) {
        // The JVM name differs because the property setter already compiles to setLevel(int).
        this.level = level
    }

    private fun update() {
        // Bands include their upper bound: level 35 fails the 10, 20 and 30 checks and matches 40,
        // giving bg_level_31, and the icon choice below gives ic_level_31 the same way.
        val background = when {
            level <= 10 -> R.drawable.bg_level_10
            level <= 20 -> R.drawable.bg_level_11
            level <= 30 -> R.drawable.bg_level_21
            level <= 40 -> R.drawable.bg_level_31
            level <= 50 -> R.drawable.bg_level_41
            level <= 60 -> R.drawable.bg_level_51
            level <= 70 -> R.drawable.bg_level_61
            level <= 80 -> R.drawable.bg_level_71
            level <= 90 -> R.drawable.bg_level_81
            level <= 100 -> R.drawable.bg_level_91
            else -> R.drawable.bg_level_101
        }
        viewBinding.layoutBackground.setImageResource(background)

        val icon = when {
            level <= 10 -> R.drawable.ic_level_10 //10级前
            level <= 20 -> R.drawable.ic_level_11 //10->20级
            level <= 30 -> R.drawable.ic_level_21 //20->30级
            level <= 40 -> R.drawable.ic_level_31 //30->40级
            level <= 50 -> R.drawable.ic_level_41 //40->50级
            level <= 60 -> R.drawable.ic_level_51 //50->60级
            level <= 70 -> R.drawable.ic_level_61 //60->70级
            level <= 80 -> R.drawable.ic_level_71 //70->80级
            level <= 90 -> R.drawable.ic_level_81 //80->90级
            level <= 100 -> R.drawable.ic_level_91 //90->100级
            else -> R.drawable.ic_level_101
        }

        // Wider bands here: level 35 gets the first color, 75 the second, 85 the third and
        // anything over 90 the last.
        val textColor = when {
            level <= 50 -> "#FFFFFF" //50级及以下
            level <= 80 -> "#fff45b" //50->80级
            level <= 90 -> "#fffaba" //80->90级
            else -> "#fff030" //90级以上
        }

        // Reset to 11 on every level change, so a size from setLevelTextSize lasts only until
        // level is set again.
        viewBinding.tvLevel.textSize = 11f
        viewBinding.tvLevel.text = level.toString()
        viewBinding.tvLevel.setTextColor(Color.parseColor(textColor))
        viewBinding.ivLevelIcon.setImageResource(icon)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Posted so the width change, which requests a new layout, runs after the current size
        // pass rather than inside it; only the width follows the view, and the height keeps its
        // layout value.
        post {
            viewBinding.run {
                layoutBackground.layoutParams =
                    (layoutBackground.layoutParams as LayoutParams).apply {
                        width = w
                    }
            }
        }
    }

    /**
     * 设置等级图标尺寸
     */
    fun setLevelIconSize(size: Int) {
        viewBinding.run {
            ivLevelIcon.layoutParams = (ivLevelIcon.layoutParams as LayoutParams).apply {
                width = size
                height = size
            }
        }
    }

    /**
     * 设置等级字体大小
     */
    fun setLevelTextSize(sp: Float) {
        viewBinding.tvLevel.textSize = sp
    }
}
