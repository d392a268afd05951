/*
 * Builds a general settings-style row with a title, optional subtitle, end text, leading icon and
 * trailing arrow. The layout's views are inflated straight into this ConstraintLayout.
 * Construction paints a white background with a pressed-state foreground, and chainable setters
 * then change text, colors and visibility. reset hides the optional parts so one instance can be
 * reconfigured for a different row.
 */
package com.dorbetia.sawa.base.zpbaseui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorbetia.sawa.base.R
import com.dorbetia.sawa.base.databinding.CommonItemRegularTitleSubtitleBinding
import com.dorbetia.sawa.base.extension.getDrawable
import com.dorbetia.sawa.base.extension.image.loadImage

/**
 * 常规Item，支持修改标题、子标题、尾标、图标
 */
class CommonRegularItemView : ConstraintLayout {
    /**
     * The two-argument inflate adds the layout's views to this view directly, with no extra
     * wrapper between them.
     */
    private val binding =
        CommonItemRegularTitleSubtitleBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    init {
        setBackgroundResource(R.color.white)
        // View.setForeground exists only from API 23, so older devices get no foreground drawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            foreground = getDrawable(R.drawable.sl_foreground_main_color)
        }
    }

    fun arrowShowGone(show: Boolean): CommonRegularItemView {
        binding.ivArrow.visibility = if (show) View.VISIBLE else View.GONE
        return this
    }

    /**
     * 设置尾部desc
     */
    fun endDesc(text: String): CommonRegularItemView {
        binding.tvEndDesc.text = text
        return this
    }

    fun endDescBackground(background: Drawable?): CommonRegularItemView {
        binding.tvEndDesc.background = background
        return this
    }

    fun endDescColor(@ColorInt color: Int): CommonRegularItemView {
        binding.tvEndDesc.setTextColor(color)
        return this
    }

    fun endDescShowGone(show: Boolean): CommonRegularItemView {
        binding.tvEndDesc.visibility = if (show) View.VISIBLE else View.GONE
        return this
    }

    /**
     * 只复位子标题、尾标、头图、箭头。
     * 不复位：标题、点击事件
     */
    fun reset() {
        // Hides the subtitle, end text and icon, and shows the arrow again. The title, colors, end
        // text background and click listener keep their last values.
        subtitleShowGone(false)
        endDescShowGone(false)
        startIconShowGone(false)
        arrowShowGone(true)
    }

    /**
     * Loads a drawable resource into the leading icon with an optional corner radius, which
     * defaults to 0. This method itself leaves the icon's visibility unchanged, so
     * startIconShowGone(true) is still needed after a reset.
     */
    fun startIcon(resId: Int, radius: Int = 0): CommonRegularItemView {
        binding.ivIcon.loadImage(resId, radius)
        return this
    }

    fun startIconShowGone(show: Boolean): CommonRegularItemView {
        binding.ivIcon.visibility = if (show) View.VISIBLE else View.GONE
        return this
    }

    fun subtitle(subtitle: String): CommonRegularItemView {
        binding.tvSubtitle.text = subtitle
        return this
    }

    fun subtitleColor(@ColorInt color: Int): CommonRegularItemView {
        binding.tvSubtitle.setTextColor(color)
        return this
    }

    fun subtitleShowGone(show: Boolean): CommonRegularItemView {
        binding.tvSubtitle.visibility = if (show) View.VISIBLE else View.GONE
        return this
    }

    fun title(title: String): CommonRegularItemView {
        binding.tvTitle.text = title
        return this
    }

    fun titleColor(@ColorInt color: Int): CommonRegularItemView {
        binding.tvTitle.setTextColor(color)
        return this
    }

    /**
     * Same as the resource overload, but loads the icon from a URL string.
     */
    fun startIcon(url: String, radius: Int = 0): CommonRegularItemView {
        binding.ivIcon.loadImage(url, radius)
        return this
    }
}
