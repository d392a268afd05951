/*
 * Builds AccountDeleteRepository objects for Dagger. Each get() takes a DeviceInfoManager from the
 * stored provider and passes it to the repository constructor through newInstance. That static
 * method can also be called directly with a manager the caller already holds.
 */
package com.dorbetia.sawa.delete;

import com.dorbetia.sawa.module.DeviceInfoManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountDeleteRepository_Factory implements Factory<AccountDeleteRepository> {
  public final Provider<DeviceInfoManager> deviceInfoManagerProvider;

  public AccountDeleteRepository_Factory(Provider<DeviceInfoManager> deviceInfoManagerProvider) {
    this.deviceInfoManagerProvider = deviceInfoManagerProvider;
  }

  @Override
  public AccountDeleteRepository get() {
    // Nothing is cached here, so each get() yields a new repository, and any sharing has to come
    // from scoping outside this factory.
    return newInstance(deviceInfoManagerProvider.get());
  }

  public static AccountDeleteRepository_Factory create(
      Provider<DeviceInfoManager> deviceInfoManagerProvider) {
    return new AccountDeleteRepository_Factory(deviceInfoManagerProvider);
  }

  public static AccountDeleteRepository newInstance(DeviceInfoManager deviceInfoManager) {
    return new AccountDeleteRepository(deviceInfoManager);
  }
}
