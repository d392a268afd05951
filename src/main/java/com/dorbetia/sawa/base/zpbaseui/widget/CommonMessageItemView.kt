/*
 * Shows one row of a message list: avatar, name, age and gender badge, verification mark,
 * description, time, unread count badge and a divider. Its inflated layout is held in a single
 * binding. Each setter writes one child view and returns this view, so a caller can chain calls
 * such as name(...).description(...).msgCount(...). Two accessors hand out the avatar ImageView
 * and the description TextView for work the setters do not cover.
 */
package com.dorbetia.sawa.base.zpbaseui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import com.dorbetia.sawa.base.R
import com.dorbetia.sawa.base.databinding.CommonItemMessageBinding

/**
 * 消息列表Item
 */
class CommonMessageItemView : FrameLayout {

    /**
     * Inflated with attachToRoot true, so the layout's root becomes a child of this FrameLayout as
     * soon as any constructor finishes.
     */
    private val binding = CommonItemMessageBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Sets the age text and picks the male or female rounded background for the badge. It does not
     * change the badge's visibility, which only ageGenderShowGone controls.
     */
    fun ageGender(age: String, isMale: Boolean): CommonMessageItemView {
        binding.tvAge.text = age
        binding.llAgeGender.setBackgroundResource(if (isMale) R.drawable.shape_male_corner_7dp else R.drawable.shape_female_corner_7dp)
        return this
    }

    fun ageGenderShowGone(show: Boolean): CommonMessageItemView {
        binding.llAgeGender.visibility = if (show) View.VISIBLE else View.GONE
        return this
    }

    fun avatar(): ImageView {
        return binding.bzivAvatar
    }

    /**
     * Null becomes empty text. name and timeContent treat null the same way.
     */
    fun description(desc: String?): CommonMessageItemView {
        binding.tvDesc.text = desc ?: ""
        return this
    }

    fun descriptionColor(@ColorInt color: Int): CommonMessageItemView {
        binding.tvDesc.setTextColor(color)
        return this
    }

    fun descriptionShowGone(show: Boolean): CommonMessageItemView {
        binding.tvDesc.visibility = if (show) View.VISIBLE else View.GONE
        return this
    }

    fun descriptionView(): TextView {
        return binding.tvDesc
    }

    /**
     * The three divider methods keep at most one divider visible: full, part, or neither.
     */
    fun dividerFull(): CommonMessageItemView {
        binding.dividerFull.visibility = View.VISIBLE
        binding.dividerPart.visibility = View.GONE
        return this
    }

    fun dividerNone(): CommonMessageItemView {
        binding.dividerFull.visibility = View.GONE
        binding.dividerPart.visibility = View.GONE
        return this
    }

    fun dividerPart(): CommonMessageItemView {
        binding.dividerFull.visibility = View.GONE
        binding.dividerPart.visibility = View.VISIBLE
        return this
    }

    /**
     * A zero or negative count hides the badge, though its text is still set. Counts above 99 are
     * capped, so 5 shows "5", 99 shows "99" and 150 shows "99+".
     */
    fun msgCount(count: Int): CommonMessageItemView {
        binding.cvMsgCnt.visibility = if (count > 0) View.VISIBLE else View.GONE
        val str = if (count > 99) "99+" else count.toString()
        binding.tvMsgCnt.text = str
        return this
    }

    fun name(name: String?): CommonMessageItemView {
        binding.tvName.text = name ?: ""
        return this
    }

    fun nameColor(@ColorInt color: Int): CommonMessageItemView {
        binding.tvName.setTextColor(color)
        return this
    }

    fun timeContent(text: String?): CommonMessageItemView {
        binding.tvTime.text = text ?: ""
        return this
    }

    fun timeContentColor(@ColorInt color: Int): CommonMessageItemView {
        binding.tvTime.setTextColor(color)
        return this
    }

    fun timeContentShowGone(show: Boolean): CommonMessageItemView {
        binding.tvTime.visibility = if (show) View.VISIBLE else View.GONE
        return this
    }

    fun verifyShowGone(show: Boolean): CommonMessageItemView {
        binding.llVerify.visibility = if (show) View.VISIBLE else View.GONE
        return this
    }

    @Deprecated("临时解决方案，尽量别用")
    fun sirdaxEmoji() {
    }
}
