package com.dorbetia.sawa.live.room

import android.view.Gravity
import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.ShapePath

/**
 * Draws [other] shifted along the edge by [offset], measured from the center or from the left end.
 */
class OffsetEdgeTreatment(
    val other: EdgeTreatment,
    val offset: Float,
    val gravity: Int = Gravity.CENTER
): EdgeTreatment() {
    override fun getEdgePath(
        length: Float,
        center: Float,
        interpolation: Float,
        shapePath: ShapePath
    ) {
        // CENTER gives center - offset. For length 100, center 50 and offset 10, that is 40.
        val offsetCenter = when(gravity) {
            Gravity.CENTER -> {//居中
                center - offset
            }
            Gravity.LEFT -> { //偏移给定的offset，注意只是手机横向布局，并不会根据阿语或者英语布局，自己知道自己在干什么吧
                // For length 100 and offset 10 this gives 10, measured from the edge start.
                center - length / 2 + offset
            }
            else -> {
                // Thrown while the shape is drawn, not when the treatment is constructed.
                throw IllegalArgumentException("not support gravity:$gravity")
            }
        }
        other.getEdgePath(length, offsetCenter, interpolation, shapePath)
    }
}
