/*
 * Retrofit converter factory that encodes every request body with Gson and picks one of three
 * response converters per service method. For responses it reads a field name and list flag from
 * the first Data or ListData annotation and passes them to the chosen converter. Gson is used when
 * the return type is parameterized with a raw type other than BaseResult, or when GsonFormat is
 * present. Otherwise a String return with FullBody gets the raw-body string converter, and
 * anything else goes to the kotlinx-serialization converter. Instances come only from create,
 * which defaults to a new Gson.
 */
package com.dorbetia.sawa.base.network.converter

import com.dorbetia.sawa.base.network.BaseResult
import com.dorbetia.sawa.base.network.annotation.Data
import com.dorbetia.sawa.base.network.annotation.FullBody
import com.dorbetia.sawa.base.network.annotation.GsonFormat
import com.dorbetia.sawa.base.network.annotation.ListData
import com.dorbetia.sawa.base.network.converter.gson.GsonRequestBodyConverter
import com.dorbetia.sawa.base.network.converter.gson.GsonResponseBodyConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * json转换工厂
 *
 * 需要取出data中某个字段时，外部标注Data和ListData注解
 */
class JsonConverterFactory private constructor(private val gson: Gson) :
    Converter.Factory() {
    companion object {
        fun create(gson: Gson = Gson()) = JsonConverterFactory(gson)
    }

    // 将对象转为RequestBody
    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> {
        val adapter = gson.getAdapter(TypeToken.get(type))
        return GsonRequestBodyConverter(gson, adapter)
    }

    // 将ResponseBody转换为对象
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {

        // 是否不是`BaseResult`
        var isGsonResponse = type is ParameterizedType && type.rawType != BaseResult::class.java

        // An empty name means no field is pulled out of data, which is what a method with neither
        // Data nor ListData gets.
        var name = ""
        var isListData = false

        // Only the first matching annotation counts, so a method carrying both uses whichever
        // comes first in the array.
        val dataType = annotations.firstOrNull { it is Data || it is ListData }
        if (dataType != null) {
            if (dataType is Data) {
                name = dataType.value
            } else if (dataType is ListData) {
                name = dataType.value
                isListData = true
            }
        }
        // 使用Gson解析
        if (!isGsonResponse && annotations.any { it is GsonFormat }) {
            isGsonResponse = true
        }
        if (isGsonResponse) { // 使用Gson解析
            val adapter = gson.getAdapter(TypeToken.get(type))
            return GsonResponseBodyConverter(gson, adapter, name, isListData)
        }
        // Reached only when Gson was not chosen, so a String return with GsonFormat still goes to
        // Gson, and a String without FullBody falls through to the Kotlin converter.
        if (type == String::class.java && annotations.any { it is FullBody }) {
            val converter = StringResponseConverter()
            converter.isFullBody = true
            return converter
        }
        // 使用Kotlin JSON解析
        return KotlinResponseConverter(type, name, isListData)
    }
}
