/*
 * Supplies GroupApi to Dagger by passing a Retrofit from its provider to
 * GroupDI.INSTANCE.provideGroupApi and rejecting a null result.
 */
package com.dorbetia.sawa.group;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupDI_ProvideGroupApiFactory implements Factory<GroupApi> {
  public final Provider<Retrofit> retrofitProvider;

  public GroupDI_ProvideGroupApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GroupApi get() {
    return provideGroupApi(retrofitProvider.get());
  }

  public static GroupDI_ProvideGroupApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new GroupDI_ProvideGroupApiFactory(retrofitProvider);
  }

  public static GroupApi provideGroupApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so injection fails here rather than later at a GroupApi call site.
    return Preconditions.checkNotNullFromProvides(GroupDI.INSTANCE.provideGroupApi(retrofit));
  }
}
