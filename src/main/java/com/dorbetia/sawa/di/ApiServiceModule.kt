/*
 * Declares Hilt bindings in the singleton component that turn Retrofit service interfaces into
 * usable API clients. Each provider takes the Retrofit instance marked with the
 * KotlinConverterRetrofit qualifier and asks it to build an implementation of one interface. All
 * five clients therefore share that instance's base URL, converters and HTTP client.
 */
package com.dorbetia.sawa.di

import com.dorbetia.pk.arab.network.KotlinConverterRetrofit
import com.dorbetia.pk.arab.room.RoomService
import com.dorbetia.pk.arab.ui.audio2.present.PresentKtApi
import com.dorbetia.sawa.live.contribution.ContributionService
import com.dorbetia.sawa.live.reactive.ReactiveService
import com.dorbetia.sawa.pay.zp.PayService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object ApiServiceModule {

    /**
     * No scope annotation is present, so Dagger calls this again for each injection and each
     * caller gets a freshly created proxy.
     */
    @Provides
    fun providerRoomService(
        @KotlinConverterRetrofit retrofit: Retrofit
    ): RoomService {
        return retrofit.create(RoomService::class.java)
    }

    @Provides
    fun providerReactiveService(
        @KotlinConverterRetrofit retrofit: Retrofit
    ): ReactiveService {
        return retrofit.create(ReactiveService::class.java)
    }

    @Provides
    fun providerPresentService(
        @KotlinConverterRetrofit retrofit: Retrofit
    ): PresentKtApi {
        return retrofit.create(PresentKtApi::class.java)
    }

    @Provides
    fun providerContributionService(
        @KotlinConverterRetrofit retrofit: Retrofit
    ): ContributionService {
        return retrofit.create(ContributionService::class.java)
    }

    /**
     * Despite the method name, the type bound here is PayService, and that is what injectors of
     * PayService receive.
     */
    @Provides
    fun providerVerifyService(
        @KotlinConverterRetrofit retrofit: Retrofit
    ): PayService {
        return retrofit.create(PayService::class.java)
    }
}
