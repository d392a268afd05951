package com.dorbetia.sawa.base.network.annotation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * 从接口返回字段中取出对应字段，并解析数据转为List<实体>*
 * 如果data里面没有该字段，直接返回
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
@MustBeDocumented
annotation class ListData(val value: String = "")
