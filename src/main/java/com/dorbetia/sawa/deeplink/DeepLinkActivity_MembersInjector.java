/*
 * Fills the deep-link activity's handler field from a Dagger provider. The constructor or create()
 * stores the provider, and injectMembers asks it for a handler and passes that to the static
 * setter, which other code can also call directly with a handler it already has.
 */
package com.dorbetia.sawa.deeplink;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeepLinkActivity_MembersInjector implements MembersInjector<DeepLinkActivity> {
  public final Provider<DeepLinkHandler> mDeepLinkHandlerProvider;

  public DeepLinkActivity_MembersInjector(Provider<DeepLinkHandler> mDeepLinkHandlerProvider) {
    this.mDeepLinkHandlerProvider = mDeepLinkHandlerProvider;
  }

  public static MembersInjector<DeepLinkActivity> create(
      Provider<DeepLinkHandler> mDeepLinkHandlerProvider) {
    return new DeepLinkActivity_MembersInjector(mDeepLinkHandlerProvider);
  }

  @Override
  public void injectMembers(DeepLinkActivity instance) {
    // get() is called again on every injection, so whether activities share one handler is decided
    // by the provider's scoping, not by this class.
    injectMDeepLinkHandler(instance, mDeepLinkHandlerProvider.get());
  }

  @InjectedFieldSignature("com.dorbetia.sawa.deeplink.DeepLinkActivity.mDeepLinkHandler")
  public static void injectMDeepLinkHandler(DeepLinkActivity instance,
      DeepLinkHandler mDeepLinkHandler) {
    // The field is assigned directly, so it must stay non-private and visible from this package.
    instance.mDeepLinkHandler = mDeepLinkHandler;
  }
}
