/*
 * Presents a class as the element type of an array type, so String stands for String[].
 */
package com.dorbetia.pk.arab.utils

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type

class JsonParseGenericArrayType(private val componentClass: Class<*>) : GenericArrayType {
    public override fun getGenericComponentType(): Type {
        return componentClass
    }
}
