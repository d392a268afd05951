/*
 * Declares the pluggable conversion from an org.json object to a typed instance.
 */
package com.dorbetia.statussync.json

import org.json.JSONObject

/**
 * JSON解析器
 */
interface IJsonAdapter {
    fun <T> fromJson(json: JSONObject, clazz: Class<T>): T?
}
