/*
 * Shows one user row: avatar, name, description, level, age and gender or fan count, time text, a
 * status button and a divider. Setters return the view itself so calls can be chained, while
 * avatar and statusButton hand out the inner views for callers to configure directly. Null strings
 * passed to the text setters are shown as empty text.
 */
package com.dorbetia.sawa.base.zpbaseui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.isVisible
import com.dorbetia.sawa.base.databinding.CommonItemUserInfoBinding
import com.dorbetia.sawa.base.extension.getDp

class CommonUserInfoItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: CommonItemUserInfoBinding = CommonItemUserInfoBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        // Sizes the level badge for this row: a 16dp icon and text size 11.
        binding.levelView.setLevelIconSize(getDp(16))
        binding.levelView.setLevelTextSize(11F)
    }

    /**
     * The three divider methods choose full-width, partial or no divider by setting both divider
     * views together, so at most one is visible.
     */
    fun dividerFull(): CommonUserInfoItemView {
        binding.dividerFull.isVisible = true
        binding.dividerPart.isVisible = false

        return this
    }

    fun dividerPart(): CommonUserInfoItemView {
        binding.dividerFull.isVisible = false
        binding.dividerPart.isVisible = true

        return this
    }

    fun dividerNone(): CommonUserInfoItemView {
        binding.dividerFull.isVisible = false
        binding.dividerPart.isVisible = false

        return this
    }

    fun setLevel(level: Int): CommonUserInfoItemView {
        binding.levelView.setLevel(level)
        return this
    }

    fun avatar(): ImageView {
        return binding.bzivAvatar
    }

    fun name(name: String?): CommonUserInfoItemView {
        binding.tvName.text = name ?: ""

        return this
    }

    fun nameColor(@ColorInt color: Int): CommonUserInfoItemView {
        binding.tvName.setTextColor(color)

        return this
    }

    fun description(desc: String?): CommonUserInfoItemView {
        binding.tvDesc.text = desc ?: ""

        return this
    }

    fun descriptionColor(@ColorInt color: Int): CommonUserInfoItemView {
        binding.tvDesc.setTextColor(color)

        return this
    }

    fun descriptionShowGone(show: Boolean): CommonUserInfoItemView {
        binding.tvDesc.isVisible = show

        return this
    }

    /**
     * Takes an already formatted string; no number formatting happens here.
     */
    fun fansCount(count: String): CommonUserInfoItemView {
        binding.tvFansCount.text = count

        return this
    }

    fun ageGender(age: String, isMale: Boolean): CommonUserInfoItemView {
        binding.ageView.setAgeAndSex(age, isMale)

        return this
    }

    /**
     * Showing age and gender also hides the fan count; hiding them leaves the fan count's
     * visibility as it was, so it does not reappear.
     */
    fun ageGenderShowGone(show: Boolean): CommonUserInfoItemView {
        binding.llAgeGender.isVisible = show
        if (show) {
            binding.llFansCount.isVisible = false
        }

        return this
    }

    fun timeContent(text: String?): CommonUserInfoItemView {
        binding.tvTime.text = text ?: ""
        return this
    }

    fun timeContentColor(@ColorInt color: Int): CommonUserInfoItemView {
        binding.tvTime.setTextColor(color)
        return this
    }

    fun timeContentShowGone(show: Boolean): CommonUserInfoItemView {
        binding.tvTime.isVisible = show

        return this
    }

    fun statusButton(): AppCompatButton {
        return binding.btnStatus
    }

    fun statusButtonShowGone(show: Boolean): CommonUserInfoItemView {
        binding.btnStatus.isVisible = show

        return this
    }

}
