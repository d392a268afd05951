/*
 * Gives Hilt's singleton graph an AccountApi built from the Retrofit instance qualified by
 * GsonConverterRetrofit.
 */
package com.dorbetia.sawa.account.di

import com.dorbetia.pk.arab.network.GsonConverterRetrofit
import com.dorbetia.sawa.api.AccountApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
object AccountModule {
    /**
     * Unscoped, so each injection calls retrofit.create again and gets a new proxy.
     */
    @Provides
    fun providerAccountApi(@GsonConverterRetrofit retrofit: Retrofit): AccountApi {
        return retrofit.create(AccountApi::class.java)
    }
}
