/*
 * Dagger factory that produces the FriendsBroadcastApi binding by handing a Retrofit instance to
 * FriendsBroadcastModule.INSTANCE. get() takes a Retrofit from the provider on every call and
 * passes it to the static provide method, so any caching of the API is left to the component that
 * wires this factory.
 */
package com.dorbetia.sawa.live.friends.di;

import com.dorbetia.sawa.live.friends.submit.FriendsBroadcastApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class FriendsBroadcastModule_ProvideFriendBroadcastApiFactory implements Factory<FriendsBroadcastApi> {
  public final Provider<Retrofit> retrofitProvider;

  public FriendsBroadcastModule_ProvideFriendBroadcastApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FriendsBroadcastApi get() {
    return provideFriendBroadcastApi(retrofitProvider.get());
  }

  public static FriendsBroadcastModule_ProvideFriendBroadcastApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new FriendsBroadcastModule_ProvideFriendBroadcastApiFactory(retrofitProvider);
  }

  public static FriendsBroadcastApi provideFriendBroadcastApi(Retrofit retrofit) {
    // If the module method returns null, this throws instead of passing null on to consumers.
    return Preconditions.checkNotNullFromProvides(FriendsBroadcastModule.INSTANCE.provideFriendBroadcastApi(retrofit));
  }
}
