/*
 * Contract for synced properties: set from any value, get, clear.
 */
package com.dorbetia.statussync.property

/**
 * 属性接口
 */
interface IProperty {
    fun set(any: Any)
    fun get(): Any
    fun clear()
}
