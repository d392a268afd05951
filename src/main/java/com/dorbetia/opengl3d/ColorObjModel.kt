/*
 * Loads an OBJ mesh whose color comes from its material rather than a texture, and draws it with
 * lighting, shadow and reflection. setShader must first supply a ColorObjShader, because
 * loadToOpenGl and drawSelf both return early without one. setInfo copies the material's diffuse,
 * ambient and specular values into arrays that drawSelf later sends as uniforms. loadToOpenGl
 * builds the VAO once from vtmArray and indexArray; drawSelf then binds that VAO and the caller's
 * depth and cube-map textures for each frame.
 */
package com.dorbetia.opengl3d

import android.content.Context
import android.opengl.GLES30
import android.util.Log
import com.dorbetia.opengl3d.abs.IShader
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.HashMap

/**
 * obj文件 可带.mtl相应的材质
 */
class ColorObjModel(context: Context, name: String): ObjModel(context, name) {
    private var colorObjShader: ColorObjShader? = null // 灯光shader
    /**
     * Diffuse RGB plus alpha; setInfo fills it and drawSelf sends it as bodyColor.
     */
    private var kd: FloatArray = FloatArray(4) // 材质

    companion object

    /**
     * Any other shader type is ignored, so colorObjShader stays null and nothing is loaded or
     * drawn.
     */
    public override fun setShader(shader: IShader) {
        if (shader is ColorObjShader) {
            colorObjShader = shader
        }
    }

    public override fun loadToOpenGl() {
        val shader = colorObjShader ?: return
        // An empty mesh gets no GL objects at all.
        if (vCount <= 0) return
        val ids = IntArray(2) { 0 }
        // Two VAOs are generated at once: the first is for color drawing and the second is stored
        // in vaoDepthId before loadToOpenGlForDepth runs.
        GLES30.glGenVertexArrays(2, ids, 0)
        vaoId = ids[0]
        vaoDepthId = ids[1]
        GLES30.glBindVertexArray(vaoId)

        val buffers = IntArray(1) { 0 }
        GLES30.glGenBuffers(1, buffers, 0) // 生成顶点buffer
        bufferId = buffers[0]

        GLES30.glBindBuffer(GLES30.GL_ARRAY_BUFFER, bufferId)
        Log.d("ColorObjModel", "$name GLES30.glBindBuffer bufferId:${bufferId}")

        // 图形顶点坐标数据
        val vbb = ByteBuffer.allocateDirect(vCount * arrayBufferStride)
        // GL reads the data in the device's native byte order, so the direct buffer must match it.
        vbb.order(ByteOrder.nativeOrder())
        val vertexBuffer = vbb.asFloatBuffer()
        vertexBuffer.put(vtmArray)
        vertexBuffer.position(0)
        GLES30.glBufferData(
            GLES30.GL_ARRAY_BUFFER,
            vCount * arrayBufferStride,
            vertexBuffer,
            GLES30.GL_STATIC_DRAW
        )
        // aPosition
        GLES30.glVertexAttribPointer(
            shader.maPositionHandle,
            3,
            GLES30.GL_FLOAT,
            false,
            arrayBufferStride,
            0
        )
        // aNormal
        GLES30.glVertexAttribPointer(
            shader.maNormalHandle,
            3,
            GLES30.GL_FLOAT,
            false,
            arrayBufferStride,
            3 * 4
        )
        GLES30.glEnableVertexAttribArray(shader.maPositionHandle)
        GLES30.glEnableVertexAttribArray(shader.maNormalHandle)

        val eleVbo = IntArray(1) { 0 }
        //生成索引buffer
        GLES30.glGenBuffers(1, eleVbo, 0)
        indexBoId = eleVbo[0]
        //导入索引数据
        val ibb = ByteBuffer.allocateDirect(indexLength * Int.SIZE_BYTES)
        ibb.order(ByteOrder.nativeOrder())
        val indexBuffer = ibb.asIntBuffer()
        indexBuffer.put(indexArray)
        indexBuffer.position(0)
        // This binding is made while the VAO is bound, so the element buffer becomes part of the
        // VAO's state.
        GLES30.glBindBuffer(GLES30.GL_ELEMENT_ARRAY_BUFFER, eleVbo[0])
        //将索引缓冲区数据传递给缓冲对象
        GLES30.glBufferData(
            GLES30.GL_ELEMENT_ARRAY_BUFFER,
            indexLength * Int.SIZE_BYTES,
            indexBuffer,
            GLES30.GL_STATIC_DRAW
        )
        loadToOpenGlForDepth()
        // Unbinding GL_ARRAY_BUFFER leaves the VAO intact because the attribute pointers already
        // hold it. The VAO is unbound last so that the element binding stays recorded.
        GLES30.glBindBuffer(GLES30.GL_ARRAY_BUFFER, 0)
        GLES30.glBindVertexArray(0) // VAO
        vertexBuffer.clear()
        indexBuffer.clear()
    }

