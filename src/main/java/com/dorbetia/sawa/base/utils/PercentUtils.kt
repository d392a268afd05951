package com.dorbetia.sawa.base.utils

import com.blankj.utilcode.util.ScreenUtils

object PercentUtils {
    /**
     * 根据设计工程的单位进行校准
     * @param value 在工程模式中标记的value
     * @param height 设计稿中记录的总高度
     */
    fun height(value: Int, height: Int): Int {
        // The product is converted to float before dividing, so truncation happens only at the
        // end. For example, a 1920 px screen with value 100 of a 1334 design gives 143. A height
        // of 0 gives Int.MAX_VALUE instead of throwing.
        return (ScreenUtils.getScreenHeight() * value * 1.0f / height).toInt()
    }

    /**
     * 根据设计工程的单位进行校准
     * @param value 在工程模式中标记的value
     * @param width 设计稿中记录的总宽度
     */
    fun width(value: Int, width: Int): Int {
        // Same scaling against screen width. For example, a 1080 px screen with value 75 of a 750
        // design gives 108.
        return (ScreenUtils.getScreenWidth() * value * 1.0f / width).toInt()
    }

}
