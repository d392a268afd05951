/*
 * Computes the cross product vec1 × vec2 of two 3-element vectors; for example (1,0,0) × (0,1,0)
 * gives result[2] = 1·1 − 0·0 = 1, that is (0,0,1).
 */
package com.dorbetia.utils

object MathUtil {

    fun crossVector3(vec1: Array<Float>, vec2: Array<Float>): Array<Float> {
        val result = Array(3, {0.0f})
        for(i in 0..2){
            result[i] = 0.0f
        }
        result[0] = vec1[1] * vec2[2] - vec1[2] * vec2[1]
        result[1] = vec1[2] * vec2[0] - vec1[0] * vec2[2]
        result[2] = vec1[0] * vec2[1] - vec1[1] * vec2[0]
        return result
    }

}
