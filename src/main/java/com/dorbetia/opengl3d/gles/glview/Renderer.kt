package com.dorbetia.opengl3d.gles.glview

/**
 * Draws into a [GLTextureView]. Every call comes on the view's GL thread with its context
 * current.
 */
interface Renderer {
    /**
     * The EGL surface was made; GL objects must be (re)created here.
     */
    fun onSurfaceCreated()

    fun onSurfaceChanged(width: Int, height: Int)

    fun onDrawFrame()

    /**
     * The surface is going away; the context is still current.
     */
    fun onSurfaceDestroyed()
}
