/*
 * Base class whose subclass fields are filled by name from JSON objects. At construction it scans
 * the concrete subclass's declared fields, checks each type, and records each field in fieldMap
 * under its own name or its @BindName value. A class carrying @BindFields skips this scan, which
 * leaves the map empty, so set assigns nothing. set walks the JSON keys and writes the matching
 * fields by reflection. get returns the object itself.
 */
package com.dorbetia.statussync.property

import androidx.annotation.MainThread
import androidx.collection.ArrayMap
import com.dorbetia.statussync.annotation.BindFields
import com.dorbetia.statussync.annotation.BindName
import com.dorbetia.statussync.annotation.Exclude
import com.dorbetia.statussync.json.JsonUtils
import com.dorbetia.statussync.log.LogUtils
import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.Field

/**
 * 状态同步部分功能实现：字典
 *
 * 字典，是指 map 类型， 类似 {key1:value, key2:value,……}
 * 字段的类型只能是基本类型、String、Number 或本类的内部类
 */
@MainThread
abstract class MapProperty : IProperty {
    companion object {
        private const val TAG = "MapProperty"

        //字段的类型规定
        private val clazzArray = arrayOf(Number::class.java, String::class.java)
    }
    /**
     * Maps a JSON key to the field it writes; filled only by bindFields.
     */
    private val fieldMap = ArrayMap<String, Field>()

    init {
        // javaClass is the runtime subclass, so its fields are the ones scanned.
        with(javaClass) {
            if (getAnnotation(BindFields::class.java) == null) {
                bindFields(this)
            }
        }
    }

    /**
     * 绑定字段
     */
    private fun bindFields(clazz: Class<out MapProperty>) {
        // declaredFields covers only the concrete class, not fields inherited from intermediate
        // superclasses.
        val fields = clazz.declaredFields
        fields.forEach { field ->
            //不绑定@Exclude字段
            field.getAnnotation(Exclude::class.java)?.let {
                return@forEach // continue
            }
            //获取本对象的属性名字和类型
            var filedName = field.name
            val fieldClazz = field.type

            // Runs before @BindName and the empty-name skip, so an unsupported type throws even if
            // the field would be skipped later; only @Exclude avoids the check.
            checkClazz(filedName, fieldClazz)

            //使用 @BindName 指定的名字
            field.getAnnotation(BindName::class.java)?.let {
                filedName = it.value
            }
            // An empty @BindName value leaves the field unbound.
            if (filedName.isEmpty()) return@forEach /* continue */
            // Lets set write private fields.
            field.isAccessible = true
            // A later field with the same bound name replaces the earlier mapping.
            fieldMap[filedName] = field
        }
    }

    /**
     * 检查是否为支持类型
     */
    private fun checkClazz(name: String, clazz: Class<*>) {
        // Primitives such as int or boolean always pass.
        if (clazz.isPrimitive) return
        var result = false
        for (supportedClazz in clazzArray) {
            // A class nested directly in the concrete subclass also passes. For example, Long
            // passes through Number, while a List field throws and fails construction.
            if (supportedClazz.isAssignableFrom(clazz) || clazz.enclosingClass == javaClass) {
                result = true
                break
            }
        }
        if (!result) {
            throw RuntimeException("the field(" + name + ") must be Number or String")
        }
    }

    /**
     * set
     */
    override fun set(any: Any) {
        // JSONObject input is used directly; other values are parsed from their string form.
        if (any is JSONObject) {
            set(any)
        } else {
            set(any.toString())
        }
    }

    /**
     * set
     */
    fun set(value: String) {
        // Empty strings are ignored; a parse failure is logged and leaves the fields untouched.
        if (value.isEmpty()) {
            return
        }
        try {
            set(JSONObject(value))
        } catch (ex: JSONException) {
            ex.printStackTrace()
            LogUtils.error(TAG, "set value exception=${ex.message}, value=$value")
        }
    }

    /**
     * 自定义JSON更新数据
     */
    fun set(json: JSONObject) {
        try {
            val iterator = json.keys()
            while (iterator.hasNext()) {
                val el = iterator.next()
                // Keys with no bound field are ignored.
                val field = fieldMap[el] ?: continue
                val value = json.opt(el)
                // Null and JSON null never clear a field; the previous value stays.
                if (value == null || value == JSONObject.NULL) {
                    continue
                }
                // A JSON object becomes the field's nested class through JsonUtils; other values are
                // assigned as-is by reflection. A failure ends the loop, leaving earlier keys set.
                field[this] = if (value is JSONObject) JsonUtils.fromJson(value, field.type) else value
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            LogUtils.error(TAG, "set json exception= " + ex.message + ", json=" + json)
        }
    }

    /**
     * 获取
     */
    override fun get(): Any {
        // Returns the object itself, so callers read its current field values.
        return this
    }

}
