/*
 * A row showing an avatar, a name, a description line, a verification icon and a bottom time line.
 * Each constructor inflates the layout and attaches it to this view. Each setter changes one child
 * and returns the view through apply, so calls can be chained. The avatar ImageView is exposed
 * directly, and callers load images into it themselves.
 */
package com.dorbetia.sawa.base.zpbaseui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import com.dorbetia.sawa.base.databinding.CommonItemMediaInfoBinding
import com.dorbetia.sawa.base.extension.image.loadImage

class CommonMediaInfoItemView : FrameLayout {

    /**
     * There is no primary constructor, so every secondary constructor must assign this val.
     */
    private val binding: CommonItemMediaInfoBinding

    constructor(context: Context) : super(context) {
        binding = CommonItemMediaInfoBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = CommonItemMediaInfoBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = CommonItemMediaInfoBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Callers get the ImageView itself, so this view keeps no record of what is loaded into it.
     */
    fun avatar(): ImageView = binding.bzivAvatar

    fun name(name: String) = apply {
        binding.tvName.text = name
    }

    fun nameColor(@ColorInt color: Int) = apply {
        binding.tvName.setTextColor(color)
    }

    fun description(desc: String) = apply {
        binding.tvSecond.text = desc
    }

    fun descriptionShowGone(show: Boolean) = apply {
        // Hiding uses GONE, so the line takes no space and the remaining text moves to fill the
        // gap.
        binding.tvSecond.isVisible = show
    }

    fun descriptionColor(@ColorInt color: Int) = apply {
        binding.tvSecond.setTextColor(color)
    }

    /**
     * This makes the icon visible before loading it. A later verifyIconShowGone(false) hides it
     * again, so the order of chained calls decides the final state.
     */
    fun verifyIcon(url: String) = apply {
        binding.ivCert.visibility = View.VISIBLE
        binding.ivCert.loadImage(url)
    }

    /**
     * This does the same as the URL overload, but for a local drawable resource. It also forces
     * the icon visible.
     */
    fun verifyIcon(@DrawableRes resId: Int) = apply {
        binding.ivCert.visibility = View.VISIBLE
        binding.ivCert.loadImage(resId)
    }

    fun verifyIconShowGone(show: Boolean) = apply {
        binding.ivCert.isVisible = show
    }

    fun timeContent(text: String) = apply {
        // Unlike verifyIcon, setting the text leaves visibility alone. A line hidden earlier stays
        // hidden until timeContentShowGone(true) is called.
        binding.tvBottom.text = text
    }

    fun timeContentShowGone(show: Boolean) = apply {
        binding.tvBottom.isVisible = show
    }

    fun timeContentColor(@ColorInt color: Int) = apply {
        binding.tvBottom.setTextColor(color)
    }
}
