package com.dorbetia.sawa.widget

import android.graphics.Color
import android.view.View
import androidx.annotation.LayoutRes
import com.dorbetia.pk.arab.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * BaseTransBottomSheetDialogFragment for sheets whose content is given as a layout id (0 when the
 * subclass inflates its own view): transparent sheet, opened expanded, with the same peek height,
 * hideable and dragging options.
 */
open class BaseLayoutTransBottomSheetDialogFragment(@LayoutRes contentLayoutId: Int) :
    BottomSheetDialogFragment(contentLayoutId) {
    var mSheetBehavior: BottomSheetBehavior<View>? = null

    private val disableDraggingCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // A drag is answered by expanding again, so the sheet cannot be pulled around.
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                mSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    /**
     * Height of the sheet in pixels; -1 or 0 keeps the default height and peek height.
     */
    open var peekHeight: Int = -1

    open fun isHideable(): Boolean = true

    open fun getDisableDragging(): Boolean = false

    override fun onStart() {
        super.onStart()
        val bottomSheet = dialog?.window?.findViewById<View>(R.id.design_bottom_sheet) ?: return
        bottomSheet.setBackgroundColor(Color.TRANSPARENT)
        val behavior = BottomSheetBehavior.from(bottomSheet)
        mSheetBehavior = behavior
        if (!isHideable()) {
            behavior.isHideable = false
        }
        val height = peekHeight
        if (height > 0) {
            bottomSheet.layoutParams?.height = height
            bottomSheet.post { mSheetBehavior?.peekHeight = height }
        }
        if (getDisableDragging()) {
            behavior.removeBottomSheetCallback(disableDraggingCallback)
            behavior.addBottomSheetCallback(disableDraggingCallback)
        }
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun getTheme(): Int = R.style.TransBottomSheetDialogTheme
}
