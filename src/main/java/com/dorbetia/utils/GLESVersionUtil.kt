package com.dorbetia.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.pm.ConfigurationInfo
import android.os.Build

object GLESVersionUtil {
    /**
     * Returns true when the device reports ES 3.0 or higher, or when the build looks like an
     * emulator.
     */
    fun isSupportGLES30(activity: Activity): Boolean {
        val am: ActivityManager = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // reqGlEsVersion holds the major version in its upper 16 bits, so 0x30000 means 3.0.
        val ci: ConfigurationInfo = am.deviceConfigurationInfo

        // Check for a high enough GLES version.
        val supportsEs3 = ci.reqGlEsVersion >= 0x30000

        // Check if we are running on known emulators.
        val isEmulator = Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("unknow") || Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for x86")

        // Emulators are treated as supporting GLES 3.0.
        if (!supportsEs3 && !isEmulator) {
            return false
        }
        return true
    }
}
