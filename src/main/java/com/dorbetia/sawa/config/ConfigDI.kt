/*
 * Hilt module for the app-wide singleton component that builds the SysApi Retrofit service from
 * the Retrofit instance marked with the KotlinConverterRetrofit qualifier.
 */
package com.dorbetia.sawa.config

import com.dorbetia.pk.arab.network.KotlinConverterRetrofit
import com.dorbetia.sawa.api.SysApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object ConfigDI {
    @Provides
    fun provideSysConfigApi(@KotlinConverterRetrofit retrofit: Retrofit): SysApi =
        retrofit.create(SysApi::class.java)
}
