/*
 * Builds a ConfigLocalDataSource, which needs no dependencies; every get() returns a new instance,
 * while the factory itself is one shared object.
 */
package com.dorbetia.sawa.config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConfigLocalDataSource_Factory implements Factory<ConfigLocalDataSource> {
  @Override
  public ConfigLocalDataSource get() {
    return newInstance();
  }

  public static ConfigLocalDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConfigLocalDataSource newInstance() {
    return new ConfigLocalDataSource();
  }

  // The holder class delays creating INSTANCE until create() first touches it, and Java class
  // initialization makes that creation happen once.
  public static final class InstanceHolder {
    public static final ConfigLocalDataSource_Factory INSTANCE = new ConfigLocalDataSource_Factory();
  }
}
