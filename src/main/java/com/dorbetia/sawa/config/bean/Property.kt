/*
 * Generic config holder: set stores the value, then calls the overridable setValue hook.
 */
package com.dorbetia.sawa.config.bean

/**
 * 配置属性
 */
open class Property<T>(t: T) {
    @JvmField
    var value: T = t

    open fun setValue(value: T) {
        // NOOP
    }

    fun get(): T = value

    fun set(value: T): Unit = value.let {
        this.value = it
        setValue(it)
    }
}
