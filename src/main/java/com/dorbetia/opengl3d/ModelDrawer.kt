/*
 * Renders a list of ObjModelGroup objects with OpenGL ES 3.0 in two passes: a depth pass from the
 * light into an offscreen depth texture, then an opaque pass and a blended transparent pass from
 * the camera. initialize sets the GL state, builds the light's orthographic view-projection into
 * matrixGY, compiles the shaders and loads every group. onSurfaceChanged then creates the depth
 * framebuffer and computes the camera matrix. onDrawFrame returns false until initialize has run.
 * Other threads add and remove groups through queues guarded by the instance lock, and each frame
 * merges those queues into the drawn list before rendering.
 */
package com.dorbetia.opengl3d

import android.content.Context
import android.opengl.GLES30
import android.opengl.Matrix
import android.util.Log
import com.dorbetia.sawa.base.R
import com.dorbetia.sawa.base.sa.SaUtils
import com.dorbetia.utils.CubeMapLoader
import com.dorbetia.utils.GlUtil
import com.dorbetia.utils.MatrixState
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

class ModelDrawer constructor(val context: Context) {
    /**
     * Set when the depth map must be redrawn: after a surface change or any change to the group
     * list. The depth pass clears it.
     */
    private var drawDepth = true
    /**
     * Starting eye and look-at point, copied into matrixState and target only by initialize, so
     * setCamera and setTarget take effect at the next initialize.
     */
    private var cameraX = 0f
    private var cameraY = 20f
    private var cameraZ = 40f
    private var targetX = 0f
    private var targetY = 10f
    private var targetZ = 0f
    /**
     * Width divided by height, used as the frustum's horizontal half-extent at the near plane. For
     * example, a 1080×1920 surface gives 0.5625.
     */
    private var ratio = 0f
    /**
     * Light position, copied into lightPosition and the light matrix only by initialize.
     */
    private var lightX = 2f
    private var lightY = 20f
    private var lightZ = 2f
    private val lightPosition = FloatArray(3)
    /**
     * Look-at point with w = 1.
     */
    private val target = FloatArray(4)
    private val matrixState = MatrixState()
    private var clearColor: FloatArray = floatArrayOf(0.0f, 0.0f, 0.0f)
    /**
     * Near and far planes of the camera frustum, read on each caculateViewProjMatrix call.
     */
    private var near = 1.7f
    private var far = 150f
    /**
     * 深度渲染去map的宽和高
     */
    private var depthTexWidth = 512
    private var depthTexHeight = 512
    //光源中心点的物理距离
    private var depthRenderNear = 5.0f
    private var depthRenderFar = 30.0f
    //正交投影去Map的宽和高的一半
    private var depthMapSideLength = 8.0f
    /**
     * Kept within 0..1 by setShadowFactor and handed only to groups added afterwards.
     */
    private var shadowFactor = 1f

    @Volatile
    private var rotateByX = 0f
    @Volatile
    private var rotateByY = 0f
    /**
     * Zero means no cube map. initialize generates one only while this is 0.
     */
    private var cubeMapTextId = 0
    /**
     * Groups drawn every frame. The two pending lists are filled under the lock and merged by
     * handleAddModel and handleRemoveModel.
     */
    private var modelGroupList: ArrayList<ObjModelGroup> = arrayListOf()
    private var modelGroupPendingRemove: ArrayList<ObjModelGroup> = arrayListOf()
    private var modelGroupPendingAdd: ArrayList<ObjModelGroup> = arrayListOf()

    /**
     * Angles last used for viewProjMatrix. A difference from the live angles triggers a recompute
     * in onDrawFrame.
     */
    private var tempRotateByY = rotateByY
    private var tempRotateByX = rotateByX
    private var width = 0
    private var height = 0
    private val objShader = ObjShader()
    private val colorObjShader = ColorObjShader()
    private val objDepthShader = ObjDepthShader()
    private var caculateDepthPerFrame = false//是否每帧都重新计算深度
    /**
     * Zero means the object does not exist. onSurfaceChanged creates both, and onDestroy deletes
     * them.
     */
    private var depthFramebuffer = 0
    private var depthTextureId = 0
    /**
     * Light view-projection, computed in initialize, used for the depth pass and passed to every
     * draw call for the shadow lookup.
     */
    var matrixGY = FloatArray(16)
    private var viewProjMatrix = FloatArray(16)
    /**
     * Eye position after rotation, fed to setCamera.
     */
    private val tempEye = FloatArray(4)
    private var hasCreated = false

