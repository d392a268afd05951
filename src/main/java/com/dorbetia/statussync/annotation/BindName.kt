package com.dorbetia.statussync.annotation

/**
 * 如果字段需要自定义bind key，那么打上该注解
 * 例如 USER 的字段 [USER.user_id] 打上该注解 @BindName("uid")，那么更新字段
 * user_id 值的 msg 格式会是下面这样的
 * msg = {"uid": 1000}
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class BindName(val value: String)
