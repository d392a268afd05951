/*
 * Bottom-anchored dialog fragment that sizes its window from dialogHeight() once the activity is
 * created. It pins the window to the bottom with a transparent background and the bottom-dialog
 * animation. It then picks full screen, wrap content or a fixed pixel height.
 */
package com.dorbetia.sawa.base.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager

import com.dorbetia.sawa.base.R
import com.blankj.utilcode.util.ScreenUtils

abstract class BaseBottomDialogFragment : BaseDialogFragment() {

    /**
     * 返回DialogFragment高度（px），返回0则为0.6倍屏幕高度
     * 如果返回[WARP_CONTENT]，则包裹内容
     */
    abstract fun dialogHeight(): Int

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A return of 0 means 60% of the display height, so a 2000 px display gives 1200 px.
        // dialogHeight() is called again in the else branch, so it should return the same value
        // each time.
        val height = if (dialogHeight() == 0) {
            (resources.displayMetrics.heightPixels * 0.6f).toInt()
        } else {
            dialogHeight()
        }

        // window背景设置
        val window = dialog?.window
        window?.setGravity(Gravity.BOTTOM)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setWindowAnimations(R.style.BaseBottomDialogAnimation)

        // Heights at or above the screen height fill the screen. WARP_CONTENT (-1) is below any
        // screen height, so it falls through to the next check.
        if (height >= ScreenUtils.getScreenHeight()) {
            window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        } else if (height == WARP_CONTENT) {
            window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        } else {
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, height)
        }
    }

    companion object {
        const val WARP_CONTENT = -1
    }
}