    /**
     * Gives the group both shaders, the depth shader, the shared matrixState and the current
     * shadowFactor, then queues it. It joins modelGroupList at the next initialize or onDrawFrame.
     */
    @Synchronized
    fun addModelGroup(modelGroup: ObjModelGroup) {
        modelGroup.setShader(objShader)
        modelGroup.setShader(colorObjShader)
        modelGroup.setDepthShader(objDepthShader)
        modelGroup.setMatrixState(matrixState)
        modelGroup.setShadowFactor(shadowFactor)
        modelGroupPendingAdd.add(modelGroup)
    }

    /**
     * Builds the camera's perspective frustum and rotates the base eye position by rotateByY about
     * Y and rotateByX about X. It then looks from that position at target and copies the resulting
     * view-projection.
     */
    fun caculateViewProjMatrix() {
        matrixState.setProjectFrustum(
            -ratio,
            ratio,
            -1f,
            1f,
            near,
            far
        )
        // Saving the stack keeps the two rotations out of matrixState's current matrix once
        // popMatrix runs.
        matrixState.pushMatrix()
        matrixState.rotate(rotateByY, 0f, 1f, 0f)
        matrixState.rotate(rotateByX, 1f, 0f, 0f)
        Matrix.multiplyMV(
            tempEye,
            0,
            matrixState.currMatrix,
            0,
            matrixState.camera,
            0
        )
        matrixState.setCamera(
            tempEye[0],
            tempEye[1],
            tempEye[2],
            target[0],
            target[1],
            target[2],
            0f,
            1f,
            0f
        )
        matrixState.popMatrix()
        // Copies element by element, so viewProjMatrix keeps these values when matrixState later
        // overwrites its own array.
        for (i in 0..15) {
            viewProjMatrix[i] = matrixState.viewProjMatrix[i]
        }
    }

    /**
     * Affects only groups already in modelGroupList, not queued ones.
     */
    fun clearBuffer() {
        for (group in modelGroupList) {
            group.unLoadData()
        }
    }

    fun clearTempData() {
    }

    fun clearTexture() {
        for (group in modelGroupList) {
            group.clearTexture()
        }
        // A zero id makes the next initialize build a new cube map.
        cubeMapTextId = 0
    }

    @Synchronized
    fun handleAddModel() {
        // A group queued twice is added twice.
        modelGroupList.addAll(modelGroupPendingAdd)
        modelGroupPendingAdd.clear()
    }

    @Synchronized
    fun handleRemoveModel() {
        // removeAll drops every occurrence. Each queued group is then released, even one that was
        // never in the list.
        modelGroupList.removeAll(modelGroupPendingRemove)
        for (modelGroup in modelGroupPendingRemove) {
            modelGroup.clearTexture()
            modelGroup.unLoadData()
        }
        modelGroupPendingRemove.clear()
    }

