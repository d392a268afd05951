/*
 * Renders a user level as a rounded card whose background, icon and text colour are picked by the
 * level's range. Assigning level runs update, which rewrites the text, colour and drawables. The
 * two size setters change the icon and text directly. Because update resets the text size, a
 * custom size must be applied after the last level assignment.
 */
package com.dorbetia.sawa.widget

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.ViewLevelBinding
import com.dorbetia.sawa.base.extension.dpf

class LevelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CardView(context, attrs, defStyleAttr) {

    /**
     * The initializer does not run the setter, so update first runs on the first explicit
     * assignment. Until then the card shows the layout's own defaults.
     */
    var level = 0
        set(value) {
            field = value
            // This runs on every assignment, even when the value is unchanged.
            update()
        }


    /**
     * This is assigned in init, before any caller can set level, so update never sees it
     * uninitialized.
     */
    lateinit var viewBinding: ViewLevelBinding

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        cardElevation = 0f
        // On API 19 and below, corner-overlap padding is turned off for the card.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            preventCornerOverlap = false
        }
        //设置圆角的角度
        radius = 8.dpf

        viewBinding = ViewLevelBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun update(){
        // Each branch uses an inclusive upper bound of ten levels, so zero or negative levels fall
        // into the first range. For example, 55 maps to the 51–60 background and icon, and
        // anything above 100 uses the 101 assets.
        val resId = when {
            level <= 10 -> R.drawable.bg_level_1_10
            level <= 20 -> R.drawable.bg_level_11_20
            level <= 30 -> R.drawable.bg_level_21_30
            level <= 40 -> R.drawable.bg_level_31_40
            level <= 50 -> R.drawable.bg_level_41_50
            level <= 60 -> R.drawable.bg_level_51_60
            level <= 70 -> R.drawable.bg_level_61_70
            level <= 80 -> R.drawable.bg_level_71_80
            level <= 90 -> R.drawable.bg_level_81_90
            level <= 100 -> R.drawable.bg_level_91_100
            else -> R.drawable.bg_level_101
        }

        val iconResId = when {
            level <= 10 -> R.drawable.ic_level_1_10
            level <= 20 -> R.drawable.ic_level_11_20
            level <= 30 -> R.drawable.ic_level_21_30
            level <= 40 -> R.drawable.ic_level_31_40
            level <= 50 -> R.drawable.ic_level_41_50
            level <= 60 -> R.drawable.ic_level_51_60
            level <= 70 -> R.drawable.ic_level_61_70
            level <= 80 -> R.drawable.ic_level_71_80
            level <= 90 -> R.drawable.ic_level_81_90
            level <= 100 -> R.drawable.ic_level_91_100
            else -> R.drawable.ic_level_101
        }

        // The colour uses wider bands than the drawables. For example, 55 and 80 both get #fff45b,
        // and 95 gets #fff030.
        val values = when {
            level <= 50 -> "#FFFFFF"
            level <= 80 -> "#fff45b"
            level <= 90 -> "#fffaba"
            else -> "#fff030"
        }
        // This resets any size given to setLevelTextSize each time level is assigned.
        viewBinding.tvLevel.textSize = 11f
        viewBinding.tvLevel.text = level.toString()
        viewBinding.tvLevel.setTextColor(Color.parseColor(values))

        viewBinding.layoutBackground.setBackgroundResource(resId) //背景
        viewBinding.ivLevelIcon.setImageResource(iconResId) //图标
    }

    fun setLevelIconSize(size: Int){
        viewBinding.ivLevelIcon.apply {
            // The size is applied as raw pixels with no dp conversion, and the cast assumes the
            // icon sits inside a ConstraintLayout.
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.width = size
            params.height = size
            layoutParams = params
        }
    }

    fun setLevelTextSize(sp: Float){
        viewBinding.tvLevel.textSize = sp
    }



}
