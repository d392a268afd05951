/*
 * Fills LauncherActivity's three injected fields from providers. create and the constructor store
 * one provider per field. injectMembers then takes a value from each provider and assigns it
 * through the static inject methods. Those methods can also set a single field alone, and each
 * annotation names the field that method writes.
 */
package com.dorbetia.pk.arab.ui.splash;

import com.dorbetia.sawa.config.ConfigRepository;
import com.dorbetia.sawa.deeplink.DeepLinkHandler;
import com.dorbetia.sawa.module.DeviceInfoManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "SpellCheckingInspection",
    "RedundantSuppression"
})
public final class LauncherActivity_MembersInjector implements MembersInjector<LauncherActivity> {
  // get is called on every injection, so whether instances are shared between activities depends
  // on the provider's scope.
  public final Provider<ConfigRepository> configRepositoryProvider;

  public final Provider<DeviceInfoManager> deviceInfoManagerProvider;

  public final Provider<DeepLinkHandler> mDeepLinkHandlerProvider;

  public LauncherActivity_MembersInjector(Provider<ConfigRepository> configRepositoryProvider,
      Provider<DeviceInfoManager> deviceInfoManagerProvider,
      Provider<DeepLinkHandler> mDeepLinkHandlerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.deviceInfoManagerProvider = deviceInfoManagerProvider;
    this.mDeepLinkHandlerProvider = mDeepLinkHandlerProvider;
  }

  // Static factory that returns the same injector the constructor builds.
  public static MembersInjector<LauncherActivity> create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<DeviceInfoManager> deviceInfoManagerProvider,
      Provider<DeepLinkHandler> mDeepLinkHandlerProvider) {
    return new LauncherActivity_MembersInjector(configRepositoryProvider, deviceInfoManagerProvider, mDeepLinkHandlerProvider);
  }

  @Override
  public void injectMembers(LauncherActivity instance) {
    // Fields are set in order: config repository, device info, deep link handler, each from a
    // fresh get call.
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectDeviceInfoManager(instance, deviceInfoManagerProvider.get());
    injectMDeepLinkHandler(instance, mDeepLinkHandlerProvider.get());
  }

  @InjectedFieldSignature("com.dorbetia.pk.arab.ui.splash.LauncherActivity.configRepository")
  public static void injectConfigRepository(LauncherActivity instance,
      ConfigRepository configRepository) {
    // Direct assignment needs the field to be non-private, which is why LauncherActivity's
    // injected fields are public.
    instance.configRepository = configRepository;
  }

  @InjectedFieldSignature("com.dorbetia.pk.arab.ui.splash.LauncherActivity.deviceInfoManager")
  public static void injectDeviceInfoManager(LauncherActivity instance,
      DeviceInfoManager deviceInfoManager) {
    instance.deviceInfoManager = deviceInfoManager;
  }

  @InjectedFieldSignature("com.dorbetia.pk.arab.ui.splash.LauncherActivity.mDeepLinkHandler")
  public static void injectMDeepLinkHandler(LauncherActivity instance,
      DeepLinkHandler mDeepLinkHandler) {
    instance.mDeepLinkHandler = mDeepLinkHandler;
  }
}
