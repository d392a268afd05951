/*
 * Builds FriendsGroupRemoteDataSource objects for Dagger. Each get call pulls a GroupApi from the
 * stored provider and passes it to the constructor, and the static helpers either wrap a provider
 * or build an instance directly.
 */
package com.dorbetia.sawa.group;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FriendsGroupRemoteDataSource_Factory implements Factory<FriendsGroupRemoteDataSource> {
  public final Provider<GroupApi> groupApiProvider;

  public FriendsGroupRemoteDataSource_Factory(Provider<GroupApi> groupApiProvider) {
    this.groupApiProvider = groupApiProvider;
  }

  @Override
  public FriendsGroupRemoteDataSource get() {
    // The provider is asked again on every call, so whether GroupApi is reused depends on that
    // provider alone.
    return newInstance(groupApiProvider.get());
  }

  public static FriendsGroupRemoteDataSource_Factory create(Provider<GroupApi> groupApiProvider) {
    return new FriendsGroupRemoteDataSource_Factory(groupApiProvider);
  }

  public static FriendsGroupRemoteDataSource newInstance(GroupApi groupApi) {
    return new FriendsGroupRemoteDataSource(groupApi);
  }
}
