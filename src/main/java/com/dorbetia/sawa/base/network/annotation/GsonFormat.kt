/*
 * Marks a service function so JsonConverterFactory decodes its response with Gson even for
 * non-parameterized return types.
 */
package com.dorbetia.sawa.base.network.annotation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
@MustBeDocumented
annotation class GsonFormat
