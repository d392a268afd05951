/*
 * Builds AccountRemoteDataSource objects for injection. get asks each stored provider for one
 * value and passes the AccountApi first and the DeviceInfoManager second to newInstance, which
 * calls the constructor. create only wraps the two providers, so nothing is resolved until get
 * runs, and each get call constructs a new data source.
 */
package com.dorbetia.sawa.account.data;

import com.dorbetia.sawa.api.AccountApi;
import com.dorbetia.sawa.module.DeviceInfoManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AccountRemoteDataSource_Factory implements Factory<AccountRemoteDataSource> {
  public final Provider<AccountApi> accountApiProvider;

  public final Provider<DeviceInfoManager> deviceInfoManagerProvider;

  public AccountRemoteDataSource_Factory(Provider<AccountApi> accountApiProvider,
      Provider<DeviceInfoManager> deviceInfoManagerProvider) {
    this.accountApiProvider = accountApiProvider;
    this.deviceInfoManagerProvider = deviceInfoManagerProvider;
  }

  @Override
  public AccountRemoteDataSource get() {
    return newInstance(accountApiProvider.get(), deviceInfoManagerProvider.get());
  }

  public static AccountRemoteDataSource_Factory create(Provider<AccountApi> accountApiProvider,
      Provider<DeviceInfoManager> deviceInfoManagerProvider) {
    return new AccountRemoteDataSource_Factory(accountApiProvider, deviceInfoManagerProvider);
  }

  /**
   * Static path for callers that already hold both dependencies; it skips the providers entirely.
   */
  public static AccountRemoteDataSource newInstance(AccountApi accountApi,
      DeviceInfoManager deviceInfoManager) {
    return new AccountRemoteDataSource(accountApi, deviceInfoManager);
  }
}
