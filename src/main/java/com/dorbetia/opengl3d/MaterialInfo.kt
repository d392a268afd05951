/*
 * Holds one named material's values: three-element arrays kd, ka and ks, a texture path in mapKd,
 * and optional floats. isNoTexture reports whether mapKd has no characters, and toString prints
 * name, kd, ka and mapKd.
 */
package com.dorbetia.opengl3d

class MaterialInfo(
    var rootDirectory: String = "",
    val name: String) {
    val kd = FloatArray(3)
    val ka = FloatArray(3)
    val ks = FloatArray(3) {
        0.7f
    }
    var mapKd = ""
    var d: Float = 1f
    var nf: Float? = null
    var ns: Float? = null

    /**
     * Sets every ka channel to 0.3 and repeats the 0.7 already given to ks by its initializer,
     * while kd keeps its zeros.
     */
    init {
        ka[0] = 0.3f
        ka[1] = 0.3f
        ka[2] = 0.3f
        ks[0] = 0.7f
        ks[1] = 0.7f
        ks[2] = 0.7f
    }

    val isNoTexture: Boolean
        get() = mapKd.isEmpty()

    override fun toString(): String {
        return "name:$name kd:[${kd[0]} ${kd[1]} ${kd[2]}] ka:[${ka[0]} ${ka[1]} ${ka[2]}] mapKd:$mapKd"
    }

    companion object {
        const val TAG = "MaterialInfo"
    }
}
