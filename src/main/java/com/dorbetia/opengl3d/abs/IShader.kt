/*
 * Contract for shaders that set themselves up from an Android Context.
 */
package com.dorbetia.opengl3d.abs

import android.content.Context

interface IShader {
    fun initShader(context: Context)
}
