/*
 * Resizes an AnimView to its config's aspect ratio, taking width from the view or, if unmeasured,
 * from the config, capped at screen width.
 */
package com.dorbetia.pk.arab.ui.audio2.effect

import android.view.ViewGroup
import com.blankj.utilcode.util.ScreenUtils
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.AnimView

class AnimViewLayoutRunnable(
    private val animView: AnimView,
    private val config: AnimConfig
) : Runnable {
    override fun run() {
        val layoutParams = animView.layoutParams
        var width = animView.width
        val height = (animView.parent as ViewGroup).height
        if (width <= 0) {
            width = config.width
        }
        width = width.coerceAtMost(ScreenUtils.getScreenWidth())
        // For example, config 750x1334 and width 1080 give 1334*1080/750 = 1920.96, truncated to
        // 1920.
        val scale = config.height * width * 1.0f / config.width
        val finalHeight = scale.toInt()
        if (layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            layoutParams.width = width
            layoutParams.height = finalHeight
        } else if (layoutParams.height > finalHeight || finalHeight in 1 until height || layoutParams.height < 0) {
            layoutParams.height = finalHeight
        }
        animView.layoutParams = layoutParams
    }
}
