/*
 * Dagger factory that builds a FriendsBroadcastRemoteDataSource around a FriendsBroadcastApi.
 * get() resolves the API provider and passes the result to newInstance, which constructs a new
 * data source on each call. create() only stores the provider for the component.
 */
package com.dorbetia.sawa.live.friends.submit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FriendsBroadcastRemoteDataSource_Factory implements Factory<FriendsBroadcastRemoteDataSource> {
  public final Provider<FriendsBroadcastApi> friendsBroadcastApiProvider;

  public FriendsBroadcastRemoteDataSource_Factory(
      Provider<FriendsBroadcastApi> friendsBroadcastApiProvider) {
    this.friendsBroadcastApiProvider = friendsBroadcastApiProvider;
  }

  @Override
  public FriendsBroadcastRemoteDataSource get() {
    // The API is resolved anew on each call, so the data source receives whatever instance the
    // provider's scope yields at that moment.
    return newInstance(friendsBroadcastApiProvider.get());
  }

  public static FriendsBroadcastRemoteDataSource_Factory create(
      Provider<FriendsBroadcastApi> friendsBroadcastApiProvider) {
    return new FriendsBroadcastRemoteDataSource_Factory(friendsBroadcastApiProvider);
  }

  public static FriendsBroadcastRemoteDataSource newInstance(
      FriendsBroadcastApi friendsBroadcastApi) {
    return new FriendsBroadcastRemoteDataSource(friendsBroadcastApi);
  }
}
