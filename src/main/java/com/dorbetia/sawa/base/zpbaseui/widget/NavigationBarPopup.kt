/*
 * Hosts a layout with left and right button areas and a tab indicator, inflated lazily and added
 * by hand in init. The frame is pinned to LTR while the indicator takes its direction from
 * GlobalDirectionUtil. Both side areas start gone until leftIcon shows the left one.
 */
package com.dorbetia.sawa.base.zpbaseui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.dorbetia.sawa.base.databinding.ZpBaseUiNavigationBarPopupBinding
import com.dorbetia.sawa.base.extension.layoutInflater
import com.dorbetia.sawa.base.utils.GlobalDirectionUtil

class NavigationBarPopup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding: ZpBaseUiNavigationBarPopupBinding by lazy {
        ZpBaseUiNavigationBarPopupBinding.inflate(layoutInflater, this, false)
    }

    val navigationIndicator get() = binding.navigationIndicator

    /**
     * Reading navigationIndicator is the first access of binding, so inflation happens here,
     * before addView attaches its root.
     */
    init {
        navigationIndicator.layoutDirection = GlobalDirectionUtil.queryLayoutDirection()
        lockLtr()
        addView(binding.root)
        binding.layoutLeft.isVisible = false
        binding.layoutRight.isVisible = false
    }

    /**
     * When exactly one side is shown, the other becomes invisible rather than gone, so it still
     * takes its space.
     */
    private fun checkIconVisible() {
        with(binding) {
            if (layoutLeft.isVisible && !layoutRight.isVisible) layoutRight.isInvisible = true
            if (!layoutLeft.isVisible && layoutRight.isVisible) layoutLeft.isInvisible = true
        }
    }

    private fun lockLtr() {
        layoutDirection = View.LAYOUT_DIRECTION_LTR
    }

    fun leftIcon(
        @DrawableRes
        resId: Int? = null,
        onClickListener: OnClickListener
    ) {
        binding.layoutLeft.isVisible = true
        checkIconVisible()
        // A null resId keeps the current image; the listener is always replaced.
        resId?.let { binding.ivLeft.setImageResource(resId) }
        binding.layoutLeft.setOnClickListener(onClickListener)
    }
}
