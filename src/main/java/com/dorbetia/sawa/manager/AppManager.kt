/*
 * Stores the last signed-in uid and the installed version whose install info was already reported,
 * both in the MMKV instance "app_manager". init must run before any other method, because kv is
 * lateinit. reportInstallAppInfo sends one analytics event per version code and then records that
 * code, so later calls for the same version return early.
 */
package com.dorbetia.sawa.manager

import android.content.Context
import android.os.Build
import com.dorbetia.pk.arab.manager.SensorsManager
import com.tencent.mmkv.MMKV
import org.json.JSONObject

/**
 * App-level values kept across launches. init must run after MMKV.initialize.
 */
object AppManager {
    private const val KEY_CACHE_UID = "cache_uid"
    private const val KEY_REPORTED_VERSION = "install_info_reported_version"

    private lateinit var kv: MMKV

    @JvmStatic
    fun init(context: Context) {
        // The context argument is not used; the store is chosen only by its ID.
        kv = MMKV.mmkvWithID("app_manager")
    }

    /**
     * The uid of the last signed-in user, 0 when none.
     */
    @JvmStatic
    fun getCacheUid(): Int = kv.decodeInt(KEY_CACHE_UID, 0)

    @JvmStatic
    fun setCacheUid(uid: Int) {
        kv.encode(KEY_CACHE_UID, uid)
    }

    /**
     * Reports how this version was installed, once per installed version code.
     */
    @JvmStatic
    fun reportInstallAppInfo(context: Context) {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        @Suppress("DEPRECATION")
        val versionCode = info.versionCode
        // When nothing has been stored yet the read yields -1, so the first call on a fresh
        // install goes on to report.
        if (kv.decodeInt(KEY_REPORTED_VERSION, -1) == versionCode) return
        @Suppress("DEPRECATION")
        val installer = context.packageManager.getInstallerPackageName(context.packageName)
        val properties = JSONObject()
            .put("version_code", versionCode)
            .put("version_name", info.versionName ?: "")
            .put("first_install_time", info.firstInstallTime)
            .put("last_update_time", info.lastUpdateTime)
            .put("installer", installer ?: "")
        SensorsManager.get().reportEvent("InstallAppInfo", properties)
        // The version is stored only after reportEvent returns. If an earlier step throws, nothing
        // is saved and the next call tries again.
        kv.encode(KEY_REPORTED_VERSION, versionCode)
    }
}
