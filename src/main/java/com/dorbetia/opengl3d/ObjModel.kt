/*
 * Holds one mesh for OpenGL ES 3.0 drawing. setInfo takes arrays and a material from an ObjInfo,
 * setShader and setDepthShader supply programs, and loadToOpenGl uploads one vertex buffer and one
 * index buffer shared by two VAOs: a full one and a position-only one for depth. drawSelf and
 * drawDepth then issue indexed triangle draws, and unLoadData deletes the GL objects. setInfo and
 * both shader setters must come before loadToOpenGl, and setMatrix before drawSelf, since
 * matrixState is lateinit.
 */
package com.dorbetia.opengl3d

import android.content.Context
import android.opengl.GLES30
import android.util.Log
import com.dorbetia.opengl3d.abs.IShader
import com.dorbetia.utils.GlUtil
import com.dorbetia.utils.MatrixState
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.HashMap

open class ObjModel (val context: Context, val name: String) {
    companion object {
        const val TAG = "ObjModel"
    }

    /**
     * Set in setInfo as vtmLength * 4 / arrayBufferStride.
     */
    var vCount = 0 // 顶点数量
    lateinit var vtmArray: FloatArray //每个顶点坐标 + 其他信息的数组
    lateinit var indexArray: IntArray //每个顶点对应的索引数组
    var vtmLength = 0 //vtmArray 长度
    var indexLength = 0 //indexArray 长度

    private var objShader: ObjShader? = null
    private var objDepthShader: ObjDepthShader? = null
    var material: Material? = null
    lateinit var matrixState: MatrixState

    var arrayBufferStride = 0 //arrayBuffer 每行顶点坐标 + 纹理 + 法向量
    /**
     * drawSelf sends 1 - shadowFactor, so the default 1.0 reaches the shader as 0.
     */
    protected var shadowFactor = 1.0f//阴影强度

    /**
     * An id of 0 means not created, which unLoadData uses to skip deletion.
     */
    protected var bufferId = 0
    protected var indexBoId = 0 // 绑定的索引id

    protected var vaoId = 0
    protected var vaoDepthId = 0

    //材质信息
    protected var ka = FloatArray(3) //环境光光照强度
    protected var ks = FloatArray(3) //镜面光光照强度
    /**
     * Sent as 1 or 0; nothing in this class changes it.
     */
    private var needReflectEnv = true

    fun clearTexture() {
        if (material != null) {
            material!!.clearTexture()
        }
    }

    fun loadTexture(context: Context) {
        material?.loadTexture(context)
    }

    fun setMatrix(matrixState: MatrixState) {
        this.matrixState = matrixState
    }

