/*
 * Creates OpenGL ES textures from Android resources: a single 2D texture from a raw resource, or a
 * six-face cube map from drawable resources. Both methods generate a texture name, bind it, and
 * set filtering and wrapping. They then decode each image to a Bitmap, upload it as mip level 0
 * with GLUtils.texImage2D and recycle the Bitmap. Both need a current GL context on the calling
 * thread, and the new texture is still bound when they return.
 */
package com.dorbetia.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.opengl.GLES30
import android.opengl.GLUtils
import android.util.Log
import java.io.IOException
import java.io.InputStream

object CubeMapLoader {
    fun initTexture(context: Context, drawableId: Int):Int{
        //生成纹理ID
        val textures = IntArray(1)
        GLES30.glGenTextures(1, textures, 0)
        val textureId = textures[0]
        //绑定纹理
        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, textureId)
        //设置缩小过滤：最近点采样
        GLES30.glTexParameteri(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_MIN_FILTER, GLES30.GL_NEAREST)
        //设置放大过滤：线性过滤
        GLES30.glTexParameteri(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_MAG_FILTER, GLES30.GL_LINEAR)
        //设置环绕方式：重复
        GLES30.glTexParameteri(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_WRAP_S, GLES30.GL_REPEAT)
        // GL_NEAREST minification uses no mipmaps, so uploading only level 0 below leaves the
        // texture complete.
        GLES30.glTexParameteri(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_WRAP_T, GLES30.GL_REPEAT)
        //通过输入流创建Bitmap
        val bitmap: Bitmap
        val inputStream: InputStream = context.resources.openRawResource(drawableId)
        try {
            // If decodeStream returns null, the assignment to the non-null bitmap throws, after
            // the finally block has closed the stream.
            bitmap = BitmapFactory.decodeStream(inputStream)
        } finally {
            try {
                inputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        // 实际加载到纹理对象
        GLUtils.texImage2D(GLES30.GL_TEXTURE_2D, 0, bitmap, 0)
        // The Bitmap can be recycled at once because texImage2D has already copied its pixels into
        // the texture.
        bitmap.recycle()

        return textureId
    }

    fun generateCubeMap(context: Context, resourceIds: IntArray): Int {
        val textures = IntArray(1)
        GLES30.glGenTextures(1, textures, 0)
        val textureId = textures[0]
        //绑定纹理
        GLES30.glBindTexture(GLES30.GL_TEXTURE_CUBE_MAP, textureId)
        //设置缩小过滤：线性过滤
        GLES30.glTexParameteri(GLES30.GL_TEXTURE_CUBE_MAP, GLES30.GL_TEXTURE_MIN_FILTER, GLES30.GL_LINEAR)
        //设置放大过滤：线性过滤
        GLES30.glTexParameteri(GLES30.GL_TEXTURE_CUBE_MAP, GLES30.GL_TEXTURE_MAG_FILTER, GLES30.GL_LINEAR)
        //设置环绕方式：重复
        GLES30.glTexParameteri(GLES30.GL_TEXTURE_CUBE_MAP, GLES30.GL_TEXTURE_WRAP_S, GLES30.GL_REPEAT)
        // Both filters here are non-mipmap ones, so the six level-0 faces are enough for a
        // complete cube map.
        GLES30.glTexParameteri(GLES30.GL_TEXTURE_CUBE_MAP, GLES30.GL_TEXTURE_WRAP_T, GLES30.GL_REPEAT)
        // Face i goes to GL_TEXTURE_CUBE_MAP_POSITIVE_X + i, whose constants run +X, -X, +Y, -Y,
        // +Z, -Z, so resourceIds must list the faces in that order. A failure on one face,
        // including a too-short array, is logged and the loop moves on to the next face.
        for (i in 0 until 6) {
            try {
                val options = BitmapFactory.Options()
                options.inScaled = false // 指定为不进行图片的缩放
                val bitmap: Bitmap = BitmapFactory.decodeResource(context.resources, resourceIds[i], options)
                //实际加载纹理
                GLUtils.texImage2D(GLES30.GL_TEXTURE_CUBE_MAP_POSITIVE_X + i, 0, bitmap, 0)
                bitmap.recycle()
            }catch (e:Exception){
                Log.e("CubeMap", "Could not decode texture for face " + Integer.toString(i));
            }
        }
        return textureId
    }
}
