/*
 * Keeps system configuration as one in-memory JSON object and saves it as a string in an SPUtils
 * store so it survives restarts. init reloads the saved string at startup; initConfig replaces the
 * object and saves it. Each calls SysProperties.initConfig only after the object is set. init
 * skips that call when nothing was saved. The typed getters and get read keys from the shared
 * object and fall back to the default or null when a key is missing or its value cannot be
 * converted.
 */
package com.dorbetia.sawa.config.utils

import com.dorbetia.library.log.L
import com.dorbetia.sawa.config.SysProperties
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import org.json.JSONObject

/**
 * 系统相关配置
 */
object SysPropertiesUtils {
    /**
     * Lazy, so the store opens on first use; init and initConfig read and write the same key in
     * it.
     */
    private val sp by lazy { SPUtils.getInstance("SysPropertiesUtils_SP") }
    /**
     * 系统配置
     */
    private var sysConfigJSON: JSONObject = JSONObject()
    @JvmField
    val gson = Gson()

    @JvmStatic
    fun init() {
        try {
            val json = sp.getString("SysPropertiesUtils_KEY", "")
            L.i("SysPropertiesUtils", "init, json=$json")
            // An empty string means nothing was saved yet, so the object stays empty and
            // SysProperties.initConfig is not called.
            if (json.isNotEmpty()) {
                sysConfigJSON = JSONObject(json)
                SysProperties.initConfig()
            }
        } catch (e: Exception) {
            // Invalid saved JSON throws before the assignment, so the previous object stays in
            // place.
            e.printStackTrace()
        }
    }

    fun getBoolean(key: String, default: Boolean): Boolean {
        try {
            // has is checked first so a missing key gives default; a present value of the wrong
            // type throws and also falls back to default.
            if (SysPropertiesUtils.sysConfigJSON.has(key)) {
                return SysPropertiesUtils.sysConfigJSON.getBoolean(key)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return default
    }

    fun getString(key: String, default: String = ""): String {
        try {
            if (SysPropertiesUtils.sysConfigJSON.has(key)) {
                return SysPropertiesUtils.sysConfigJSON.getString(key)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return default
    }

    fun getInt(key: String, default: Int = 0): Int {
        try {
            if (SysPropertiesUtils.sysConfigJSON.has(key)) {
                return SysPropertiesUtils.sysConfigJSON.getInt(key)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return default
    }

    fun getDouble(key: String, default: Double): Double {
        try {
            if (SysPropertiesUtils.sysConfigJSON.has(key)) {
                return SysPropertiesUtils.sysConfigJSON.getDouble(key)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return default
    }

    fun getLong(key: String, default: Long): Long {
        try {
            if (SysPropertiesUtils.sysConfigJSON.has(key)) {
                return SysPropertiesUtils.sysConfigJSON.getLong(key)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return default
    }

    fun initConfig(json: JSONObject) {
        // Assigned before saving, so reads see the new values even if saving fails.
        sysConfigJSON = json
        try {
            val jsonString = json.toString()
            sp.put("SysPropertiesUtils_KEY", jsonString)
            L.i("SysPropertiesUtils", "initConfig, json=$jsonString")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Outside the try, so an exception thrown here reaches the caller.
        SysProperties.initConfig()
    }

    fun getGson(): Gson {
        return gson
    }

    operator fun <T> get(key: String, clazz: Class<T>): T? {
        try {
            if (sysConfigJSON.has(key)) {
                // The value is turned back into text so Gson can parse it into clazz; a nested
                // object becomes its JSON text.
                val str = sysConfigJSON[key].toString()
                if (str.isNotEmpty()) {
                    return gson.fromJson(str, clazz)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Reified shortcut: get<Foo>(key) passes Foo::class.java to the two-argument get.
     */
    inline fun <reified T> get(key: String): T? = get(key, T::class.java)
}
