/*
 * Resizes an AnimView so its height follows the aspect ratio in its AnimConfig, with the width
 * capped at the screen width. It uses the view's laid-out width when that is positive, and
 * otherwise the config width.
 */
package com.dorbetia.sawa.live.game.bomb

import android.view.ViewGroup
import com.blankj.utilcode.util.ScreenUtils
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.AnimView
import kotlin.math.min

internal class BombGameControllerStartAnimLayoutRunnable(
    val layout: AnimView,
    val config: AnimConfig,
) :
    Runnable {
    override fun run() {
        val layoutParams = layout.layoutParams
        val realWidth = if (layout.width > 0) layout.width else config.width
        val realWidthLimit = min(realWidth, ScreenUtils.getScreenWidth())
        // Worked example: a 750x1334 config with a width limit of 1080 gives 1080*1334/750 =
        // 1920.96, which truncates to 1920.
        val realHeight = (realWidthLimit * config.height * 1.0f / config.width).toInt()
        val parentHeight = (layout.parent as ViewGroup).height
        // A WRAP_CONTENT width gets both the computed width and height. Any other width keeps its
        // value, and only the height may be replaced.
        if (layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            layoutParams.width = realWidthLimit
            layoutParams.height = realHeight
        } else if (layoutParams.height > realHeight || 1 <= realHeight && realHeight < parentHeight || layoutParams.height < 0) {
            layoutParams.height = realHeight
        }
        // Assigning layoutParams back is what makes the view request a new layout with the changed
        // size.
        layout.layoutParams = layoutParams
    }
}
