/*
 * Copies values from a JSON object onto an existing object. Gson first builds a throwaway instance
 * of the target's class from the whole JSON. For each JSON key, the matching field's value is then
 * copied across, so fields absent from the JSON keep their old values.
 */
package com.dorbetia.sawa.base.utils

import com.dorbetia.utils.gson.GsonHelper
import com.blankj.utilcode.util.ReflectUtils
import com.google.gson.annotations.SerializedName

import java.lang.reflect.Field
import java.util.concurrent.ConcurrentHashMap

import org.json.JSONObject

object ObjectUtils {

    /**
     * A cache per class that maps a JSON key to its Field. It is shared across threads, and only
     * successful lookups are stored.
     */
    @JvmField
    val map: ConcurrentHashMap<Class<*>, ConcurrentHashMap<String, Field>> =
        ConcurrentHashMap()

    fun setField(json: JSONObject, prop: Any) {
        val propReflectUtils = ReflectUtils.reflect(prop)
        val it = json.keys()
        val propCopy = GsonHelper.getGson().fromJson(json.toString(), prop.javaClass)
        val propCopyReflectUtils = ReflectUtils.reflect(propCopy)
        while (it.hasNext()) {
            val next = it.next()
            // Keys with no matching field are skipped. If a write fails, the error is printed and
            // the loop moves on.
            val field = findField(prop.javaClass, next) ?: continue
            propReflectUtils.field(field.name).get<Any?>()
            val newValue = propCopyReflectUtils.field(field.name).get<Any?>()
            try {
                propReflectUtils.field(field.name, newValue)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun findField(clazz: Class<*>, serializedName: String): Field? {
        var field = map[clazz]?.get(serializedName)
        if (field != null) {
            return field
        }
        // Only fields declared directly on clazz are searched, first by field name and then by
        // @SerializedName value.
        field = clazz.declaredFields.find { it.name == serializedName }
        if (field == null) {
            field =
                clazz.declaredFields.find { it.annotations.any { it is SerializedName && it.value == serializedName } }
        }
        if (field == null) {
            return null
        } else {
            val hashMap = map.getOrPut(clazz) {
                ConcurrentHashMap()
            }
            // For example, a field userName annotated @SerializedName("user_name") is cached under
            // "user_name", even when it was found by "userName".
            val key = field.annotations.filterIsInstance<SerializedName>().firstOrNull()?.value ?: field.name
            hashMap[key] = field
            return field
        }
    }
}
