/*
 * Builds a toolbar from an inflated layout with a start icon, a title, an end text and an end
 * icon, and offers chainable setters that each return the same bar so calls can be strung
 * together. Layout direction is pinned to left-to-right in every constructor, so the child order
 * is not mirrored under a right-to-left locale. darkMode and lightMode switch the title, end text
 * and back icon together as a preset, while reset only restores visibility and leaves text, images
 * and listeners as they were.
 */
package com.dorbetia.sawa.base.zpbaseui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import com.dorbetia.sawa.base.R
import com.dorbetia.sawa.base.databinding.ZpBaseUiNavigationBarBinding
import com.dorbetia.sawa.base.extension.getColor
import com.dorbetia.sawa.base.extension.setAntiShakeListener

class NavigationBar : FrameLayout {
    /**
     * Inflated and attached in the property initializer, which runs before any constructor body,
     * so the children already exist when lockLtr and the setters touch them.
     */
    private val binding = ZpBaseUiNavigationBarBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    constructor(context: Context) : super(context) {
        lockLtr()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        lockLtr()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        lockLtr()
    }

    /**
     * Only this view is set to LTR; children left on the default inherit it, so the start icon
     * stays on the left.
     */
    private fun lockLtr() {
        layoutDirection = View.LAYOUT_DIRECTION_LTR
    }

    private fun startIconShowGone(show: Boolean): NavigationBar = this.apply {
        binding.ivStartIcon.isVisible = show
    }

    fun darkMode() {
        binding.tvTitleNavi.setTextColor(Color.WHITE)
        binding.tvEndDesc.setTextColor(Color.WHITE)
        binding.ivStartIcon.setImageResource(R.drawable.white_back_btn_20dp)
    }

    /**
     * Empty text hides the end text, e.g. endDesc("") leaves it gone. A null listener keeps any
     * listener attached earlier instead of clearing it.
     */
    fun endDesc(
        text: String,
        onClickListener: OnClickListener? = null
    ): NavigationBar = this.apply {
        binding.tvEndDesc.text = text
        binding.tvEndDesc.isVisible = text.isNotEmpty()
        onClickListener?.let { binding.tvEndDesc.setAntiShakeListener{ onClickListener.onClick(it) } }
    }

    fun endDescHighLight(highLight: Boolean): NavigationBar = this.apply {
        binding.tvEndDesc.setTextColor(
            getColor(if (highLight) R.color.live_main_color else R.color.font_b2b2b2)
        )
    }

    fun endDescShowGone(show: Boolean): NavigationBar = this.apply {
        binding.tvEndDesc.isVisible = show
    }

    fun endIcon(
        @DrawableRes
        resId: Int,
        onClickListener: OnClickListener? = null
    ): NavigationBar = this.apply {
        binding.ivEndIcon.setImageResource(resId)
        // A resource id of 0 or below hides the icon, so endIcon(0) removes it from view after the
        // image call has run.
        binding.ivEndIcon.isVisible = resId > 0
        onClickListener?.let { endIcon(onClickListener) }
    }

    fun endIcon(onClickListener: OnClickListener): NavigationBar = this.apply {
        binding.ivEndIcon.setAntiShakeListener { onClickListener.onClick(it) }
    }

    fun endIconShowGone(show: Boolean): NavigationBar = this.apply {
        binding.ivEndIcon.isVisible = show
    }

    /**
     * Counterpart of darkMode; both return Unit, so they end a call chain rather than continue it.
     */
    fun lightMode() {
        binding.tvTitleNavi.setTextColor(getColor(R.color.text_light_t100))
        binding.tvEndDesc.setTextColor(getColor(R.color.font_b2b2b2))
        binding.ivStartIcon.setImageResource(R.drawable.ic_common_arrow_left)
    }

    /**
     * Visibility only: start icon shown, end text and end icon gone.
     */
    fun reset(): NavigationBar = this.apply {
        startIconShowGone(true)
        endDescShowGone(false)
        endIconShowGone(false)
    }

    /**
     * Unlike endIcon, visibility is never touched here, and the return type is inferred as
     * NavigationBar.
     */
    fun startIcon(
        @DrawableRes
        resId: Int,
        onClickListener: OnClickListener? = null
    ) = this.apply {
        binding.ivStartIcon.setImageResource(resId)
        onClickListener?.let { startIcon(onClickListener) }
    }

    fun startIcon(onClickListener: OnClickListener): NavigationBar = this.apply {
        binding.ivStartIcon.setAntiShakeListener { onClickListener.onClick(it) }
    }

    fun startIconTint(@ColorInt color: Int): NavigationBar = this.apply {
        ImageViewCompat.setImageTintList(binding.ivStartIcon, ColorStateList.valueOf(color))
    }

    fun startIconView(): View = binding.ivStartIcon

    fun title(title: String): NavigationBar = this.apply {
        binding.tvTitleNavi.text = title
    }

    fun titleColor(@ColorInt color: Int): NavigationBar = this.apply {
        binding.tvTitleNavi.setTextColor(color)
    }
}
