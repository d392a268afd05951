/*
 * Supplies DeepLinkHandler objects for Dagger without any dependencies, so every caller of
 * create() gets the same factory object, while each get() call builds a new handler.
 */
package com.dorbetia.sawa.deeplink;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeepLinkHandler_Factory implements Factory<DeepLinkHandler> {
  @Override
  public DeepLinkHandler get() {
    return newInstance();
  }

  public static DeepLinkHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeepLinkHandler newInstance() {
    return new DeepLinkHandler();
  }

  // The holder class is initialized only when create() first reads INSTANCE, which makes the
  // shared factory lazy.
  public static final class InstanceHolder {
    public static final DeepLinkHandler_Factory INSTANCE = new DeepLinkHandler_Factory();
  }
}
