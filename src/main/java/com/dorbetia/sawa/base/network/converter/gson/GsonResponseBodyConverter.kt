/*
 * Turns a Retrofit response body into T in two passes. First, convert parses the text with
 * org.json and, when name is non-empty, replaces the top-level "data" value with its field of that
 * name. It then re-serializes the result and passes it to gsonConvert, which reads it with the
 * Gson adapter. A null field becomes an empty array only when isListData is set.
 */
package com.dorbetia.sawa.base.network.converter.gson

import com.dorbetia.library.log.L
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonToken
import java.io.IOException
import org.json.JSONArray
import org.json.JSONObject
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Converter

class GsonResponseBodyConverter<T>(
    @JvmField val gson: Gson,
    @JvmField var adapter: TypeAdapter<T>,
    @JvmField val name: String,
    @JvmField val isListData: Boolean,
) : Converter<ResponseBody, T> {
    @Throws(IOException::class)
    fun gsonConvert(value: ResponseBody): T {
        value.use {
            val jsonReader = gson.newJsonReader(value.charStream())
            val result = adapter.read(jsonReader)
            // Leftover tokens after the adapter's value fail the read instead of being silently
            // ignored.
            if (jsonReader.peek() !== JsonToken.END_DOCUMENT) {
                throw JsonIOException("JSON document was not fully consumed.")
            }
            return result
        }
    }

    override fun convert(value: ResponseBody): T? {
        try {
            //1、先解析为JsonObject
            val result = JSONObject(value.string())
            //如是优化模式，就将data字段中的raw数据进一步提取出来
            if (result.has("data") && name.isNotEmpty()) {
                val data = result.getJSONObject("data")
                if (data.has(name)) {
                    val `object` = data[name]
                    // For example, {"data":{"items":null}} with name "items" and isListData true
                    // becomes {"data":[]}, and when isListData is false the null is kept.
                    result.put("data", if (`object` == null || `object` == JSONObject.NULL) if (isListData) JSONArray() else `object` else `object`)
                }
            }
            //2、再将JsonObject转为ResponseBody对象，gson兼容处理
            val res = result.toString()
            return gsonConvert(res.toResponseBody(value.contentType()))
        } catch (e: Exception) {
            e.printStackTrace()
            L.e(TAG, "convert, exception=${e.message}")
            // Parse and read failures are logged, then rethrown wrapped in a RuntimeException.
            throw RuntimeException(e)
        } finally {
            value.close()
        }
    }

    companion object {
        private const val TAG = "GsonResponseBodyConverter"
    }
}
