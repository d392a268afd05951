/*
 * Links a TextureView's surface callbacks to a single rendering thread. The view side only records
 * requests: surface arrival, resize, loss, render requests, pause and queued runnables are written
 * under one lock, and the thread is woken. On each pass the thread's loop takes either one queued
 * runnable or one frame and runs it outside the lock. It creates the EGL context on the first
 * surface and a window surface for each new surface, and tears both down when it exits.
 * setRenderer starts the thread once; detaching ends it and waits, and a later attach starts a
 * fresh thread with the same renderer.
 */
package com.dorbetia.opengl3d.gles.glview

import android.content.Context
import android.graphics.SurfaceTexture
import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLExt
import android.opengl.EGLSurface
import android.util.AttributeSet
import android.util.Log
import android.view.TextureView

/**
 * A TextureView that renders with OpenGL ES 3 on its own thread, like GLSurfaceView: a
 * [Renderer] draws a frame on each [requestRender], or all the time in
 * [RENDERMODE_CONTINUOUSLY]. [onPause] and [onResume] follow the host's lifecycle.
 */
open class GLTextureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextureView(context, attrs), TextureView.SurfaceTextureListener {

    companion object {
        private const val TAG = "GLTextureView"
        const val RENDERMODE_WHEN_DIRTY = 0
        const val RENDERMODE_CONTINUOUSLY = 1
    }

    private var renderer: Renderer? = null
    private var glThread: GLThread? = null

    /**
     * A mode set before setRenderer is kept here and handed to the thread when it starts.
     */
    var renderMode: Int = RENDERMODE_WHEN_DIRTY
        set(value) {
            field = value
            glThread?.setRenderMode(value)
        }

    init {
        surfaceTextureListener = this
    }

    /**
     * Starts the GL thread; call once.
     */
    fun setRenderer(renderer: Renderer) {
        // A second call throws IllegalStateException.
        check(this.renderer == null) { "setRenderer has already been called" }
        this.renderer = renderer
        startThread()
    }

    private fun startThread() {
        val renderer = renderer ?: return
        glThread = GLThread(renderer).also {
            it.setRenderMode(renderMode)
            it.start()
            // If the surface already exists, as when reattaching, the available callback will not
            // come again, so the thread receives the surface directly.
            surfaceTexture?.let { st -> it.surfaceCreated(st, width, height) }
        }
    }

    fun requestRender() {
        // With no running thread, before setRenderer or after detach, the request is dropped.
        glThread?.requestRender()
    }

    /**
     * Runs [r] on the GL thread before the next frame.
     */
    fun queueEvent(r: Runnable) {
        // Events are dropped as well when no thread is running.
        glThread?.queueEvent(r)
    }

    open fun onPause() {
        glThread?.setPaused(true)
    }

    open fun onResume() {
        glThread?.setPaused(false)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Detaching drops the thread, so a reattached view starts a new one, and the renderer gets
        // onSurfaceCreated again with a new EGL context.
        if (renderer != null && glThread == null) startThread()
    }

    override fun onDetachedFromWindow() {
        // Blocks the calling thread until the queued events have run and the EGL objects are
        // released.
        glThread?.requestExitAndWait()
        glThread = null
        super.onDetachedFromWindow()
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        glThread?.surfaceCreated(surface, width, height)
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        glThread?.sizeChanged(width, height)
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        // Returns only after the GL thread has released its EGL surface, so returning true, which
        // lets the TextureView release the SurfaceTexture, comes after GL has stopped using it.
        glThread?.surfaceDestroyed()
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}

    /**
     * Owns the EGL display, context and window surface; all renderer calls happen here.
     */
    private class GLThread(private val renderer: Renderer) : Thread("GLTextureView") {
        /**
         * Guards every field below it, through exited; the EGL fields are touched only by the
         * thread itself.
         */
        private val lock = Object()
        private val eventQueue = ArrayList<Runnable>()
        private var surface: SurfaceTexture? = null
        private var width = 0
        private var height = 0
        private var sizeChanged = true
        private var surfaceLost = false
        private var paused = false
        /**
         * Starts as true, so the thread draws a first frame as soon as it is ready, without a
         * request.
         */
        private var renderRequested = true
        private var renderMode = RENDERMODE_WHEN_DIRTY
        private var exit = false
        private var exited = false

