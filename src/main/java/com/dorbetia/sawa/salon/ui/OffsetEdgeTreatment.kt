/*
 * Draws a wrapped EdgeTreatment with its center shifted along the edge; gravity other than CENTER
 * or LEFT throws when the path is built.
 */
package com.dorbetia.sawa.salon.ui

import android.view.Gravity
import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.ShapePath

/**
 * <pre>
 *     description: 某个平移的边的路径
 * </pre>
 */
class OffsetEdgeTreatment(
    /**
     * 被平移的边, 可以是任何[EdgeTreatment]的子类, 例如[com.dorbetia.sawa.salon.ui.OffsetEdgeTreatment]
     */
    val other: EdgeTreatment,
    /**
     * 平移距离
     */
    val offset: Float,
    /**
     * 平移方向
     */
    val gravity: Int = Gravity.CENTER
) : EdgeTreatment() {
    override fun getEdgePath(length: Float, center: Float, interpolation: Float, shapePath: ShapePath) {
        // On an edge of length 100 with offset 30, CENTER (center 50) gives 20 and LEFT gives 70,
        // measured from the far end.
        val centerNew = when (gravity) {
            Gravity.CENTER -> {
                center - offset
            }
            Gravity.LEFT -> {
                length - offset
            }
            else -> throw IllegalArgumentException("not support gravity:${gravity}")
        }
        other.getEdgePath(length, centerNew, interpolation, shapePath)
    }
}
