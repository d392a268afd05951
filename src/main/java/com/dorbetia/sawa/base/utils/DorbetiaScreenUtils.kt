/*
 * Navigation-bar helpers: one reads the platform navigation_bar_height dimension in pixels, the
 * other decides whether a shown navigation bar covers a window by inspecting the decor view's
 * children and system UI flags.
 */
package com.dorbetia.sawa.base.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.blankj.utilcode.util.Utils
import kotlin.jvm.JvmStatic

object DorbetiaScreenUtils {

    @JvmStatic
    fun getNavigationBarHeight(context: Context): Int {
        val resources = context.resources
        // The framework dimen is resolved by name from the android package at runtime rather than
        // through a compile-time R id.
        val resourceId = resources.getIdentifier(
            "navigation_bar_height",
            "dimen",
            "android"
        )
        return resources.getDimensionPixelSize(resourceId)
    }

    /**
     * 判断界面是否被虚拟键遮挡
     *
     * @param window
     * @return true：界面被遮挡（虚拟键显示） false：没有被遮挡（虚拟键未显示或隐藏）
     */
    @JvmStatic
    fun isNavBarVisible(window: Window): Boolean {
        val decorView = window.decorView as ViewGroup
        //条件1:虚拟导航条背景不为空
        var navBarBackgroundVisible = false
        val count = decorView.childCount
        for(i in 0 until count) {
            val child = decorView.getChildAt(i)
            val id = child.id
            if (id != View.NO_ID) {
                // Child ids are turned into entry names so the framework's navigationBarBackground
                // view can be matched by name.
                if ("navigationBarBackground" == Utils.getApp().resources.getResourceEntryName(id)) {
                    //条件2:虚拟导航条背景显示
                    if (child.visibility == View.VISIBLE) {
                        navBarBackgroundVisible = true
                        break
                    }
                }
            }
        }

        // Both conditions must hold: a visible navigationBarBackground child and no
        // SYSTEM_UI_FLAG_HIDE_NAVIGATION bit; the else branch always yields false.
        return if (navBarBackgroundVisible) {
            val vis = decorView.systemUiVisibility
            (vis and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0
        }else {
            navBarBackgroundVisible
        }
    }


}