        private var eglDisplay: EGLDisplay = EGL14.EGL_NO_DISPLAY
        private var eglContext: EGLContext = EGL14.EGL_NO_CONTEXT
        private var eglSurface: EGLSurface = EGL14.EGL_NO_SURFACE
        private var eglConfig: EGLConfig? = null

        fun setRenderMode(mode: Int) = synchronized(lock) {
            renderMode = mode
            lock.notifyAll()
        }

        fun requestRender() = synchronized(lock) {
            renderRequested = true
            lock.notifyAll()
        }

        fun queueEvent(r: Runnable) = synchronized(lock) {
            eventQueue.add(r)
            lock.notifyAll()
        }

        fun setPaused(paused: Boolean) = synchronized(lock) {
            this.paused = paused
            // Resuming always asks for a frame, so the view is redrawn after a pause.
            if (!paused) renderRequested = true
            lock.notifyAll()
        }

        fun surfaceCreated(surface: SurfaceTexture, width: Int, height: Int) = synchronized(lock) {
            this.surface = surface
            this.width = width
            this.height = height
            sizeChanged = true
            renderRequested = true
            lock.notifyAll()
        }

        fun sizeChanged(width: Int, height: Int) = synchronized(lock) {
            this.width = width
            this.height = height
            sizeChanged = true
            renderRequested = true
            lock.notifyAll()
        }

        /**
         * Returns once the GL thread has let go of the surface.
         */
        fun surfaceDestroyed() = synchronized(lock) {
            surface = null
            surfaceLost = true
            lock.notifyAll()
            // Also stops waiting once the thread has exited, because no loop would clear the flag
            // after that.
            while (surfaceLost && !exited) {
                lock.wait()
            }
        }

        fun requestExitAndWait() = synchronized(lock) {
            exit = true
            lock.notifyAll()
            while (!exited) {
                lock.wait()
            }
        }

        override fun run() {
            // An InterruptedException from wait ends the thread quietly, and a RuntimeException,
            // such as a failed EGL check, is logged. Either way the finally block frees EGL and
            // sets exited, which wakes any caller blocked in surfaceDestroyed or
            // requestExitAndWait.
            try {
                loop()
            } catch (e: InterruptedException) {
                // exits
            } catch (e: RuntimeException) {
                Log.e(TAG, "GL thread stopped", e)
            } finally {
                releaseSurface()
                releaseContext()
                synchronized(lock) {
                    exited = true
                    lock.notifyAll()
                }
            }
        }

        private fun loop() {
            while (true) {
                var event: Runnable? = null
                var changed = false
                var w = 0
                var h = 0
                var st: SurfaceTexture? = null
                // Only the choice of work happens under the lock; events and drawing run outside
                // it, so callers of requestRender and the other setters are not blocked by a long
                // frame.
                synchronized(lock) {
                    while (true) {
                        // Queued events still run when an exit is asked for.
                        if (eventQueue.isNotEmpty()) {
                            event = eventQueue.removeAt(0)
                            break
                        }
                        // An exit request is honoured only once the queue is empty.
                        if (exit) return
                        if (surfaceLost) {
                            // The renderer's onSurfaceDestroyed runs here while the lock is held;
                            // after that, callers waiting in surfaceDestroyed are woken.
                            releaseSurface()
                            surfaceLost = false
                            lock.notifyAll()
                        }
                        // A zero width or height counts as not ready, so nothing is drawn until a
                        // real size arrives.
                        val ready = !paused && surface != null && width > 0 && height > 0
                        if (ready && (renderRequested || renderMode == RENDERMODE_CONTINUOUSLY)) {
                            renderRequested = false
                            // Size and surface are copied while locked, so the frame works from
                            // one consistent snapshot.
                            changed = sizeChanged
                            sizeChanged = false
                            w = width
                            h = height
                            st = surface
                            break
                        }
                        lock.wait()
                    }
                }
                event?.let {
                    it.run()
                    // One event per pass; the loop then checks the state again before drawing.
                    continue
                }
                val target = st ?: continue
                if (eglSurface == EGL14.EGL_NO_SURFACE) {
                    // A failed surface skips this frame. renderRequested is already cleared, so in
                    // RENDERMODE_WHEN_DIRTY the next attempt waits for another request or resize.
                    if (!createSurface(target)) continue
                    renderer.onSurfaceCreated()
                    // A new surface always gets onSurfaceChanged with the current size before its
                    // first frame.
                    changed = true
                }
                if (changed) renderer.onSurfaceChanged(w, h)
                renderer.onDrawFrame()
                EGL14.eglSwapBuffers(eglDisplay, eglSurface)
            }
        }

