/*
 * Builds a 4x4 column-major rotation matrix, the layout android.opengl.Matrix uses, for angle sita
 * in radians about axis, which must be unit length for a pure rotation. For axis (0,0,1) and sita
 * π/2, cos is 0 and sin is 1, so matrix[1] = 1 and matrix[4] = -1, which maps x onto y.
 */
package com.dorbetia.utils

import kotlin.math.cos
import kotlin.math.sin

object MatrixUtil {
    const val TAG = "MatrixUtil"
    fun getRotateMatrix(axis: FloatArray, sita: Float): FloatArray {
        val matrix = FloatArray(16)
        matrix[3] = 0f
        matrix[7] = 0f
        matrix[11] = 0f
        matrix[15] = 1f
        matrix[14] = 0f
        matrix[13] = 0f
        matrix[12] = 0f
        val cos = cos(sita.toDouble()).toFloat()
        val sin = sin(sita.toDouble()).toFloat()
        matrix[0] = cos + (1 - cos) * axis[0] * axis[0]
        matrix[1] = (1 - cos) * axis[0] * axis[1] + axis[2] * sin
        matrix[2] = (1 - cos) * axis[0] * axis[2] - axis[1] * sin
        matrix[4] = (1 - cos) * axis[0] * axis[1] - axis[2] * sin
        matrix[5] = cos + (1 - cos) * axis[1] * axis[1]
        matrix[6] = (1 - cos) * axis[1] * axis[2] + axis[0] * sin
        matrix[8] = (1 - cos) * axis[0] * axis[2] + axis[1] * sin
        matrix[9] = (1 - cos) * axis[1] * axis[2] - axis[0] * sin
        matrix[10] = cos + (1 - cos) * axis[2] * axis[2]
        return matrix
    }
}
