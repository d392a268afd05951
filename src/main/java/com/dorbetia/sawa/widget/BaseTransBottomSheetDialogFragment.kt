/*
 * Sets up the Material bottom sheet each time the dialog starts. onStart finds the sheet view in
 * the dialog window and applies the open properties, which subclasses override: transparent
 * background, hideability, fixed height and drag lock. It then expands the sheet. mSheetBehavior
 * stays null until onStart has found that view.
 */
package com.dorbetia.sawa.widget

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.dorbetia.library.log.L
import com.dorbetia.pk.arab.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

@Deprecated("请使用 BaseBottomDialogFragment")
open class BaseTransBottomSheetDialogFragment : BottomSheetDialogFragment() {
    /**
     * Reassigned from the same sheet view on every onStart; it is null before the first start or
     * if the sheet view is missing.
     */
    var mSheetBehavior: BottomSheetBehavior<View>? = null
    private val mBottomSheetBehaviorDisableDraggingCallback: BottomSheetBehavior.BottomSheetCallback by lazy {
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(
                bottomSheet: View,
                newState: Int
            ) {
                // Dragging is cancelled by snapping back to collapsed as soon as a drag begins; it
                // acts through mSheetBehavior, so it depends on onStart having set that first.
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    mSheetBehavior?.apply {
                        state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        L.i(javaClass.simpleName, "onCreate")
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // design_bottom_sheet is the container id the Material bottom sheet dialog uses; if it
            // is not found, none of the settings below are applied.
            val bottomSheet = findViewById<View>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                if (transparentBackground) {
                    bottomSheet.setBackgroundColor(Color.TRANSPARENT)
                }
                mSheetBehavior = BottomSheetBehavior.from(bottomSheet)
                if (!isHideable) {
                    mSheetBehavior?.isHideable = false
                }
                // The default of -1 keeps the layout height. A value such as 600 sets both the
                // view height and the peek height to 600 px, so collapsed and expanded show the
                // same sheet. The peek height is posted so it runs after this onStart pass.
                if (peekHeight > 0) {
                    bottomSheet.apply {
                        layoutParams?.height = peekHeight
                        post { mSheetBehavior?.peekHeight = peekHeight }
                    }
                }
                if (disableDragging) {
                    mSheetBehavior?.addBottomSheetCallback(mBottomSheetBehaviorDisableDraggingCallback)
                }
                // Set last, after the callback is attached.
                mSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // 禁止拖拽
    open val disableDragging: Boolean
        get() = false
    /**
     * Overridable flags read only in onStart, so changing them after the sheet has started has no
     * effect until the next start.
     */
    open val transparentBackground: Boolean = true
    open val peekHeight: Int = -1
    open val isHideable: Boolean = true

    override fun getTheme(): Int = R.style.TransBottomSheetDialogTheme
}
