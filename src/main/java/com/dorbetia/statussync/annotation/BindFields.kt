package com.dorbetia.statussync.annotation

/**
 * 绑定模型的字段到 socket 消息（将模型的字段会自动绑定到 socket 的字段变化消息）
 * 字段的绑定key默认取该key来绑定，如果需要往其它key绑定，可以使用 [BindName]
 * 例：ME 的 [ME.id] 字段默认绑定到 msg 消息里造的 msg["id"]
 * 如需自定义，请查看 [BindName] 注释
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class BindFields
