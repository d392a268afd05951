/*
 * Builds ContactApi by having the Retrofit instance qualified by KotlinConverterRetrofit generate
 * its implementation, with the binding installed in the singleton component.
 */
package com.dorbetia.sawa.contact.di

import com.dorbetia.pk.arab.network.KotlinConverterRetrofit
import com.dorbetia.sawa.contact.ContactApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object ContactModule {

    @Provides
    fun providerContactApi(@KotlinConverterRetrofit retrofit: Retrofit): ContactApi {
        // The provider has no scope annotation, so each injection request calls create again.
        return retrofit.create(ContactApi::class.java)
    }
}