        private fun ensureContext() {
            // The context is made once per thread and kept while window surfaces come and go; only
            // thread exit destroys it.
            if (eglContext != EGL14.EGL_NO_CONTEXT) return
            eglDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
            val version = IntArray(2)
            // eglInitialize writes the major and minor version into the two slots of version.
            check(EGL14.eglInitialize(eglDisplay, version, 0, version, 1)) { "eglInitialize failed" }
            val attribs = intArrayOf(
                EGL14.EGL_RED_SIZE, 8,
                EGL14.EGL_GREEN_SIZE, 8,
                EGL14.EGL_BLUE_SIZE, 8,
                EGL14.EGL_ALPHA_SIZE, 8,
                EGL14.EGL_DEPTH_SIZE, 16,
                EGL14.EGL_RENDERABLE_TYPE, EGLExt.EGL_OPENGL_ES3_BIT_KHR,
                EGL14.EGL_NONE
            )
            val configs = arrayOfNulls<EGLConfig>(1)
            val count = IntArray(1)
            // Asks for at most one matching config; if none is found, this throws and ends the
            // thread.
            check(EGL14.eglChooseConfig(eglDisplay, attribs, 0, configs, 0, 1, count, 0) && count[0] > 0) {
                "no EGL config for OpenGL ES 3"
            }
            eglConfig = configs[0]
            eglContext = EGL14.eglCreateContext(
                eglDisplay, eglConfig, EGL14.EGL_NO_CONTEXT,
                intArrayOf(EGL14.EGL_CONTEXT_CLIENT_VERSION, 3, EGL14.EGL_NONE), 0
            )
            check(eglContext != EGL14.EGL_NO_CONTEXT) { "eglCreateContext failed" }
        }

        private fun createSurface(surface: SurfaceTexture): Boolean {
            ensureContext()
            eglSurface = EGL14.eglCreateWindowSurface(
                eglDisplay, eglConfig, surface, intArrayOf(EGL14.EGL_NONE), 0
            )
            if (eglSurface == EGL14.EGL_NO_SURFACE) {
                Log.e(TAG, "eglCreateWindowSurface failed: ${EGL14.eglGetError()}")
                return false
            }
            return EGL14.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext)
        }

        private fun releaseSurface() {
            if (eglSurface == EGL14.EGL_NO_SURFACE) return
            // The renderer is told while its context is still current, so it can delete its GL
            // objects.
            renderer.onSurfaceDestroyed()
            // The surface is unbound before it is destroyed.
            EGL14.eglMakeCurrent(eglDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)
            EGL14.eglDestroySurface(eglDisplay, eglSurface)
            eglSurface = EGL14.EGL_NO_SURFACE
        }

        private fun releaseContext() {
            if (eglContext != EGL14.EGL_NO_CONTEXT) {
                // The context is destroyed before the display is terminated.
                EGL14.eglDestroyContext(eglDisplay, eglContext)
                eglContext = EGL14.EGL_NO_CONTEXT
            }
            if (eglDisplay != EGL14.EGL_NO_DISPLAY) {
                EGL14.eglTerminate(eglDisplay)
                eglDisplay = EGL14.EGL_NO_DISPLAY
            }
        }
    }
}
