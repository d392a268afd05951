/*
 * Reads the live-stream palette from color resources on every access. The main color is also
 * available at any alpha.
 */
package com.dorbetia.sawa.base.zpbaseui

import com.dorbetia.sawa.base.R
import com.blankj.utilcode.util.ColorUtils

object LiveColorUtils {
    /**
     * 直播主色
     */
    val mainColor: Int
        get() = getMainColor(255)

    /**
     * 直播主色深色
     */
    val mainColorDark: Int
        get() {
            return ColorUtils.getColor(R.color.live_main_color_dark)
        }

    /**
     * 禁用色
     */
    val disableColor: Int
        get() {
            return ColorUtils.getColor(R.color.live_disable_color)
        }

    fun getMainColor(alphaPercent: Float): Int {
        // A fraction from 0 to 1 is scaled to 0–255 and truncated; for example, 0.5f becomes 127.
        return getMainColor((alphaPercent * 255).toInt())
    }

    fun getMainColor(alpha: Int): Int {
        // The given alpha replaces the alpha component of the resource color.
        return ColorUtils.setAlphaComponent(ColorUtils.getColor(R.color.live_main_color), alpha)
    }
}
