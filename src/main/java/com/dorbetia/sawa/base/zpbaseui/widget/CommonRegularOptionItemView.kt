/*
 * Builds a row with a title and subtitle whose checked state is shown either by a switch or by a
 * radio-style dot. styleCheck and styleRadio pick the control by visibility, and isChecked and
 * setCheck read and write whichever one matches the switch's visibility. Changes from the switch,
 * the dot or setCheck are reported to both the lambda listener and the OnCheckedListener. Taps on
 * the dot and on the whole row are also recorded through Sensors Data click tracking.
 */
package com.dorbetia.sawa.base.zpbaseui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorbetia.sawa.base.R
import com.dorbetia.sawa.base.databinding.CommonItemRegularTitleSubtitleOptionBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * Common View: Regular
 */
class CommonRegularOptionItemView : ConstraintLayout {
    private val binding =
        CommonItemRegularTitleSubtitleOptionBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * The listeners below are read when an event fires, not when it is wired, so they can be
     * assigned any time after construction.
     */
    init {
        setBackgroundResource(R.color.white)
        binding.dot.setOnClickListener {
            // The dot keeps its state in isSelected: a tap flips it, then the new value is
            // reported.
            it.isSelected = !it.isSelected
            inlineCheckedListener?.invoke(it.isSelected)
            onCheckedListener?.onChecked(it.isSelected)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.btnSwitch.onCheckListener = LiveSwitch.OnCheckListener { _, isChecked ->
            inlineCheckedListener?.invoke(isChecked)
            onCheckedListener?.onChecked(isChecked)
        }
        binding.btnSwitch.onInterceptListener = object : LiveSwitch.OnInterceptListener {
            // Returns false when no inlineInterceptListener is set.
            override fun onIntercept(continuation: Continuation): Boolean {
                return inlineInterceptListener?.invoke(continuation) ?: false
            }
        }
    }

    fun dividerFull(): CommonRegularOptionItemView {
        binding.dividerFull.visibility = View.VISIBLE
        binding.dividerPart.visibility = View.GONE
        return this
    }

    fun dividerPart(): CommonRegularOptionItemView {
        binding.dividerFull.visibility = View.GONE
        binding.dividerPart.visibility = View.VISIBLE
        return this
    }

    fun isChecked(): Boolean {
        // Which control counts depends only on the switch's visibility. If the switch is not
        // VISIBLE, the dot's selected flag is the answer.
        return if (binding.btnSwitch.visibility == View.VISIBLE) binding.btnSwitch.isChecked() else binding.dot.isSelected
    }

    var inlineCheckedListener: ((Boolean) -> Unit)? = null
    var inlineInterceptListener: ((Continuation) -> Boolean)? = null

    interface OnCheckedListener {
        fun onChecked(isChecked: Boolean)
    }

    var onCheckedListener: OnCheckedListener? = null

    /**
     * Each call replaces this view's click listener with one that flips the current state through
     * setCheck, so the change is reported like any other.
     */
    fun itemCanClick(): CommonRegularOptionItemView {
        setOnClickListener {
            setCheck(!isChecked())
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        return this
    }

    fun setCheck(checked: Boolean): CommonRegularOptionItemView {
        // Returns early when the state already matches, so setting the same value twice reports
        // nothing.
        if (isChecked() == checked) return this
        if (binding.btnSwitch.visibility == View.VISIBLE) {
            binding.btnSwitch.setCheck(checked)
        } else {
            binding.dot.isSelected = checked
        }
        inlineCheckedListener?.invoke(checked)
        onCheckedListener?.onChecked(checked)
        return this
    }

    fun styleCheck(): CommonRegularOptionItemView {
        binding.btnSwitch.visibility = View.VISIBLE
        binding.dotSwitch.visibility = View.GONE
        return this
    }

    fun styleRadio(): CommonRegularOptionItemView {
        binding.btnSwitch.visibility = View.GONE
        binding.dotSwitch.visibility = View.VISIBLE
        return this
    }

    fun subtitle(subtitle: String): CommonRegularOptionItemView {
        binding.tvSubtitle.text = subtitle
        return this
    }

    fun subtitleColor(@ColorInt color: Int): CommonRegularOptionItemView {
        binding.tvSubtitle.setTextColor(color)
        return this
    }

    fun subtitleShowGone(show: Boolean): CommonRegularOptionItemView {
        binding.tvSubtitle.visibility = if (show) View.VISIBLE else View.GONE
        return this
    }

    fun title(title: String): CommonRegularOptionItemView {
        binding.tvTitle.text = title
        return this
    }

    fun titleColor(@ColorInt color: Int): CommonRegularOptionItemView {
        binding.tvTitle.setTextColor(color)
        return this
    }
}
