/*
 * Builds a DeviceInfoManager from a Context provider. get reads the provider on every call and
 * passes the result to newInstance. The static create and newInstance methods build a factory or a
 * manager directly.
 */
package com.dorbetia.sawa.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DeviceInfoManager_Factory implements Factory<DeviceInfoManager> {
  public final Provider<Context> appContextProvider;

  public DeviceInfoManager_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public DeviceInfoManager get() {
    // Nothing is cached here, so each get constructs a new DeviceInfoManager.
    return newInstance(appContextProvider.get());
  }

  public static DeviceInfoManager_Factory create(Provider<Context> appContextProvider) {
    return new DeviceInfoManager_Factory(appContextProvider);
  }

  public static DeviceInfoManager newInstance(Context appContext) {
    return new DeviceInfoManager(appContext);
  }
}
