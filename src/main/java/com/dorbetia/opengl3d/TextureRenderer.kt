/*
 * Adapts a ModelDrawer to the GLTextureView Renderer callbacks and adds one-shot frame capture.
 * Surface callbacks forward to the drawer, passing null where it takes a GL object, and the
 * surface size is kept so capture and onResume can reuse it. captureDraw raises a flag and
 * requests a render; the next frame that draws successfully reads the framebuffer and hands it to
 * captureCallBack.
 */
package com.dorbetia.opengl3d

import android.content.Context
import android.opengl.GLES30
import android.util.Log
import com.dorbetia.opengl3d.gles.glview.GLTextureView
import com.dorbetia.opengl3d.gles.glview.Renderer
import com.dorbetia.sawa.base.sa.SaUtils
import java.nio.ByteBuffer

class TextureRenderer(
    val context: Context,
    val glSurfaceView: GLTextureView
) : Renderer {

    private val TAG = "TextureRenderer"

    private val modelDrawer = ModelDrawer(context)
    fun addModelGroup(modelGroup: ObjModelGroup) = modelDrawer.addModelGroup(modelGroup)
    fun removeModelGroup(modelGroup: ObjModelGroup) = modelDrawer.removeModelGroup(modelGroup)

    /**
     * Receives the RGBA pixels of a captured frame, invoked from inside onDrawFrame.
     */
    var captureCallBack: ((data: ByteBuffer, width: Int, height: Int) -> Unit)? = null
    /**
     * Written by captureDraw and read in onDrawFrame, which may run on different threads, hence
     * volatile.
     */
    @Volatile
    private var needCapture: Boolean = false

    /**
     * Last size from onSurfaceChanged; it stays 0 until that first runs, giving an empty capture
     * buffer and a 0x0 resize in onResume.
     */
    private var width = 0
    private var height = 0

    fun captureDraw() {
        needCapture = true
        glSurfaceView.requestRender()
    }

    fun clearHandle() {
        modelDrawer.clearTexture()
        modelDrawer.clearBuffer()
    }

    /**
     * Releases textures and buffers before the drawer's own teardown, then drops its temporary
     * data.
     */
    fun onDestroy() {
        SaUtils.track("ModelDrawer", "method" to "onDestroy")
        clearHandle()
        modelDrawer.onDestroy()
        modelDrawer.clearTempData()
    }

    override fun onDrawFrame() {
        Log.d(TAG, "onDrawFrame")
        val drawSuccess = modelDrawer.onDrawFrame(null)
        // A failed draw leaves the flag set, so capture moves to the next successful frame. At
        // 1080x1920 the buffer is 1080*1920*4 = 8,294,400 bytes, and glReadPixels fills it from
        // the bottom row up.
        if (needCapture && drawSuccess) {
            val data = ByteBuffer.allocate(width * height * 4)
            GLES30.glReadPixels(0, 0, width, height, GLES30.GL_RGBA, GLES30.GL_UNSIGNED_BYTE, data)
            captureCallBack?.invoke(data, width, height)
            needCapture = false
        }
    }

    /**
     * Rebuilds GL state by replaying the creation and resize callbacks with the stored size.
     */
    fun onResume() {
        SaUtils.track("ModelDrawer", "method" to "onResume")
        onSurfaceCreated()
        onSurfaceChanged(width, height)
    }

    override fun onSurfaceChanged(width: Int, height: Int) {
        Log.d(TAG, "onSurfaceChanged")
        this.width = width
        this.height = height
        modelDrawer.onSurfaceChanged(null, width, height)
    }

    override fun onSurfaceCreated() {
        Log.d(TAG, "onSurfaceCreated")
        modelDrawer.initialize(null, null)
    }

    override fun onSurfaceDestroyed() {
    }

    fun setCamera(cameraX: Float, cameraY: Float, cameraZ: Float) {
        modelDrawer.setCamera(cameraX, cameraY, cameraZ)
    }

    fun setTarget(targetX: Float, targetY: Float, targetZ: Float) {
        modelDrawer.setTarget(targetX, targetY, targetZ)
    }

    fun setLight(lightX: Float, lightY: Float, lightZ: Float) {
        modelDrawer.setLight(lightX, lightY, lightZ)
    }

    /**
     * Horizontal delta drives rotation about Y, and the vertical delta below drives rotation about
     * X.
     */
    fun setDeltaX(deltaX: Float) {
        modelDrawer.setRotateY(deltaX)
    }

    fun setDeltaY(deltaY: Float) {
        modelDrawer.setRotateX(deltaY)
    }

    fun setClearColor(clearColor: FloatArray) = modelDrawer.setClearColor(clearColor)

    fun setCaculateDepthPerFrame(caculateDepthPerFrame: Boolean) = modelDrawer.setCaculateDepthPerFrame(caculateDepthPerFrame)

    fun setDepthMapSideLength(depthMapSideLength: Float) = modelDrawer.setDepthMapSideLength(depthMapSideLength)

    fun setShadowFactor(shadowFactor: Float) = modelDrawer.setShadowFactor(shadowFactor)

    fun setNear(near: Float) {
        modelDrawer.setNear(near)
    }

    fun setFar(far: Float) {
        modelDrawer.setFar(far)
    }

    fun setDepthRenderNear(depthRenderNear: Float) {
        modelDrawer.setDepthRenderNear(depthRenderNear)
    }

    fun setDepthRenderFar(depthRenderFar: Float) {
        modelDrawer.setDepthRenderFar(depthRenderFar)
    }

}
