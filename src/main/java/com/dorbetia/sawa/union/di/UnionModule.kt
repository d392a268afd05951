/*
 * Exposes UnionApi to the app-wide Hilt singleton graph, built from the Retrofit instance
 * qualified by KotlinConverterRetrofit.
 */
package com.dorbetia.sawa.union.di

import com.dorbetia.pk.arab.network.KotlinConverterRetrofit
import com.dorbetia.sawa.union.UnionApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class UnionModule {
    @Provides
    fun providerUnionApi(@KotlinConverterRetrofit retrofit: Retrofit): UnionApi {
        return retrofit.create(UnionApi::class.java)
    }
}
