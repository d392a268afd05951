/*
 * Gives Hilt's singleton component a SafeApi built from the KotlinConverterRetrofit-qualified
 * Retrofit. Because the binding is unscoped, each injection calls retrofit.create again.
 */
package com.dorbetia.sawa.safe.di

import com.dorbetia.pk.arab.network.KotlinConverterRetrofit
import com.dorbetia.sawa.safe.SafeApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object SafeDI {
    @Provides
    fun provideSafeApi(@KotlinConverterRetrofit retrofit: Retrofit): SafeApi = retrofit.create(SafeApi::class.java)
}
