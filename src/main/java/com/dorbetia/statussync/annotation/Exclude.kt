package com.dorbetia.statussync.annotation

/**
 * 标记过该注解的 [BindFields] 字段会被忽略，不会参与绑定
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class Exclude
