package com.dorbetia.opengl3d

import android.content.Context
import android.opengl.GLES30
import android.util.Log
import com.dorbetia.opengl3d.abs.IShader
import com.dorbetia.utils.GlUtil
import com.dorbetia.utils.ShaderUtil

/**
 * Shader of the depth pass: draws the models as seen from the light into the depth map that
 * the shadow lookup of [ObjShader] reads. It needs only the vertex positions.
 */
class ObjDepthShader : IShader {
    companion object {
        const val TAG = "ObjDepthShader"
    }

    var mProgramDep = 0
    var maPositionHandle_dep = 0
    var muMVPMatrixHandle_dep = 0

    /**
     * Must run on the thread that holds the current GL context.
     */
    override fun initShader(context: Context) {
        val vShader = ShaderUtil.loadFromAssets("shader/depth.vert", context.resources)
        val fShader = ShaderUtil.loadFromAssets("shader/depth.frag", context.resources)
        mProgramDep = ShaderUtil.createProgram(vShader, fShader)
        maPositionHandle_dep = GLES30.glGetAttribLocation(mProgramDep, "aPosition")
        muMVPMatrixHandle_dep = GLES30.glGetUniformLocation(mProgramDep, "uMVPMatrix")
        if (maPositionHandle_dep == -1 || muMVPMatrixHandle_dep == -1) {
            Log.e(TAG, "ObjDepthShader Can not get shader handle!")
        }
        GlUtil.checkGlError("initShader")
    }
}
