/*
 * Compiles the drawColor vertex and fragment shaders from assets and stores the locations of their
 * attributes and uniforms. ColorObjModel reads these handles to set up vertex attributes and
 * upload uniforms. initShader makes GL calls, so it must run with a GL context current, and it
 * must finish before any model that uses these handles is loaded or drawn.
 */
package com.dorbetia.opengl3d

import android.content.Context
import android.opengl.GLES30
import android.util.Log
import com.dorbetia.opengl3d.abs.IShader
import com.dorbetia.utils.GlUtil
import com.dorbetia.utils.ShaderUtil

class ColorObjShader(
): IShader {
    /**
     * Stays 0 until initShader has stored the program id from createProgram.
     */
    var mColorProgram = 0
    // 顶点shader
    var maPositionHandle = 0
    var bodyColorHandle = 0
    // 光
    var maNormalHandle = 0
    var muMVPMatrixHandle = 0
    var muMMatrixHandle = 0
    var muLightLocationHandle = 0
    var muCameraHandle = 0
    // 深度纹理shader
    var muMVPMatrixHandleLS = 0
    var sDepthTextureHandle = 0
    // 天空盒反射
    var cubeTextureHandle = 0
    // 材质参数
    var kaHandle = 0
    var ksHandle = 0
    /**
     * These two start at -1, the value GL returns for a name it cannot find; all other handles
     * start at 0 until initShader sets them.
     */
    var nsHandle = -1
    var shadowFactorHandle = -1

    override fun initShader(context: Context) {
        // 加载颜色绘制着色器
        val vertex = ShaderUtil.loadFromAssets("shader/drawColor.vert", context.resources)
        val fragment = ShaderUtil.loadFromAssets("shader/drawColor.frag", context.resources)
        mColorProgram = ShaderUtil.createProgram(vertex, fragment)
        // Attribute locations come from glGetAttribLocation and uniform locations from
        // glGetUniformLocation; mixing the two calls up would return -1.
        maPositionHandle = GLES30.glGetAttribLocation(mColorProgram, "aPosition")
        bodyColorHandle = GLES30.glGetUniformLocation(mColorProgram, "bodyColor")
        maNormalHandle = GLES30.glGetAttribLocation(mColorProgram, "aNormal")
        muMVPMatrixHandle = GLES30.glGetUniformLocation(mColorProgram, "uMVPMatrix")
        muMMatrixHandle = GLES30.glGetUniformLocation(mColorProgram, "uMMatrix")
        muLightLocationHandle = GLES30.glGetUniformLocation(mColorProgram, "uLightLocation")
        muCameraHandle = GLES30.glGetUniformLocation(mColorProgram, "uCamera")

        muMVPMatrixHandleLS = GLES30.glGetUniformLocation(mColorProgram, "uMVPMatrixGY") // 深度纹理
        sDepthTextureHandle = GLES30.glGetUniformLocation(mColorProgram, "sTextureDepth") // 深度纹理
        // Points to the sampler that ColorObjModel sets to texture unit 1.
        cubeTextureHandle = GLES30.glGetUniformLocation(mColorProgram, "cubeTexture") // 天空盒立方体纹理

        kaHandle = GLES30.glGetUniformLocation(mColorProgram, "ka") // 材质 环境光反射系数
        ksHandle = GLES30.glGetUniformLocation(mColorProgram, "ks") // 材质 镜面反射系数
        nsHandle = GLES30.glGetUniformLocation(mColorProgram, "ns") // 材质 高光指数
        shadowFactorHandle = GLES30.glGetUniformLocation(mColorProgram, "shadowFactor") // 阴影因子

        // The shader compiler can optimize away a name that is declared but not used, and its
        // location is then -1. cubeTextureHandle is not part of this check.
        if (
            maPositionHandle == -1 ||
            bodyColorHandle == -1 ||
            muMVPMatrixHandle == -1 ||
            muMMatrixHandle == -1 ||
            muLightLocationHandle == -1 ||
            muCameraHandle == -1 ||
            maNormalHandle == -1 ||
            // 深度纹理
            muMVPMatrixHandleLS == -1 ||
            sDepthTextureHandle == -1 ||

            ksHandle == -1 ||
            kaHandle == -1 ||
            nsHandle == -1 ||
            shadowFactorHandle == -1
        ) {
            // A missing handle is only logged, not thrown, so drawing still goes ahead with the -1
            // locations.
            Log.e(TAG, "ColorObjShader Can not get shader handle!")
        } else {
            Log.d(TAG, "ColorObjShader initShader success")
        }
        // Any GL error left by the program build or the lookups is reported here with this label.
        GlUtil.checkGlError("ColorObjShader initShader")
    }

    companion object {
        const val TAG = "ColorObjShader"
    }
}
