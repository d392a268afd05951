/*
 * Returns one top-level field of a JSON response as a string, or the whole body unchanged when
 * isFullBody is set. Before extracting, toJson rejects a response whose result is non-zero by
 * throwing ServerException with that result and message. The field defaults to message and can be
 * set, with a fallback value, through the secondary constructor.
 */
package com.dorbetia.sawa.base.network.converter

import com.dorbetia.sawa.base.network.ResultError
import com.dorbetia.sawa.base.network.ServerException
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Converter
import java.io.IOException

/**
 * 把json中任意字段取出为字符串，交给外部调用的地方解析
 *
 * @param name 服务器返回字段
 *
 */
class StringResponseConverter() : Converter<ResponseBody, String?> {
    var isFullBody = false

    constructor(name: String, defaultValue: String?) : this() {
        this.name = name
        this.defaultValue = defaultValue
    }

    var name = "message"
    var defaultValue: String? = null

    @Throws(ServerException::class, IOException::class, JSONException::class)
    fun toJson(responseBody: ResponseBody): JSONObject {
        val response = responseBody.string()
        val jsonObject = JSONObject(response)
        // A missing result reads as 0, so bodies without it pass the check.
        val result = jsonObject.optInt("result")
        val message = jsonObject.optString("message", "")
        if (result != 0) { // 非法信息
            val error = ResultError(result, message)
            throw ServerException(error)
        }
        return jsonObject
    }

    @Throws(IOException::class)
    override fun convert(body: ResponseBody): String? {
        try {
            // The full-body path skips the result check entirely.
            if(isFullBody) {
                return body.string()
            }
            val json = toJson(body)
            // An absent field returns a non-null defaultValue if one is set, otherwise throws
            // RuntimeException.
            return when {
                json.has(name) -> {
                    json[name].toString()
                }
                defaultValue != null -> {
                    defaultValue
                }
                else -> {
                    throw RuntimeException("json数据中不存在" + name + "字段")
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            throw RuntimeException(e)
        } finally {
            body.close()
        }
    }
}