    open fun drawSelf(
        depthTexId: Int,
        cubeMapTexId: Int,
        mvpMatrix: FloatArray,
        currMatrix: FloatArray,
        matrixGY: FloatArray
    ) {
        // Without an ObjShader, nothing is drawn and no error is raised.
        val objShader = this.objShader ?: return
        // 制定使用某套 shader 程序
        GLES30.glUseProgram(objShader.mProgram)


        // 将最终变换矩阵传入 shader 程序
        GLES30.glUniformMatrix4fv(objShader.muMVPMatrixHandle, 1, false, mvpMatrix, 0)

        // 将位置、旋转变换矩阵传入 shader 程序
        GLES30.glUniformMatrix4fv(objShader.muMMatrixHandle, 1, false, currMatrix, 0)

        // Reading matrixState throws UninitializedPropertyAccessException if setMatrix was never
        // called.
        GLES30.glUniform3fv(objShader.muLightLocationHandle, 1, matrixState.lightPositionFBSun, 0)

        // 传入摄像机
        GLES30.glUniform3fv(objShader.muCameraHandle, 1, matrixState.cameraFB, 0)

        // 传入以灯光位置的相关参数
        GLES30.glUniformMatrix4fv(objShader.muMVPMatrixHandleLS, 1, false, matrixGY, 0)

        // 指定传递反射的参数
        GLES30.glUniform1i(objShader.reflectEnvHandle, if(needReflectEnv) 1 else 0)

        // 传入环境光光照强度
        GLES30.glUniform3fv(objShader.kaHandle, 1, ka, 0)
        // 传入镜面光光照强度
        GLES30.glUniform3fv(objShader.ksHandle, 1, ks, 0)
        // 传入光线不发射的程度(值越小，控制反射范围更广，更像黑体)
        GLES30.glUniform1f(objShader.nfHandle, material?.nf ?: 0.9f)
        // 传入高光范围(值越大，控制高光范围越小)
        GLES30.glUniform1f(objShader.nsHandle, material?.ns ?: 99.0f)
        // 传入阴影强度
        GLES30.glUniform1f(objShader.shadowFactorHandle, 1 - shadowFactor)

        // vaoId already records the attribute pointers and index buffer from loadToOpenGl.
        GLES30.glBindVertexArray(vaoId)
        // 绑定纹理
        GLES30.glActiveTexture(GLES30.GL_TEXTURE0)
        // Units 0, 1 and 2 must match the sampler values set below. With no material, texture 0 is
        // bound to unit 0.
        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, material?.textId ?: 0)
        GLES30.glActiveTexture(GLES30.GL_TEXTURE1)
        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, depthTexId)
        GLES30.glActiveTexture(GLES30.GL_TEXTURE2)
        GLES30.glBindTexture(GLES30.GL_TEXTURE_CUBE_MAP, cubeMapTexId)

        // Sampler uniforms take the texture unit index, not the texture id.
        GLES30.glUniform1i(objShader.sTextureHandle, 0)

        GLES30.glUniform1i(objShader.sDepthTextureHandle, 1)
        GLES30.glUniform1i(objShader.cubeTextureHandle, 2)
        // 执行绘制
        GLES30.glDrawElements(
            GLES30.GL_TRIANGLES, indexLength,
            GLES30.GL_UNSIGNED_INT, 0
        )
        // 关闭数组
        GLES30.glBindVertexArray(0)
    }

    /**
     * 是否为透明物体，默认不透明
     */
    open fun isTransparent(): Boolean = false

    /**
     * 绘制
     */
    open fun drawDepth(finalMatrix: FloatArray) {
        // Returns early without a depth shader, matching loadToOpenGlForDepth, which then leaves
        // vaoDepthId unconfigured.
        val objDepthShader = this.objDepthShader ?: return
        //制定使用某套shader程序
        GLES30.glUseProgram(objDepthShader.mProgramDep)
        //将最终变换矩阵传入shader程序
        GLES30.glUniformMatrix4fv(
            objDepthShader.muMVPMatrixHandle_dep,
            1,
            false,
            finalMatrix,
            0
        )
        GLES30.glBindVertexArray(vaoDepthId)
        // Uses indexArray.size, while drawSelf uses indexLength. These agree when the arrays came
        // from ObjInfo.read.
        GLES30.glDrawElements(
            GLES30.GL_TRIANGLES, indexArray.size,
            GLES30.GL_UNSIGNED_INT, 0
        )
        GLES30.glBindVertexArray(0)
    }

    /**
     * 加载数据到 OPENGL
     */
    open fun loadToOpenGl() {
        // Creates no GL objects without a shader or with zero vertices, so the ids stay 0.
        val objShader = this.objShader ?: return
        // 顶点数量为 0，直接返回
        if (vCount <= 0) return
        // 加载顶点数据
        // Vao
        val vaos = IntArray(2)
        // Both VAOs point at the same vertex and index buffers.
        GLES30.glGenVertexArrays(2, vaos, 0)
        vaoId = vaos[0]
        vaoDepthId = vaos[1]
        GLES30.glBindVertexArray(vaoId)
        // Vbo
        val vbos = IntArray(1)
        GLES30.glGenBuffers(1, vbos, 0)
        bufferId = vbos[0]
        GLES30.glBindBuffer(GLES30.GL_ARRAY_BUFFER, bufferId)
        Log.d(TAG, "$name GLES30.glBindBuffer bufferId:$bufferId")
        // 创建一个顶点数据存储的facefloatbuffer(数据以 float[]存储)
        val vbb = ByteBuffer
            .allocateDirect(vCount * arrayBufferStride)
        // GL reads raw bytes in platform order, unlike the big-endian decode in ObjInfo. Size
        // example: stride 32 and vtmLength 96 give vCount 12 and 384 bytes, holding 96 floats.
        vbb.order(ByteOrder.nativeOrder()) // 设置字节顺序
        val vtmArrayBuffer = vbb.asFloatBuffer() // 转换为float型 buffer
        vtmArrayBuffer.put(vtmArray) // 向缓冲区中放入顶点数据
        vtmArrayBuffer.position(0) // 重设缓冲区起始位置
        // The pointers below assume position (3 floats), texcoord (2) and normal (3) at offsets 0,
        // 12 and 20. That needs a stride of at least 32 bytes.
        GLES30.glBufferData(GLES30.GL_ARRAY_BUFFER, arrayBufferStride * vCount, vtmArrayBuffer, GLES30.GL_STATIC_DRAW)

        // 顶点坐标 3 个分量，从第0位开始
        GLES30.glVertexAttribPointer(
            objShader.maPositionHandle,
            3,
            GLES30.GL_FLOAT,
            false,
            arrayBufferStride,
            0
        )
        // 纹理坐标 2 个分量，从第12位开始 float size 4
        GLES30.glVertexAttribPointer(
            objShader.maTexCoorHandle,
            2,
            GLES30.GL_FLOAT,
            false,
            arrayBufferStride,
            12
        )
        // 法向量 3 个分量，从第20位开始 = (f3:3+f2:2)*4=20
        GLES30.glVertexAttribPointer(
            objShader.maNormalHandle, 3,
            GLES30.GL_FLOAT,
            false,
            arrayBufferStride,
            20
        )
        // 启用顶点属性
        GLES30.glEnableVertexAttribArray(objShader.maPositionHandle)
        GLES30.glEnableVertexAttribArray(objShader.maTexCoorHandle)
        GLES30.glEnableVertexAttribArray(objShader.maNormalHandle)

        // 加载索引数据
        // 创建一个顶点索引数据存储的 IntBuffer(数据以 int[]存储)
        val ibb = ByteBuffer
            .allocateDirect(indexLength * 4)
        ibb.order(ByteOrder.nativeOrder()) // 设置字节顺序
        val indexArrayBuffer = ibb.asIntBuffer() // 转换为Int型 buffer
        indexArrayBuffer.put(indexArray) // 向缓冲区中放入顶点索引数据
        indexArrayBuffer.position(0) // 重设缓冲区起始位置
        // 绑定索引Vbo
        val indexBoIds = IntArray(1)
        GLES30.glGenBuffers(1, indexBoIds, 0)
        indexBoId = indexBoIds[0]
        // Binding the element buffer while vaoId is bound stores it in that VAO's state.
        GLES30.glBindBuffer(GLES30.GL_ELEMENT_ARRAY_BUFFER, indexBoId)
        GLES30.glBufferData(
            GLES30.GL_ELEMENT_ARRAY_BUFFER, indexLength * 4,
            indexArrayBuffer, GLES30.GL_STATIC_DRAW
        )
        // Must run before GL_ARRAY_BUFFER is unbound, since its attribute pointer captures the
        // currently bound vertex buffer.
        loadToOpenGlForDepth()
        GlUtil.checkGlError("loadToOpenGl")
        GLES30.glBindBuffer(GLES30.GL_ARRAY_BUFFER, 0)
        // The VAO bound at this point is vaoDepthId. Unbinding GL_ARRAY_BUFFER earlier does not
        // change either VAO's recorded pointers.
        GLES30.glBindVertexArray(0)
        // glBufferData has already copied the data, so clear only resets position and limit.
        vtmArrayBuffer.clear()
        indexArrayBuffer.clear()
    }

    fun loadToOpenGlForDepth() {
        val objDepthShader = this.objDepthShader ?: return
        GLES30.glBindVertexArray(vaoDepthId)
        // Element-buffer binding is per-VAO, so the depth VAO needs its own bind of indexBoId.
        GLES30.glBindBuffer(GLES30.GL_ELEMENT_ARRAY_BUFFER, indexBoId)
        GLES30.glVertexAttribPointer(
            objDepthShader.maPositionHandle_dep,
            3,
            GLES30.GL_FLOAT,
            false,
            arrayBufferStride,
            0
        )
        GLES30.glEnableVertexAttribArray(objDepthShader.maPositionHandle_dep)
    }

    /**
     * 加载数据给属性
     */
    open fun setInfo(objInfo: ObjInfo, materialMap: HashMap<String, Material>) {
        //设置材质
        val materialInfo = objInfo.materialInfo
        var material: Material? = null
        if (materialInfo != null) {
            // Materials are shared by name through materialMap: the first model using a name
            // creates it, and later ones reuse it.
            material = materialMap[materialInfo.name]
            if (material == null) {
                material = Material(materialInfo)
                materialMap[materialInfo.name] = material
            }
        }
        this.material = material
        // Defaults of 0.3 ambient and 0.7 specular apply when there is no material or its ka or ks
        // is null.
        ka[0] = material?.ka?.get(0) ?: 0.3f
        ka[1] = material?.ka?.get(1) ?: 0.3f
        ka[2] = material?.ka?.get(2) ?: 0.3f
        ks[0] = material?.ks?.get(0) ?: 0.7f
        ks[1] = material?.ks?.get(1) ?: 0.7f
        ks[2] = material?.ks?.get(2) ?: 0.7f

        arrayBufferStride = objInfo.arrayBufferStride
        vtmLength = objInfo.vtmLength
        indexLength = objInfo.indexLength
        // Integer division of bytes by stride; a stride of 0 throws ArithmeticException.
        vCount = vtmLength * 4 / arrayBufferStride
        // The arrays are assigned by reference, so this model and the ObjInfo share them.
        vtmArray = objInfo.vtmArray
        indexArray = objInfo.indexArray
    }

    open fun setShader(shader: IShader) {
        // Shaders of any other type are ignored and leave the previous one in place.
        if (shader is ObjShader) {
            objShader = shader
        }
    }

    open fun setDepthShader(shader: IShader) {
        if (shader is ObjDepthShader) {
            objDepthShader = shader
        }
    }

    fun setShadow(shadow: Float) {
        this.shadowFactor = shadow
    }

    /**
     * 释放物体数据
     */
    open fun unLoadData() {
        // Zeroing each id makes a repeated call a no-op. The GL context that created the objects
        // must be current.
        if (bufferId != 0) {
            GLES30.glDeleteBuffers(1, intArrayOf(bufferId), 0)
            bufferId = 0
        }

        if (indexBoId != 0) {
            GLES30.glDeleteBuffers(1, intArrayOf(indexBoId), 0)
            indexBoId = 0
        }

        if (vaoId != 0) {
            GLES30.glDeleteVertexArrays(1, intArrayOf(vaoId), 0)
            vaoId = 0
        }

        if (vaoDepthId != 0) {
            GLES30.glDeleteVertexArrays(1, intArrayOf(vaoDepthId), 0)
            vaoDepthId = 0
        }
    }
}
