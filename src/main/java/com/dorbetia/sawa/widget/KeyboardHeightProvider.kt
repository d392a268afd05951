/*
 * Estimates the soft keyboard height with an invisible, zero-width, full-height PopupWindow set to
 * ADJUST_RESIZE, whose visible frame shrinks when the keyboard opens. The popup is shown on the
 * activity's decor view at ON_START and dismissed at ON_STOP. On each global layout, the visible
 * frame's bottom is compared with the largest bottom seen so far, and the gap is reported to the
 * listener. init must be called before anything happens, since it creates the content view and
 * registers both observers.
 */
package com.dorbetia.sawa.widget

import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.blankj.utilcode.util.ScreenUtils

/**
 * 键盘高度监听
 *
 * 判断键盘：heightMax（一般是键盘高度最大），heightMax - 当前值（中间模式，或者关闭键盘过程中的值）才是键盘高度
 */

class KeyboardHeightProvider : PopupWindow(),
    ViewTreeObserver.OnGlobalLayoutListener {

    private var mActivity: FragmentActivity? = null
    private var rootView: View? = null
    private var listener: HeightListener? = null
    /**
     * Largest visible bottom seen so far, treated as the bottom with no keyboard; it never
     * decreases.
     */
    private var heightMax = 0
    private val screenHeight by lazy {
        ScreenUtils.getScreenHeight()
    }

    val rect by lazy {
        Rect()
    }

    interface HeightListener {
        /**
         *
         * @param height Int
         */
        fun onHeightChanged(height: Int)
    }

    fun init(activity: FragmentActivity, listener: HeightListener) {
        this.mActivity = activity
        this.listener = listener
        rootView = View(activity)
        contentView = rootView
        setWidth(0)
        height = ViewGroup.LayoutParams.MATCH_PARENT
        rootView?.viewTreeObserver?.addOnGlobalLayoutListener(this)
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        // Makes the popup take part in input method layout, so ADJUST_RESIZE shrinks it along with
        // the keyboard.
        inputMethodMode = INPUT_METHOD_NEEDED

        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> {
                    if (!isShowing) {
                        mActivity?.window?.let { window ->
                            window.decorView?.let {
                                showAtLocation(it, Gravity.NO_GRAVITY, 0, 0)
                            }
                        }
                    }
                }
                Lifecycle.Event.ON_STOP -> {
                    if (isShowing) {
                        dismiss()
                    }
                }
                else -> {}
            }
        })
    }

    override fun onGlobalLayout() {
        rootView?.getWindowVisibleDisplayFrame(rect)
        if (rect.bottom > heightMax) {
            heightMax = rect.bottom
        }
        val height = heightMax - rect.bottom
        // Gaps over half the screen are not reported; e.g. with screenHeight 2000 and heightMax
        // 2000, a bottom of 1200 reports 800, while a bottom of 900 (gap 1100) reports nothing.
        if (height > screenHeight / 2) {
            return
        }
        listener?.onHeightChanged(height)
    }

}
