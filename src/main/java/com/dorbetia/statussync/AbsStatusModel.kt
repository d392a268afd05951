/*
 * Maps the keys of JSON status objects onto a subclass's declared fields through reflection.
 * Values for fields holding an IProperty go into that property object, and all other fields are
 * assigned directly. bind must run first, because it fills the two lookup maps that every set,
 * array and clear call reads. Before bind, all updates are silently dropped. Array calls only
 * reach properties that are ArrayProperty instances, and other keys are ignored.
 */
package com.dorbetia.statussync

import androidx.annotation.CallSuper
import androidx.collection.ArrayMap
import com.dorbetia.statussync.annotation.BindName
import com.dorbetia.statussync.log.LogUtils
import com.dorbetia.statussync.property.ArrayProperty
import com.dorbetia.statussync.property.IProperty
import java.lang.reflect.Field
import org.json.JSONArray
import org.json.JSONObject

abstract class AbsStatusModel {
    private val TAG = this::class.java.simpleName
    private val propertyMap = ArrayMap<String, IProperty>()
    private val fieldMap = ArrayMap<String, Field>()
    private var roomId = 0

    internal fun bind(roomId: Int) {
        this.roomId = roomId
        // declaredFields covers only the runtime class's own fields, so fields declared in an
        // intermediate superclass are never bound. A BindName value replaces the field name as the
        // key, and an empty key skips the field.
        javaClass.declaredFields.forEach { field ->
            var key: String = field.name
            field.getAnnotation(BindName::class.java)?.let {
                key = it.value
            }
            if (key.isEmpty()) {
                return@forEach
            }
            field.isAccessible = true
            if ((IProperty::class.java).isAssignableFrom(field.type)) {
                // The property object is read once here, so if the field is later reassigned, the
                // map still points at the old object.
                val property: IProperty = field[this] as IProperty
                propertyMap[key] = property
            } else {
                fieldMap[key] = field
            }
        }
    }

    @CallSuper
    open fun clear() {
        // Only property-backed keys are cleared, and plain fields keep their last assigned values.
        propertyMap.forEach {
            val property: IProperty = it.value
            property.clear()
        }
    }

    /**
     * Empty input is ignored, and JSON parse errors are logged and otherwise ignored.
     */
    fun set(value: String) {
        if (value.isEmpty()) {
            return
        }
        try {
            set(JSONObject(value))
        } catch (e: Exception) {
            LogUtils.error(TAG, e.toString())
        }
    }

    fun set(json: JSONObject) {
        try {
            json.keys().forEach {
                // A missing key yields null and is skipped. A key is looked up among properties
                // first and falls back to plain fields.
                val value = json.opt(it) ?: return@forEach
                val property = propertyMap[it]
                if (property != null) {
                    property.set(value)
                    return@forEach
                }
                val field = fieldMap[it] ?: return@forEach
                // The raw JSON value is assigned as is, so a type that does not fit the field
                // throws. That ends the loop, and later keys in the same object are not applied.
                field[this] = value
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.error(TAG, "")
        }
    }

    fun setArrayWithIndex(key: String, jsonArray: JSONArray) {
        (propertyMap[key] as? ArrayProperty<*>)?.setArrayWithIndex(jsonArray)
    }

    fun arrayAdd(key: String, index: Int, jsonArray: JSONArray) {
        (propertyMap[key] as? ArrayProperty<*>)?.add(index, jsonArray)
    }

    fun arrayRemove(key: String, index: Int, removeNum: Int) {
        (propertyMap[key] as? ArrayProperty<*>)?.remove(index, removeNum)
    }

    fun clear(key: String) {
        propertyMap[key]?.clear()
    }
}
