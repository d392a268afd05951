/*
 * Implements GLSurfaceView.Renderer by forwarding surface lifecycle calls, model groups and drag
 * deltas to a ModelDrawer, and adds a one-shot frame capture. captureDraw sets a volatile flag and
 * requests a render. The next onDrawFrame, running on the GL thread, draws the frame, reads its
 * pixels and clears the flag.
 */
package com.dorbetia.opengl3d

import android.content.Context
import android.opengl.GLSurfaceView
import android.util.Log

import java.nio.ByteBuffer

import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

class SimpleRenderer(
    val context: Context,
    val glSurfaceView: GLSurfaceView
) : GLSurfaceView.Renderer {
    private val TAG = "SimpleRenderer"
    private val modelDrawer: ModelDrawer = ModelDrawer(context)

    private var width = 0
    private var height = 0

    @Volatile
    private var needCapture = false

    fun addModelGroup(modelGroup: ObjModelGroup) {
        modelDrawer.addModelGroup(modelGroup)
    }

    // 抓屏接口
    var captureCallBack:((bytebuffer:ByteBuffer, width:Int, height:Int)->Unit)? = null
    fun captureDraw(){
        needCapture = true
        glSurfaceView.requestRender()
    }

    fun clearHandle() {
        modelDrawer.clearTexture()
        modelDrawer.clearBuffer()
    }

    fun onDestroy() {
        clearHandle()
        modelDrawer.onDestroy()
        modelDrawer.clearTempData()
    }

    override fun onDrawFrame(gl10: GL10) {
        Log.d(TAG, "onDrawFrame")
        modelDrawer.onDrawFrame(gl10)

        // 抓屏
        if (needCapture){
            // Four bytes per RGBA pixel, so 1080×1920 gives 8,294,400 bytes. Before
            // onSurfaceChanged, width and height are 0 and the buffer is empty. glReadPixels fills
            // rows from the bottom of the surface upward.
            val buf = ByteBuffer.allocate(width * height * 4)
            gl10.glReadPixels(0,0, width, height, GL10.GL_RGBA, GL10.GL_UNSIGNED_BYTE,buf)
            // Runs on the GL thread. If no callback is set, the pixels are dropped and the request
            // is still cleared.
            captureCallBack?.invoke(buf, width, height)
            needCapture = false
        }
    }

    override fun onSurfaceChanged(gl10: GL10, width: Int, height: Int) {
        Log.d(TAG, "onSurfaceChanged")
        this.width = width
        this.height = height
        modelDrawer.onSurfaceChanged(gl10, width, height)
    }

    override fun onSurfaceCreated(gl10: GL10, eglConfig: EGLConfig) {
        Log.d(TAG, "onSurfaceCreated")
        modelDrawer.initialize(gl10, eglConfig)
    }

    fun removeModelGroup(modelGroup: ObjModelGroup) {
        modelDrawer.removeModelGroup(modelGroup)
    }

    fun setClearColor(clearColor: FloatArray) {
        modelDrawer.setClearColor(clearColor)
    }

    /**
     * A horizontal delta turns the model about the Y axis, and a vertical delta, below, turns it
     * about X.
     */
    fun setDeltaX(deltaX: Float) {
        modelDrawer.setRotateY(deltaX)

    }

    fun setDeltaY(deltaY: Float) {
        modelDrawer.setRotateX(deltaY)
    }
}
