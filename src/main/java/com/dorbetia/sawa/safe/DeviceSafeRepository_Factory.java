/*
 * Builds DeviceSafeRepository instances for Dagger by taking one dependency from each of five
 * providers and passing them to the repository constructor. The get() method resolves the
 * providers in a fixed order (account, device info, config, connection, remote data source) and
 * then calls the static newInstance, the only place that calls the constructor. The static create
 * method wraps a set of providers into a factory. Each get() call asks every provider again, so
 * whether dependencies are shared depends on how those providers are scoped, not on this class.
 */
package com.dorbetia.sawa.safe;

import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.manager.ConnectionManager;
import com.dorbetia.sawa.config.ConfigRepository;
import com.dorbetia.sawa.module.DeviceInfoManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DeviceSafeRepository_Factory implements Factory<DeviceSafeRepository> {
  /**
   * Providers are stored rather than their values, so nothing is resolved until get() runs; all
   * five are set once in the constructor and never reassigned.
   */
  public final Provider<AccountManager> accountManagerProvider;

  public final Provider<DeviceInfoManager> deviceInfoManagerProvider;

  public final Provider<ConfigRepository> configRepositoryProvider;

  public final Provider<ConnectionManager> connectionManagerProvider;

  public final Provider<SafeRemoteDataSource> remoteDataSourceProvider;

  public DeviceSafeRepository_Factory(Provider<AccountManager> accountManagerProvider,
      Provider<DeviceInfoManager> deviceInfoManagerProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<SafeRemoteDataSource> remoteDataSourceProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.deviceInfoManagerProvider = deviceInfoManagerProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public DeviceSafeRepository get() {
    // Every call resolves all five providers anew and builds a fresh repository; the argument
    // order here must match newInstance's parameter order, which in turn matches the constructor.
    return newInstance(accountManagerProvider.get(), deviceInfoManagerProvider.get(), configRepositoryProvider.get(), connectionManagerProvider.get(), remoteDataSourceProvider.get());
  }

  public static DeviceSafeRepository_Factory create(
      Provider<AccountManager> accountManagerProvider,
      Provider<DeviceInfoManager> deviceInfoManagerProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<SafeRemoteDataSource> remoteDataSourceProvider) {
    return new DeviceSafeRepository_Factory(accountManagerProvider, deviceInfoManagerProvider, configRepositoryProvider, connectionManagerProvider, remoteDataSourceProvider);
  }

  /**
   * Takes ready-made instances instead of providers, so the repository can be built without any
   * Provider wrappers.
   */
  public static DeviceSafeRepository newInstance(AccountManager accountManager,
      DeviceInfoManager deviceInfoManager, ConfigRepository configRepository,
      ConnectionManager connectionManager, SafeRemoteDataSource remoteDataSource) {
    return new DeviceSafeRepository(accountManager, deviceInfoManager, configRepository, connectionManager, remoteDataSource);
  }
}
