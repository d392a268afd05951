/*
 * Gives the Hilt singleton graph the shared Network HTTP client and two Retrofit instances, which
 * are told apart by their qualifier annotations (one Kotlin-converter, one Gson-converter).
 */
package com.dorbetia.pk.arab.network

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Hilt网络请求注入Module
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @KotlinConverterRetrofit
    @Provides
    @Singleton
    fun providerRetrofit(okHttpClient: OkHttpClient): Retrofit {
        return Network.retrofit
    }

    @GsonConverterRetrofit
    @Provides
    @Singleton
    fun providerGsonRetrofit(okHttpClient: OkHttpClient): Retrofit {
        return Network.gsonConverterRetrofit
    }

    @Provides
    @Singleton
    fun providerOkHttpClient(): OkHttpClient {
        return Network.httpClient
    }
}