    fun initialize(gl10: GL10?, eglConfig: EGLConfig?) {
        Log.d(TAG, "initialize")
        // A new context holds none of the previous depth objects.
        depthFramebuffer = 0
        depthTextureId = 0
        // Alpha is always 0, whatever clearColor holds.
        GLES30.glClearColor(clearColor[0], clearColor[1], clearColor[2], 0f)
        GLES30.glEnable(GLES30.GL_DEPTH_TEST)
        GLES30.glEnable(GLES30.GL_CULL_FACE)
        target[0] = targetX
        target[1] = targetY
        target[2] = targetZ
        target[3] = 1f
        lightPosition[0] = lightX
        lightPosition[1] = lightY
        lightPosition[2] = lightZ
        matrixState.nearO = depthRenderNear
        matrixState.farO = depthRenderFar
        matrixState.setLightLocationSun(lightPosition[0], lightPosition[1], lightPosition[2])
        matrixState.setInitStack()
        matrixState.camera[0] = cameraX
        matrixState.camera[1] = cameraY
        matrixState.camera[2] = cameraZ
        matrixState.camera[3] = 1f
        tempEye[0] = matrixState.camera[0]
        tempEye[1] = matrixState.camera[1]
        tempEye[2] = matrixState.camera[2]
        tempEye[3] = matrixState.camera[3]

        // The light's view covers a box of ±depthMapSideLength sideways and
        // depthRenderNear..depthRenderFar in depth, looking at the origin. With the defaults, a
        // 16×16 square maps onto the 512×512 depth texture, so each texel covers 1/32 unit.
        matrixState.setOrthoM(
            -depthMapSideLength, depthMapSideLength, -depthMapSideLength, depthMapSideLength,
            matrixState.nearO, matrixState.farO
        )
        matrixState.setCamera(
            lightPosition[0], lightPosition[1], lightPosition[2],
            0f, 0f, 0f, 0f, 1f, 0f
        )
        // Taken now because onSurfaceChanged later replaces matrixState's view-projection with the
        // camera's.
        val lightViewProjectTempMatrix = matrixState.viewProjMatrix
        for (i in 0..15) {
            matrixGY[i] = lightViewProjectTempMatrix[i]
        }

        // All six faces use the same drawable.
        if (cubeMapTextId == 0) {
            cubeMapTextId = CubeMapLoader.generateCubeMap(
                context,
                intArrayOf(
                    R.drawable.icon_avatar,
                    R.drawable.icon_avatar,
                    R.drawable.icon_avatar,
                    R.drawable.icon_avatar,
                    R.drawable.icon_avatar,
                    R.drawable.icon_avatar
                ))
        }

        // Compiled on every initialize, since a new context holds none of the previous programs.
        objShader.initShader(context)
        colorObjShader.initShader(context)
        objDepthShader.initShader(context)
        // Pending changes are applied first, so queued groups are loaded below and removed ones
        // are not.
        if (modelGroupPendingRemove.isNotEmpty()) {
            handleRemoveModel()
        }
        if (modelGroupPendingAdd.isNotEmpty()) {
            handleAddModel()
        }
        for (modelGroup in modelGroupList) {
            modelGroup.loadToOpenGl(context)
        }
        hasCreated = true
        SaUtils.track(TAG, "method" to "initialize")
    }

    /**
     * Releases only the depth objects. Groups and the cube map are left as they are, and
     * onDrawFrame returns false until the next initialize.
     */
    fun onDestroy() {
        hasCreated = false
        if (depthTextureId != 0) {
            GLES30.glDeleteTextures(1, intArrayOf(depthTextureId), 0)
            depthTextureId = 0
        }
        if (depthFramebuffer != 0) {
            GLES30.glDeleteFramebuffers(1, intArrayOf(depthFramebuffer), 0)
            depthFramebuffer = 0
        }
    }

