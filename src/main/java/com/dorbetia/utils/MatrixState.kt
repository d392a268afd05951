/*
 * Holds the transform state for a scene: a current model matrix with a fixed push/pop stack, a
 * view matrix, a projection matrix and their cached product. setCamera and each projection setter
 * recompute viewProjMatrix as projection times view, so the two can be set in either order.
 * finalMatrix then multiplies that cached product by the current model matrix for each object
 * drawn.
 */
package com.dorbetia.utils

import android.opengl.Matrix

class MatrixState {
    val currMatrix: FloatArray
    val mProjMatrix = FloatArray(16)
    val mVMatrix = FloatArray(16)
    val mMVPMatrix = FloatArray(16)
    val viewProjMatrix = FloatArray(16)
    val lightLocationSun = FloatArray(3)
    var cameraFB = FloatArray(3)
    var lightPositionFBSun = FloatArray(3)

    // 保护变换矩阵的栈
    val mStack = ArrayList<FloatArray>()
    /**
     * stackTop starts at 0 and pushMatrix increments it before copying, so slot 0 is never written
     * and the ten preallocated slots allow nine nested pushes; every push must be paired with a
     * pop.
     */
    var stackTop = 0
    /**
     * These fields record the arguments of the last setProjectFrustum call.
     */
    var leftFrustum = 0f
    var rightFrustum = 0f
    var topFrustum = 0f
    var bottomFrustum = 0f
    var nearFrustum = 0f
    var farFrustum = 0f
    var nearO = 0f
    var farO = 0f
    var camera = FloatArray(4)

    //setInitStack:将当前变换矩阵置为单位矩阵
    fun setInitStack() {
        Matrix.setIdentityM(currMatrix, 0)
    }

    //pushMatrix:保护当前要求进变换矩阵
    fun pushMatrix() {
        stackTop++
        for (i in 0..15) {
            mStack[stackTop][i] = currMatrix[i]
        }
    }

    //popMatrix:恢复之前保护的变换矩阵
    fun popMatrix() {
        for (i in 0..15) {
            currMatrix[i] = mStack[stackTop][i]
        }
        stackTop--
    }

    //translate : 执行平移变换
    fun translate(x: Float, y: Float, z: Float) {
        Matrix.translateM(currMatrix, 0, x, y, z)
    }

    //rotate : 执行旋转变换
    fun rotate(angle: Float, x: Float, y: Float, z: Float) {
        Matrix.rotateM(currMatrix, 0, angle, x, y, z)
    }

    fun getMMatrix(): FloatArray {
        return currMatrix
    }

    fun getProjMatrix(): FloatArray {
        return mProjMatrix
    }

    fun getCaMatrix(): FloatArray {
        return mVMatrix
    }

    //特殊用途:
    //获取具体物体的总变换矩阵
    val finalMatrix: FloatArray
        get() {
            Matrix.multiplyMM(mMVPMatrix, 0, viewProjMatrix, 0, currMatrix, 0)
            // The result is written into the shared mMVPMatrix, so the next read of finalMatrix
            // overwrites the array returned here.
            return mMVPMatrix
        }

    //scale : 执行缩放变换
    fun scale(x: Float, y: Float, z: Float) {
        Matrix.scaleM(currMatrix, 0, x, y, z)
    }

    //setCamera()方法用于设置摄像机
    fun setCamera(
        cx: Float, cy: Float, cz: Float,
        tx: Float, ty: Float, tz: Float,
        upx: Float, upy: Float, upz: Float
    ) {
        Matrix.setLookAtM(
            mVMatrix, 0, cx, cy, cz, tx, ty, tz, upx, upy, upz
        )
        // cameraFB gets a fresh array on each call, so arrays obtained earlier keep the old
        // position.
        cameraFB = floatArrayOf(cx, cy, cz)
        //求出两矩阵的乘积并赋值给视图投影矩阵viewProjMatrix
        Matrix.multiplyMM(
            viewProjMatrix, 0, mProjMatrix, 0, mVMatrix, 0
        )
    }

    //setOrthoM()方法设置正交投影
    fun setOrthoM(
        left: Float, right: Float,
        bottom: Float, top: Float,
        nearZ: Float, farZ: Float
    ) {
        Matrix.orthoM(
            mProjMatrix, 0, left, right, bottom, top, nearZ, farZ
        )
        //求出两矩阵的乘积并赋值给视图投影矩阵viewProjMatrix
        Matrix.multiplyMM(
            viewProjMatrix, 0,
            mProjMatrix, 0, mVMatrix, 0
        )
    }

    //setProjectFrustum()方法设置透视投影
    fun setProjectFrustum(
        left: Float, right: Float,
        bottom: Float, top: Float,
        near: Float, far: Float
    ) {
        leftFrustum = left
        rightFrustum = right
        bottomFrustum = bottom
        topFrustum = top
        nearFrustum = near
        farFrustum = far
        Matrix.frustumM(
            mProjMatrix, 0, left, right, bottom, top, near, far
        )
        //求出两矩阵的乘积并赋值给视图投影矩阵viewProjMatrix
        Matrix.multiplyMM(
            viewProjMatrix, 0,
            mProjMatrix, 0,
            mVMatrix, 0
        )
    }

    /**
     * After the first call, lightPositionFBSun refers to the same array as lightLocationSun, so a
     * later write to either one shows in both.
     */
    fun setLightLocationSun(x: Float, y: Float, z: Float) {
        lightLocationSun[0] = x
        lightLocationSun[1] = y
        lightLocationSun[2] = z
        // 光源位置数组与lightLocationSun共用同一数组
        lightPositionFBSun = lightLocationSun
    }

    init {
        // currMatrix starts as all zeros, so setInitStack must run before translate, rotate or
        // scale give meaningful results.
        currMatrix = FloatArray(16)

        for (i in 0..9) //初始化存储矩阵变换值的栈，循环创建 10 个浮点数组。
        {
            val tmp = FloatArray(16)
            mStack.add(tmp)
        }
    }

}
