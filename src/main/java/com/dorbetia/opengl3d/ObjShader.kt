/*
 * Builds the GL program used to draw the models from two shader sources stored in assets. It then
 * looks up each attribute and uniform location by name and keeps it in a public field for drawing
 * code to bind. initShader needs a current GL context on the calling thread, and the location
 * fields hold meaningful values only after it returns. A failed lookup leaves -1 in its field and
 * is logged, not thrown.
 */
package com.dorbetia.opengl3d

import android.content.Context
import android.opengl.GLES30
import android.util.Log

import com.dorbetia.opengl3d.abs.IShader
import com.dorbetia.utils.GlUtil
import com.dorbetia.utils.ShaderUtil

class ObjShader: IShader {
    companion object{
        const val TAG = "ObjShader"
    }

    /**
     * Stays 0 until initShader runs. Fields that start at 0 rather than -1 do not read as missing
     * before then.
     */
    var mProgram = 0
    var maPositionHandle = 0
    var maTexCoorHandle = 0
    var muMVPMatrixHandle = 0
    var muMMatrixHandle = 0
    var muLightLocationHandle = 0
    var muCameraHandle = 0
    var maNormalHandle = 0
    var muMVPMatrixHandleLS = 0
    var sTextureHandle = 0
    var cubeTextureHandle = 0
    var sDepthTextureHandle = 0
    var reflectEnvHandle = 0
    var kaHandle = 0
    var ksHandle = 0
    var nsHandle = -1
    var nfHandle = -1
    var shadowFactorHandle = -1

    /**
     * Calling this again builds a new program and overwrites every handle field.
     */
    override fun initShader(context: Context) {
        val vShader = ShaderUtil.loadFromAssets("shader/vechile.vert", context.resources)
        val fShader = ShaderUtil.loadFromAssets("shader/vechile.frag", context.resources)

        //基于顶点、片元着色脚本创建完整程序
        mProgram = ShaderUtil.createProgram(vShader, fShader)
        //获取程序中顶点位置属性的引用
        maPositionHandle = GLES30.glGetAttribLocation(mProgram, "aPosition")
        //获取程序中顶点法向量属性的引用
        maNormalHandle = GLES30.glGetAttribLocation(mProgram, "aNormal")
        //获取程序中顶点纹理坐标属性的引用
        maTexCoorHandle = GLES30.glGetAttribLocation(mProgram, "aTexCoor")
        //获取程序中总变换矩阵的引用
        muMVPMatrixHandle = GLES30.glGetUniformLocation(mProgram, "uMVPMatrix")
        //获取位置、旋转变换矩阵引用
        muMMatrixHandle = GLES30.glGetUniformLocation(mProgram, "uMMatrix")
        //获取程序中光源位置引用
        muLightLocationHandle = GLES30.glGetUniformLocation(mProgram, "uLightLocation")
        //摄像机位置
        muCameraHandle = GLES30.glGetUniformLocation(mProgram, "uCamera")
        // 获取绘制深度图中使用
        muMVPMatrixHandleLS = GLES30.glGetUniformLocation(mProgram, "uMVPMatrixGY")
        //纹理采样器
        sTextureHandle = GLES30.glGetUniformLocation(mProgram, "sTexture")
        //深度信息的纹理采样器
        sDepthTextureHandle = GLES30.glGetUniformLocation(mProgram, "sTextureDepth")
        // 立方体纹理采样器
        cubeTextureHandle = GLES30.glGetUniformLocation(mProgram, "cubeTexture")
        // 是否有环境立方体
        reflectEnvHandle = GLES30.glGetUniformLocation(mProgram, "reflectEnv")

        // All four material uniforms are part of the validity check below, so a shader without any
        // one of them logs an error.
        kaHandle = GLES30.glGetUniformLocation(mProgram, "ka")
        ksHandle = GLES30.glGetUniformLocation(mProgram, "ks")
        nsHandle = GLES30.glGetUniformLocation(mProgram, "ns")
        nfHandle = GLES30.glGetUniformLocation(mProgram, "nf")
        // 阴影参数
        shadowFactorHandle = GLES30.glGetUniformLocation(mProgram, "shadowFactor")

        // GL returns -1 for a name it cannot find or that the compiler removed as unused.
        // cubeTexture and reflectEnv are left out of this check, so their absence is not reported.
        val valid = maPositionHandle != -1 && maTexCoorHandle != -1 &&
                muMVPMatrixHandle != -1 && muMMatrixHandle != -1 &&
                muLightLocationHandle != -1 && muCameraHandle != -1 &&
                maNormalHandle != -1 && muMVPMatrixHandleLS != -1 &&
                sTextureHandle != -1 && sDepthTextureHandle != -1 &&
                kaHandle != -1 && ksHandle != -1 && nsHandle != -1 && nfHandle != -1 &&
                shadowFactorHandle != -1
        // The result is only logged, and initShader returns normally either way.
        if (valid) {
            Log.d(TAG, "ObjShader initShader success")
        } else {
            Log.e(TAG, "ObjShader Can not get shader handle!")
        }

        GlUtil.checkGlError("initShader")
    }
}
