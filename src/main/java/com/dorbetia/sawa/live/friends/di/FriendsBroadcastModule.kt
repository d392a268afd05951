/*
 * Hilt module that builds the FriendsBroadcastApi client through Retrofit, using the Retrofit
 * instance qualified as GsonConverterRetrofit.
 */
package com.dorbetia.sawa.live.friends.di

import com.dorbetia.pk.arab.network.GsonConverterRetrofit
import com.dorbetia.sawa.live.friends.submit.FriendsBroadcastApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import retrofit2.Retrofit

@InstallIn(ViewModelComponent::class)
@Module
object FriendsBroadcastModule {

    @Provides
    fun provideFriendBroadcastApi(@GsonConverterRetrofit retrofit: Retrofit): FriendsBroadcastApi {
        // Unscoped, so each injection within a ViewModel component gets a freshly created proxy.
        return retrofit.create(FriendsBroadcastApi::class.java)
    }
}
