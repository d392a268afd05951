/*
 * Runtime-retained javax.inject qualifier that distinguishes injected bindings of the same type.
 */
package com.dorbetia.pk.arab.network

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class GsonConverterRetrofit
