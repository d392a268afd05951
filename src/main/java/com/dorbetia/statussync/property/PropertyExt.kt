package com.dorbetia.statussync.property

import com.dorbetia.statussync.ObservableProperty

/**
 * Reified helper, so callers write ArrayProperty<Foo>() without passing the class.
 */
inline fun <reified T> ArrayProperty(): ArrayProperty<T> = ArrayProperty(T::class.java)

/**
 * 响应式构造方法
 * @param value 默认值
 * @param immediateUpdate 数据更新时是否立刻刷新UI
 * @param stickyValue UI组件销毁，再次add时，是否发送最新数据
 */
inline fun <reified T : Any> ObservableProperty(
        value: T,
        immediateUpdate: Boolean = false,
        stickyValue: Boolean = true
): ObservableProperty<T> = ObservableProperty(value, T::class.java, immediateUpdate, stickyValue)
