/*
 * Wraps a parsed MaterialInfo with a lazily created GL texture for its diffuse map, and forwards
 * its color and lighting values through read-only getters. loadTexture creates and uploads the
 * texture at most once, because textId acts as the loaded flag. clearTexture deletes the texture
 * and resets textId so that a later loadTexture can build it again. Both methods make GL calls and
 * need a current context.
 */
package com.dorbetia.opengl3d

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.opengl.ETC1Util
import android.opengl.GLES30
import android.opengl.GLUtils
import android.util.Log
import com.dorbetia.utils.GlUtil
import com.dorbetia.utils.IoUtil

class Material(
    val materialInfo: MaterialInfo
) {
    /**
     * 0 means no texture has been created; any other value is the GL texture name.
     */
    var textId: Int = 0

    fun loadTexture(context: Context) {
        // A material with no diffuse map never gets a texture, so textId stays 0.
        if (mapKd.isEmpty()) {
            return
        }

        // This makes repeated calls no-ops until clearTexture resets the id.
        if (textId != 0) {
            return
        }

        //生成纹理ID
        val textures = IntArray(1) { 0 }
        // 第一个参数为要生成的纹理ID的数量
        GLES30.glGenTextures(1, textures, 0)
        val textureId = textures[0]
        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, textureId)
        // NEAREST minification needs no mipmaps, which this upload does not generate.
        GLES30.glTexParameteri(
            GLES30.GL_TEXTURE_2D,
            GLES30.GL_TEXTURE_MIN_FILTER,
            GLES30.GL_NEAREST
        )
        GLES30.glTexParameteri(
            GLES30.GL_TEXTURE_2D,
            GLES30.GL_TEXTURE_MAG_FILTER,
            GLES30.GL_LINEAR
        )
        GLES30.glTexParameteri(
            GLES30.GL_TEXTURE_2D,
            GLES30.GL_TEXTURE_WRAP_S,
            GLES30.GL_REPEAT
        )
        GLES30.glTexParameteri(
            GLES30.GL_TEXTURE_2D,
            GLES30.GL_TEXTURE_WRAP_T,
            GLES30.GL_REPEAT
        )
        GlUtil.checkGlErrorAndReport(
            "ModelDrawer",
            "glTexParameteri"
        )

        try {
            // For example, root "models" and map "a.png" give "models/a.png", and root "models/"
            // gives the same path with no doubled slash.
            val texFile = if (rootDirectory.endsWith("/") || rootDirectory.endsWith("\\")) {
                "${rootDirectory}${mapKd}"
            } else {
                "${rootDirectory}/${mapKd}"
            }
            // .pkm files are ETC1-compressed and are read directly from assets; other files are
            // decoded as bitmaps.
            if (mapKd.endsWith(".pkm")) {
                context.assets.open(texFile).use { istr ->
                    ETC1Util.loadTexture(
                        GLES30.GL_TEXTURE_2D,
                        0,
                        0,
                        GLES30.GL_RGB,
                        GLES30.GL_UNSIGNED_SHORT_5_6_5,
                        istr
                    )
                }
            } else {
                val bitmapOptions: BitmapFactory.Options = BitmapFactory.Options()
                // Without this, BitmapFactory would rescale the image for screen density and
                // change its texel size.
                bitmapOptions.inScaled = false
                val inputStream = IoUtil.getInputStream(context, texFile)
                //文件输入流创建位图
                if (inputStream != null) {
                    val bitmap: Bitmap? = inputStream.use {
                        BitmapFactory.decodeStream(
                            it,
                            null,
                            bitmapOptions
                        )
                    }
                    //将位图内嵌到opengl中
                    GLUtils.texImage2D(GLES30.GL_TEXTURE_2D, 0, bitmap, 0)
                    GlUtil.checkGlErrorAndReport(
                        "ModelDrawer",
                        "texImage2D",
                        mapOf(
                            "texFile" to mapKd
                        )
                    )
                    Log.d("MaterialInfo", "加载纹理成功：$texFile textureId:$textureId bitmap format:${bitmap?.config?.name}")
                    // 纹理已上传，回收位图
                    bitmap?.recycle()
                }
            }
        } catch (e: Exception) {
            Log.e("MaterialInfo", e.message.toString())
        }
        //关闭当前的纹理
        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, 0)
        GlUtil.checkGlError("loadTexture")

        // 设置纹理ID
        textId = textureId
    }

    fun clearTexture() {
        if (textId != 0) {
            GLES30.glDeleteTextures(1, intArrayOf(textId), 0)
            textId = 0
        }
    }

    override fun toString(): String {
        return "$materialInfo mapKd:$mapKd texId:$textId"
    }

    /**
     * Each getter reads through to materialInfo on every access rather than keeping a copy.
     */
    val mapKd: String get() = materialInfo.mapKd
    val kd: FloatArray get() = materialInfo.kd
    val ka: FloatArray get() = materialInfo.ka
    val ks: FloatArray get() = materialInfo.ks
    val rootDirectory: String get() = materialInfo.rootDirectory
    val nf: Float? get() = materialInfo.nf
    val ns: Float? get() = materialInfo.ns
    val d: Float get() = materialInfo.d

    companion object {
        const val TAG = "Material"
    }
}
