package com.dorbetia.opengl3d

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import com.dorbetia.opengl3d.abs.IModelViewer
import com.dorbetia.opengl3d.gles.glview.GLTextureView
import java.nio.ByteBuffer

/**
 * Shows [ObjModelGroup]s in a TextureView through a [TextureRenderer]. Call [setRender] first;
 * the other setters pass the scene settings to the renderer. When touchable, a drag turns the
 * model.
 */
class ModelTextureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : GLTextureView(context, attrs), IModelViewer {

    private var textureRenderer: TextureRenderer? = null
    private var captureCallBack: ((Bitmap) -> Unit)? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    private var touchable = true
    private var lastX = 0f
    private var lastY = 0f

    /**
     * Makes the renderer and starts drawing; later calls do nothing.
     */
    fun setRender() {
        if (textureRenderer != null) return
        val renderer = TextureRenderer(context, this)
        renderer.captureCallBack = { data, width, height -> deliverCapture(data, width, height) }
        textureRenderer = renderer
        setRenderer(renderer)
    }

    override fun showModel(objModelGroup: ObjModelGroup) {
        textureRenderer?.addModelGroup(objModelGroup)
        requestRender()
    }

    /**
     * The next frame drawn is handed to the capture callback as a Bitmap, on the main thread.
     */
    fun captureDraw() {
        textureRenderer?.captureDraw()
    }

    fun setCaptureCallBack(callBack: (Bitmap) -> Unit) {
        captureCallBack = callBack
    }

    /**
     * GL rows run bottom-up, so the pixels are flipped into a top-down Bitmap.
     */
    private fun deliverCapture(data: ByteBuffer, width: Int, height: Int) {
        if (width <= 0 || height <= 0) return
        data.rewind()
        val raw = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        raw.copyPixelsFromBuffer(data)
        val flip = Matrix().apply { preScale(1f, -1f) }
        val bitmap = Bitmap.createBitmap(raw, 0, 0, width, height, flip, false)
        if (bitmap !== raw) raw.recycle()
        mainHandler.post { captureCallBack?.invoke(bitmap) }
    }

    fun setTouchable(touchable: Boolean) {
        this.touchable = touchable
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!touchable) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                textureRenderer?.setDeltaX(event.x - lastX)
                textureRenderer?.setDeltaY(event.y - lastY)
                lastX = event.x
                lastY = event.y
                requestRender()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
        return true
    }

    fun setShadowFactor(shadowFactor: Float) {
        textureRenderer?.setShadowFactor(shadowFactor)
    }

    fun setNear(near: Float) {
        textureRenderer?.setNear(near)
    }

    fun setFar(far: Float) {
        textureRenderer?.setFar(far)
    }

    fun setCamera(cameraX: Float, cameraY: Float, cameraZ: Float) {
        textureRenderer?.setCamera(cameraX, cameraY, cameraZ)
    }

    fun setLight(lightX: Float, lightY: Float, lightZ: Float) {
        textureRenderer?.setLight(lightX, lightY, lightZ)
    }

    fun setTarget(targetX: Float, targetY: Float, targetZ: Float) {
        textureRenderer?.setTarget(targetX, targetY, targetZ)
    }

    fun setCaculateDepthPerFrame(caculateDepthPerFrame: Boolean) {
        textureRenderer?.setCaculateDepthPerFrame(caculateDepthPerFrame)
    }

    fun setDepthMapSideLength(depthMapSideLength: Float) {
        textureRenderer?.setDepthMapSideLength(depthMapSideLength)
    }

    override fun onDetachedFromWindow() {
        // Runs on the GL thread before it ends, while the surface and context still exist; with
        // no surface there is nothing to free.
        if (isAvailable) {
            textureRenderer?.let { renderer -> queueEvent { renderer.onDestroy() } }
        }
        super.onDetachedFromWindow()
    }
}
