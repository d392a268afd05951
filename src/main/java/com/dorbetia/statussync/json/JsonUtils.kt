/*
 * Converts JSONObject values into typed objects, using the assignable adapter when one is set and
 * a Gson-backed default otherwise.
 */
package com.dorbetia.statussync.json

import com.google.gson.Gson
import org.json.JSONObject

/**
 * JSON解析工具类
 */
object JsonUtils {
    /**
     * 自定义解析器
     */
    var iJsonAdapter: IJsonAdapter? = null

    private val gson = Gson()

    private val defaultJsonAdapter = object : IJsonAdapter {
        override fun <T> fromJson(json: JSONObject, clazz: Class<T>): T? {
            // Serializes the object to its JSON text and lets Gson parse that text into clazz.
            return gson.fromJson(json.toString(), clazz)
        }
    }

    /**
     * JSON字符串解析
     */
    fun <T> fromJson(json: JSONObject, clazz: Class<T>): T? {
        // The adapter is read on every call, so assigning iJsonAdapter takes effect at once, and
        // setting it back to null restores the Gson default.
        return (iJsonAdapter ?: defaultJsonAdapter).fromJson(json, clazz)
    }
}
