/*
 * Decodes a response body into the requested type with the shared kotlinx-serialization Json
 * instance, optionally replacing the data object by one of its fields first. Any failure is logged
 * and rethrown wrapped in RuntimeException, and the body is closed in every case.
 */
package com.dorbetia.sawa.base.network.converter

import com.dorbetia.library.log.L
import com.dorbetia.sawa.base.utils.Json
import kotlinx.serialization.serializer
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Converter
import java.lang.reflect.Type

internal class KotlinResponseConverter(private val type: Type, private val name: String, private val isListData: Boolean) : Converter<ResponseBody, Any> {
    companion object {
        private const val TAG = "KotlinResponseConverter"
    }

    override fun convert(value: ResponseBody): Any? {
        try {
            val jsonObject = JSONObject(value.string())
            // With name "list", {"data":{"list":[1]}} becomes {"data":[1]}; a null field becomes
            // an empty array only when isListData is set, and a missing field leaves the JSON
            // unchanged.
            if(jsonObject.has("data") && name.isNotEmpty()) {
                val data = jsonObject.getJSONObject("data")
                if(data.has(name)) {
                    val item = data.get(name)
                    jsonObject.put("data", if ((item == null || item == JSONObject.NULL) && isListData) {
                        JSONArray()
                    } else {
                        item
                    })
                }
            }
            val json = Json.default
            return json.decodeFromString(json.serializersModule.serializer(type), jsonObject.toString())
        } catch (e: Exception) {
            e.printStackTrace()
            L.e(TAG,"convert, exception=${e.message}")
            throw RuntimeException(e)
        } finally {
            value.close()
        }
    }
}