    fun onDrawFrame(gl10: GL10?): Boolean {
        if (!hasCreated) {
            return false
        }
        // Any change to the group list means the depth map no longer matches the scene.
        if (modelGroupPendingRemove.isNotEmpty()) {
            handleRemoveModel()
            drawDepth = true
        }
        if (modelGroupPendingAdd.isNotEmpty()) {
            handleAddModel()
            // checkLoad is called on every group, not only the new ones.
            for (modelGroup in modelGroupList) {
                modelGroup.checkLoad(context)
            }
            drawDepth = true
        }
        for (modelGroup in modelGroupList) {
            modelGroup.updateLocoState()
        }
        // Resets the matrix stack so every frame starts from the same state.
        matrixState.setInitStack()
        // matrixGY changes only in initialize, so the depth map is redrawn only when flagged,
        // unless per-frame depth is enabled. The viewport follows the depth texture size and is
        // restored to the surface size afterwards.
        if (drawDepth || caculateDepthPerFrame) {
            GLES30.glViewport(0, 0, depthTexWidth, depthTexHeight)
            GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, depthFramebuffer)
            GLES30.glClear(GLES30.GL_COLOR_BUFFER_BIT or GLES30.GL_DEPTH_BUFFER_BIT)
            for (modelGroup in modelGroupList) {
                modelGroup.drawDepth(matrixGY)
            }
            GLES30.glViewport(0, 0, width, height)
            GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, 0)
            drawDepth = false
            // GL errors are checked only on the first frame.
            if (firstFrame) {
                GlUtil.checkGlErrorAndReport(TAG, "drawDepth")
            }
        }
        GLES30.glClear(GLES30.GL_COLOR_BUFFER_BIT or GLES30.GL_DEPTH_BUFFER_BIT)
        // The camera matrix is rebuilt only when an angle differs exactly from the last one used.
        if (rotateByX != tempRotateByX || rotateByY != tempRotateByY) {
            caculateViewProjMatrix()
            tempRotateByX = rotateByX
            tempRotateByY = rotateByY
        }
        //不透明部分
        for (modelGroup in modelGroupList) {
            modelGroup.updateMatrix(viewProjMatrix)
            modelGroup.drawSelf(depthTextureId, cubeMapTextId, matrixGY)
        }
        //透明，半透明部分
        GLES30.glEnable(GLES30.GL_BLEND)
        // Depth writes are off so transparent surfaces are still tested against opaque depth but
        // do not hide each other. Both states are restored after the pass.
        GLES30.glDepthMask(false)
        GLES30.glBlendFunc(GLES30.GL_SRC_ALPHA, GLES30.GL_ONE_MINUS_SRC_ALPHA)
        for (modelGroup in modelGroupList) {
            modelGroup.drawTransparent(depthTextureId, cubeMapTextId, matrixGY)
        }
        GLES30.glDepthMask(true);
        GLES30.glDisable(GLES30.GL_BLEND)

        if (firstFrame) {
            GlUtil.checkGlErrorAndReport(TAG, "onDrawFrame")
            firstFrame = false
        }
        return true
    }

    private var firstFrame = true

    /**
     * A height of 0 makes ratio infinite, or NaN when width is also 0.
     */
    fun onSurfaceChanged(gl10: GL10?, width: Int, height: Int) {
        Log.d(TAG, "onSurfaceChanged width:$width height:$height")
        GLES30.glViewport(0, 0, width, height)
        this.width = width
        this.height = height
        ratio = width * 1.0f / height

        // Depth objects from a previous surface are deleted before new ones are generated.
        if (depthTextureId != 0) {
            GLES30.glDeleteTextures(1, intArrayOf(depthTextureId), 0)
        }
        if (depthFramebuffer != 0) {
            GLES30.glDeleteFramebuffers(1, intArrayOf(depthFramebuffer), 0)
        }
        depthFramebuffer = IntArray(1).apply {
            GLES30.glGenFramebuffers(1, this, 0)
        }[0]
        depthTextureId = IntArray(1).apply {
            GLES30.glGenTextures(1, this, 0)
        }[0]
        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, depthTextureId)
        // The depth texture is 16-bit, with no initial data, and its size comes from depthTexWidth
        // and depthTexHeight rather than the surface size.
        GLES30.glTexImage2D(
            GLES30.GL_TEXTURE_2D, 0, GLES30.GL_DEPTH_COMPONENT, depthTexWidth,
            depthTexHeight, 0, GLES30.GL_DEPTH_COMPONENT, GLES30.GL_UNSIGNED_SHORT, null
        )
        GLES30.glTexParameteri(
            GLES30.GL_TEXTURE_2D,
            GLES30.GL_TEXTURE_WRAP_S,
            GLES30.GL_CLAMP_TO_EDGE
        )
        GLES30.glTexParameteri(
            GLES30.GL_TEXTURE_2D,
            GLES30.GL_TEXTURE_WRAP_T,
            GLES30.GL_CLAMP_TO_EDGE
        )
        GLES30.glTexParameteri(
            GLES30.GL_TEXTURE_2D,
            GLES30.GL_TEXTURE_MAG_FILTER,
            GLES30.GL_LINEAR
        )
        GLES30.glTexParameteri(
            GLES30.GL_TEXTURE_2D,
            GLES30.GL_TEXTURE_MIN_FILTER,
            GLES30.GL_LINEAR
        )
        GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, depthFramebuffer)
        // Only a depth attachment is bound, with no colour attachment.
        GLES30.glFramebufferTexture2D(
            GLES30.GL_FRAMEBUFFER,
            GLES30.GL_DEPTH_ATTACHMENT,
            GLES30.GL_TEXTURE_2D,
            depthTextureId,
            0
        )
        // An incomplete framebuffer is only logged. Rendering continues with it.
        if (GLES30.glCheckFramebufferStatus(GLES30.GL_FRAMEBUFFER) != GLES30.GL_FRAMEBUFFER_COMPLETE) {
            Log.e(TAG, "Failed to initial depthFramBuffer")
        }
        GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, 0)
        // Rebuilds the camera matrix with the new ratio and forces a fresh depth pass.
        caculateViewProjMatrix()
        drawDepth = true
        GlUtil.checkGlErrorAndReport(TAG, "onSurfaceChanged")
    }

    @Synchronized
    fun removeModelGroup(modelGroup: ObjModelGroup) {
        // The group is released at the next onDrawFrame or initialize.
        modelGroupPendingRemove.add(modelGroup)
    }

    fun setCaculateDepthPerFrame(caculateDepthPerFrame: Boolean) {
        this.caculateDepthPerFrame = caculateDepthPerFrame
    }

    fun setCamera(cameraX: Float, cameraY: Float, cameraZ: Float) {
        this.cameraX = cameraX
        this.cameraY = cameraY
        this.cameraZ = cameraZ
    }

    /**
     * Keeps the caller's array, so later edits to it show up at the next initialize.
     */
    fun setClearColor(clearColor: FloatArray) {
        this.clearColor = clearColor
    }

    /**
     * The three depth settings are read only by initialize.
     */
    fun setDepthMapSideLength(depthMapSideLength: Float) {
        this.depthMapSideLength = depthMapSideLength
    }

    fun setDepthRenderFar(depthRenderFar: Float) {
        this.depthRenderFar = depthRenderFar
    }

    fun setDepthRenderNear(depthRenderNear: Float) {
        this.depthRenderNear = depthRenderNear
    }

    /**
     * setFar and setNear take effect at the next caculateViewProjMatrix, which runs on a surface
     * change or a rotation change.
     */
    fun setFar(far: Float) {
        this.far = far
    }

    fun setLight(lightX: Float, lightY: Float, lightZ: Float) {
        this.lightX = lightX
        this.lightY = lightY
        this.lightZ = lightZ
    }

    fun setNear(near: Float) {
        this.near = near
    }

    /**
     * Subtracts the change and clamps the result to -50..15. For example, rotateByX 10 with rotate
     * -8 gives 18, which is clamped to 15.
     */
    fun setRotateX(rotate: Float) {
        rotateByX -= rotate
        when {
            rotateByX > 15 -> {
                rotateByX = 15f
            }
            rotateByX < -50 -> {
                rotateByX = -50f
            }
        }
    }

    /**
     * Unbounded, unlike the X angle.
     */
    fun setRotateY(rotate: Float) {
        rotateByY -= rotate
    }

    /**
     * Clamps to 0..1. For example, 1.4 becomes 1 and -0.2 becomes 0.
     */
    fun setShadowFactor(shadowFactor: Float) {
        this.shadowFactor = when {
            shadowFactor < 0f -> {
                0f
            }
            shadowFactor > 1f -> {
                1f
            }
            else -> {
                shadowFactor
            }
        }
    }

    fun setTarget(targetX: Float, targetY: Float, targetZ: Float) {
        this.targetX = targetX
        this.targetY = targetY
        this.targetZ = targetZ
    }

    companion object {
        const val TAG = "ModelDrawer"
    }
}
