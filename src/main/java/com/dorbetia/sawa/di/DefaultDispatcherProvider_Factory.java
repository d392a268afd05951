/*
 * Creates DefaultDispatcherProvider objects through the class's no-argument constructor, so each
 * get() or newInstance() call yields a new object. The factory itself has no state, so create()
 * hands back the single instance held in InstanceHolder.
 */
package com.dorbetia.sawa.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class DefaultDispatcherProvider_Factory implements Factory<DefaultDispatcherProvider> {
  @Override
  public DefaultDispatcherProvider get() {
    return newInstance();
  }

  public static DefaultDispatcherProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultDispatcherProvider newInstance() {
    return new DefaultDispatcherProvider();
  }

  public static final class InstanceHolder {
    public static final DefaultDispatcherProvider_Factory INSTANCE = new DefaultDispatcherProvider_Factory();
  }
}
