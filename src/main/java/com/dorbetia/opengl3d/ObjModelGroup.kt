/*
 * Groups ObjModel instances so that they load together, share shaders and matrix state, and draw
 * under one model transform. Setters write volatile rotation and translation fields.
 * updateLocoState snapshots those fields, and transform rebuilds currMatrix from the live fields
 * only when that snapshot differs from the last one applied. updateMatrix then combines currMatrix
 * with a view-projection matrix into mvpMatrix, which drawSelf and drawTransparent pass to each
 * model, while drawDepth builds its own product from the matrix it is given. setMatrixState must
 * run before any transform that detects a change.
 */
package com.dorbetia.opengl3d

import android.content.Context
import android.opengl.Matrix

import com.dorbetia.opengl3d.abs.IShader
import com.dorbetia.utils.MatrixState

class ObjModelGroup(
    val context: Context
) {
    companion object {
        const val TAG = "ObjModelGroup"
    }
    private var hasLoad = false

    // 变换矩阵的临时存储的属性
    @Volatile
    private var rotateByX = 0f
    @Volatile
    private var rotateByY = 0f
    @Volatile
    private var translateX = 0f
    @Volatile
    private var translateY = 0f
    @Volatile
    private var translateZ = 0f

    /**
     * Snapshot taken by updateLocoState. transform compares it with the lastTemp values below to
     * decide whether currMatrix must be rebuilt.
     */
    private var tempRotateByX = 0f
    private var tempRotateByY = 0f
    private var tempTranslateX = 0f
    private var tempTranslateY = 0f
    private var tempTranslateZ = 0f

    /**
     * Snapshot that transform last applied. All of these start at 0, so nothing is rebuilt, and
     * currMatrix stays identity, until a snapshot holds a non-zero value.
     */
    private var lastTempRotateByX = 0f
    private var lastTempRotateByY = 0f
    private var lastTempTranslateX = 0f
    private var lastTempTranslateY = 0f
    private var lastTempTranslateZ = 0f

    /**
     * Each added model goes into objModelList and into exactly one of the two lists below, chosen
     * by isTransparent.
     */
    var objModelList = arrayListOf<ObjModel>()
    var oparentObjList = arrayListOf<ObjModel>()
    var transParentObjList = arrayListOf<ObjModel>()

    private lateinit var matrixState: MatrixState
    /**
     * Light-side product filled by drawDepth. It is kept apart from mvpMatrix so that a depth pass
     * does not overwrite the camera product.
     */
    private var mvpMatrixForDepth = FloatArray(16)
    private var mvpMatrix = FloatArray(16)
    private var currMatrix = FloatArray(16)

    /**
     * Identity, so draws made before any detected change place the models untransformed.
     */
    init {
        Matrix.setIdentityM(currMatrix, 0)
    }

    /**
     * Duplicates are not filtered, so adding the same model twice draws it twice.
     */
    fun add(objList:List<ObjModel>){
        this.objModelList.addAll(objList)
        for (it in objList){
            if(it.isTransparent()){
                transParentObjList.add(it)
            }else{
                oparentObjList.add(it)
            }
        }
    }

    fun checkLoad(context: Context) {
        if (!hasLoad) {
            loadToOpenGl(context)
        }
    }

    fun clearTexture() {
        objModelList.forEach {
            it.clearTexture()
        }
    }

    /**
     * Uses matrixGY in place of the view-projection matrix and draws every model, transparent or
     * not.
     */
    fun drawDepth(matrixGY: FloatArray) {
        transform()

        Matrix.multiplyMM(mvpMatrixForDepth, 0, matrixGY, 0, currMatrix, 0)
        objModelList.forEach {
            it.drawDepth(mvpMatrixForDepth)
        }
    }

    /**
     * Reads mvpMatrix as last set by updateMatrix, so that call must come first in each frame.
     * Only opaque models are drawn here.
     */
    fun drawSelf(depthTexId: Int, cubeMapId: Int, matrixGY: FloatArray) {
        transform()
        oparentObjList.forEach {
            it.drawSelf(depthTexId, cubeMapId, mvpMatrix, currMatrix,  matrixGY)
        }
    }

    fun drawTransparent(depthTexId: Int, cubeMapId: Int, matrixGY: FloatArray){
        transform()
        transParentObjList.forEach {
            it.drawSelf(depthTexId, cubeMapId, mvpMatrix, currMatrix, matrixGY)
        }
    }

    fun loadToOpenGl(context: Context) {
        for (it in objModelList) {
            it.loadTexture(context)
            it.loadToOpenGl()
        }
        // Set only after every model has loaded. If a model throws partway through the loop,
        // hasLoad stays false and the next checkLoad reloads all models.
        hasLoad = true
    }

    fun setDepthShader(shader: IShader) {
        objModelList.forEach {
            it.setDepthShader(shader)
        }
    }

    fun setMatrixState(matrixState: MatrixState) {
        this.matrixState = matrixState
        objModelList.forEach {
            it.setMatrix(matrixState)
        }
    }

    /**
     * Adds to the angle, so calling setRotateX(5f) twice gives 10f. The translate setters below
     * replace their value instead.
     */
    fun setRotateX(rotate: Float) {
        rotateByX += rotate
    }

    fun setRotateY(rotate: Float) {
        rotateByY += rotate
    }


    fun setShader(shader: IShader) {
        objModelList.forEach {
            it.setShader(shader)
        }
    }

    fun setShadowFactor(shaDowFactor: Float) {
        objModelList.forEach {
            it.setShadow(shaDowFactor)
        }
    }

    /**
     * Rotates about Y, then about X, then translates. push and pop restore the shared matrixState
     * afterwards.
     */
    fun transform(){
        if (tempRotateByX != lastTempRotateByX || tempRotateByY != lastTempRotateByY ||
            tempTranslateX != lastTempTranslateX || tempTranslateY != lastTempTranslateY ||
            tempTranslateZ != lastTempTranslateZ){
            matrixState.pushMatrix()
            matrixState.rotate(rotateByY,0F,1F,0F)
            matrixState.rotate(rotateByX,1F,0F,0F)
            matrixState.translate(translateX,translateY,translateZ)
            val mMatrix = matrixState.getMMatrix()
            // Copied element by element, so currMatrix keeps its own array rather than pointing at
            // matrixState's.
            for (i in 0..15){
                currMatrix[i] = mMatrix[i]
            }
            matrixState.popMatrix()
            lastTempRotateByX = tempRotateByX
            lastTempRotateByY = tempRotateByY
            lastTempTranslateX = tempTranslateX
            lastTempTranslateY = tempTranslateY
            lastTempTranslateZ = tempTranslateZ
        }
    }

    fun translateX(x: Float) {
        translateX = x
    }

    fun translateY(y: Float) {
        translateY = y
    }

    fun translateZ(z: Float) {
        translateZ = z
    }


    fun unLoadData() {
        objModelList.forEach {
            it.unLoadData()
        }
    }

    /**
     * A setter's change reaches currMatrix only once a snapshot taken here differs from the last
     * applied one. For example, setRotateX(10f) alone changes nothing until this runs.
     */
    fun updateLocoState(){
        tempRotateByX = rotateByX
        tempRotateByY = rotateByY
        tempTranslateX = translateX
        tempTranslateY = translateY
        tempTranslateZ = translateZ
    }

    /**
     * mvpMatrix = viewProjMatrix × currMatrix. In the column-major order of android.opengl.Matrix,
     * this applies the model transform before view and projection.
     */
    fun updateMatrix(viewProjMatrix:FloatArray) {
        transform()
        Matrix.multiplyMM(mvpMatrix, 0, viewProjMatrix, 0, currMatrix, 0)
    }
}