    public override fun drawSelf(depthTexId: Int, cubeMapTexId: Int, mvpMatrix: FloatArray, currMatrix: FloatArray, matrixGY: FloatArray) {
        val shader = colorObjShader ?: return
        // The program must be in use before the glUniform calls, because they write to the current
        // program.
        GLES30.glUseProgram(shader.mColorProgram)

        GLES30.glUniformMatrix4fv(shader.muMVPMatrixHandle, 1, false, mvpMatrix, 0)
        GLES30.glUniformMatrix4fv(shader.muMMatrixHandle, 1, false, currMatrix, 0)
        GLES30.glUniform3fv(shader.muLightLocationHandle, 1, matrixState.lightPositionFBSun, 0)
        GLES30.glUniform3fv(shader.muCameraHandle, 1, matrixState.cameraFB, 0)
        GLES30.glUniform4fv(shader.bodyColorHandle, 1, kd, 0)
        GLES30.glUniformMatrix4fv(shader.muMVPMatrixHandleLS, 1, false, matrixGY, 0)
        GLES30.glUniform3fv(shader.ksHandle, 1, ks, 0)
        GLES30.glUniform3fv(shader.kaHandle, 1, ka, 0)
        // If there is no material or no ns value, a specular exponent of 99 is used.
        GLES30.glUniform1f(shader.nsHandle, material?.ns ?: 99f)
        // The value is inverted before upload; for example, a shadowFactor of 0.3 is sent as 0.7.
        GLES30.glUniform1f(shader.shadowFactorHandle, 1f - shadowFactor)

        //绑定VAO
        GLES30.glBindVertexArray(vaoId)
        // The depth texture goes on unit 0 and the cube map on unit 1, and the sampler uniforms
        // below point to those same units.
        GLES30.glActiveTexture(GLES30.GL_TEXTURE0)
        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, depthTexId)
        GLES30.glActiveTexture(GLES30.GL_TEXTURE1)
        GLES30.glBindTexture(GLES30.GL_TEXTURE_CUBE_MAP, cubeMapTexId)

        GLES30.glUniform1i(shader.sDepthTextureHandle, 0)
        GLES30.glUniform1i(shader.cubeTextureHandle, 1)
        GLES30.glDrawElements(GLES30.GL_TRIANGLES, indexArray.size, GLES30.GL_UNSIGNED_INT, 0)
        // unbind
        GLES30.glBindVertexArray(0)
    }

    override fun isTransparent(): Boolean {
        // Elvis binds tighter than <, so this reads (d ?: 1) < 1. A model with no material counts
        // as opaque, and d = 0.5 counts as transparent.
        return material?.d ?: 1f < 1f
    }

    public override fun setInfo(objInfo: ObjInfo, materialMap: HashMap<String, Material>) {
        // The parent call sets material, so it must run before the copies below read it.
        super.setInfo(objInfo, materialMap)
        kd[0] = material?.kd?.get(0) ?: 0f
        kd[1] = material?.kd?.get(1) ?: 0f
        kd[2] = material?.kd?.get(2) ?: 0f
        // The alpha comes from the material's dissolve value d and defaults to 1 (opaque).
        kd[3] = material?.d ?: 1f

        // If there is no material, the inherited ka array falls back to 0.3 gray ambient and ks
        // falls back to 0.7 specular.
        ka[0] = material?.ka?.get(0) ?: 0.3f
        ka[1] = material?.ka?.get(1) ?: 0.3f
        ka[2] = material?.ka?.get(2) ?: 0.3f

        ks[0] = material?.ks?.get(0) ?: 0.7f
        ks[1] = material?.ks?.get(1) ?: 0.7f
        ks[2] = material?.ks?.get(2) ?: 0.7f
    }

}
