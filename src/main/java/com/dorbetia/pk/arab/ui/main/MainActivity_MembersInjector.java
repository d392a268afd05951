/*
 * Sets MainActivity's three @Inject fields from providers. injectMembers calls get() on each
 * provider and hands the value to a static per-field method that assigns it. Each of those methods
 * is tagged with the full field signature. Because get() runs on every injection, the binding's
 * scope decides whether the activity gets a shared or a fresh instance.
 */
package com.dorbetia.pk.arab.ui.main;

import com.dorbetia.sawa.config.ConfigRepository;
import com.dorbetia.sawa.deeplink.DeepLinkHandler;
import com.dorbetia.sawa.safe.DeviceSafeRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "SpellCheckingInspection",
    "RedundantSuppression"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  public final Provider<DeepLinkHandler> mDeepLinkHandlerProvider;

  public final Provider<ConfigRepository> configRepositoryProvider;

  public final Provider<DeviceSafeRepository> deviceSafeRepositoryProvider;

  public MainActivity_MembersInjector(Provider<DeepLinkHandler> mDeepLinkHandlerProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<DeviceSafeRepository> deviceSafeRepositoryProvider) {
    this.mDeepLinkHandlerProvider = mDeepLinkHandlerProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.deviceSafeRepositoryProvider = deviceSafeRepositoryProvider;
  }

  // Static factory that does the same as the constructor.
  public static MembersInjector<MainActivity> create(
      Provider<DeepLinkHandler> mDeepLinkHandlerProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<DeviceSafeRepository> deviceSafeRepositoryProvider) {
    return new MainActivity_MembersInjector(mDeepLinkHandlerProvider, configRepositoryProvider, deviceSafeRepositoryProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Fields are filled in declaration order; a provider that throws leaves the later fields
    // unset.
    injectMDeepLinkHandler(instance, mDeepLinkHandlerProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectDeviceSafeRepository(instance, deviceSafeRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.dorbetia.pk.arab.ui.main.MainActivity.mDeepLinkHandler")
  public static void injectMDeepLinkHandler(MainActivity instance,
      DeepLinkHandler mDeepLinkHandler) {
    // Direct assignment works because a Kotlin lateinit var exposes its backing field with the
    // property's own visibility, which is public here.
    instance.mDeepLinkHandler = mDeepLinkHandler;
  }

  @InjectedFieldSignature("com.dorbetia.pk.arab.ui.main.MainActivity.configRepository")
  public static void injectConfigRepository(MainActivity instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  @InjectedFieldSignature("com.dorbetia.pk.arab.ui.main.MainActivity.deviceSafeRepository")
  public static void injectDeviceSafeRepository(MainActivity instance,
      DeviceSafeRepository deviceSafeRepository) {
    instance.deviceSafeRepository = deviceSafeRepository;
  }
}
