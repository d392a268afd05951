/*
 * Reads and clears the pending GL error flag, then either throws on an error or logs it and sends
 * an analytics event through SaUtils.
 */
package com.dorbetia.utils

import android.opengl.GLES30
import android.util.Log
import com.dorbetia.sawa.base.sa.SaUtils

object GlUtil {
    /**
     * Checks to see if a GLES error has been raised.
     */
    fun checkGlError(op: String) {
        val error: Int = GLES30.glGetError()
        if (error != GLES30.GL_NO_ERROR) {
            val msg = "$op: glError $error"
            Log.e("ModelDrawer", msg)
            throw RuntimeException(msg)
        }
    }

    fun checkGlErrorAndReport(op: String,method:String, params:Map<String, Any>? = null) {
        val error: Int = GLES30.glGetError()
        if (error != GLES30.GL_NO_ERROR) {
            val msg = "$op: glError $error"
            Log.e("ModelDrawer", msg)
        }
        // The event is tracked on every call, even when error equals GL_NO_ERROR, and any method
        // or error keys in the caller's map are overwritten in the copy.
        if(params.isNullOrEmpty()){
            SaUtils.track(op, mapOf("method" to method, "error" to error))
        }else{
            val finalParams = params.toMutableMap()
            finalParams["method"] = method
            finalParams["error"] = error
            SaUtils.track(op, finalParams)
        }
    }
}
