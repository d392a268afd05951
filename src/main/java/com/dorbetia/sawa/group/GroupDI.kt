/*
 * Hilt module that builds GroupApi from the Retrofit instance marked KotlinConverterRetrofit. The
 * provider is unscoped, so each injection calls create again.
 */
package com.dorbetia.sawa.group

import com.dorbetia.pk.arab.network.KotlinConverterRetrofit

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object GroupDI {

    @Provides
    fun provideGroupApi(@KotlinConverterRetrofit retrofit: Retrofit): GroupApi {
        return retrofit.create(GroupApi::class.java)
    }

}
