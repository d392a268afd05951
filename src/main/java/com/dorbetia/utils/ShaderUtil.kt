package com.dorbetia.utils

import android.content.res.Resources
import android.opengl.GLES30
import android.util.Log
import java.io.IOException

/**
 * Loads shader sources and links GLES programs. Must run on the thread that holds the GL context.
 */
object ShaderUtil {
    private const val TAG = "ShaderUtil"

    /**
     * Compiles one shader of [shaderType]; 0 when it does not compile.
     */
    fun loadShader(shaderType: Int, source: String): Int {
        var shader = GLES30.glCreateShader(shaderType)
        if (shader != 0) {
            GLES30.glShaderSource(shader, source)
            GLES30.glCompileShader(shader)
            val compiled = IntArray(1)
            GLES30.glGetShaderiv(shader, GLES30.GL_COMPILE_STATUS, compiled, 0)
            if (compiled[0] == 0) {
                Log.e(TAG, "Could not compile shader $shaderType: ${GLES30.glGetShaderInfoLog(shader)}")
                GLES30.glDeleteShader(shader)
                shader = 0
            }
        }
        return shader
    }

    /**
     * Links a program from the two sources; 0 when a source is missing or a step fails.
     */
    fun createProgram(vertexSource: String?, fragmentSource: String?): Int {
        if (vertexSource == null || fragmentSource == null) return 0
        val vertexShader = loadShader(GLES30.GL_VERTEX_SHADER, vertexSource)
        if (vertexShader == 0) return 0
        val pixelShader = loadShader(GLES30.GL_FRAGMENT_SHADER, fragmentSource)
        if (pixelShader == 0) {
            GLES30.glDeleteShader(vertexShader)
            return 0
        }
        var program = GLES30.glCreateProgram()
        if (program != 0) {
            GLES30.glAttachShader(program, vertexShader)
            GlUtil.checkGlError("glAttachShader")
            GLES30.glAttachShader(program, pixelShader)
            GlUtil.checkGlError("glAttachShader")
            GLES30.glLinkProgram(program)
            val linkStatus = IntArray(1)
            GLES30.glGetProgramiv(program, GLES30.GL_LINK_STATUS, linkStatus, 0)
            if (linkStatus[0] != GLES30.GL_TRUE) {
                Log.e(TAG, "Could not link program: ${GLES30.glGetProgramInfoLog(program)}")
                GLES30.glDeleteProgram(program)
                program = 0
            }
        }
        GLES30.glDeleteShader(vertexShader)
        GLES30.glDeleteShader(pixelShader)
        return program
    }

    /**
     * The text of asset [fname]; null when it cannot be read.
     */
    fun loadFromAssets(fname: String, r: Resources): String? {
        return try {
            r.assets.open(fname).use { input ->
                // Shader sources may use \r\n line ends; GLSL compilers accept only \n.
                String(input.readBytes(), Charsets.UTF_8).replace("\r\n", "\n")
            }
        } catch (e: IOException) {
            Log.e(TAG, "loadFromAssets $fname", e)
            null
        }
    }
}
