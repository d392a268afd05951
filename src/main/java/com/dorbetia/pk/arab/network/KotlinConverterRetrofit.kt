/*
 * Runtime-retained javax.inject qualifier that tells apart injected bindings of the same type.
 */
package com.dorbetia.pk.arab.network

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class KotlinConverterRetrofit
