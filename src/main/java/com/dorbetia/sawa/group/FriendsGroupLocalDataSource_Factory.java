/*
 * Supplies FriendsGroupLocalDataSource objects through Dagger's Factory interface, building each
 * one with the no-argument constructor while every caller of create shares one factory instance.
 */
package com.dorbetia.sawa.group;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FriendsGroupLocalDataSource_Factory implements Factory<FriendsGroupLocalDataSource> {
  @Override
  public FriendsGroupLocalDataSource get() {
    return newInstance();
  }

  public static FriendsGroupLocalDataSource_Factory create() {
    // Returns the single factory held in InstanceHolder, which the JVM creates the first time that
    // nested class is initialized.
    return InstanceHolder.INSTANCE;
  }

  public static FriendsGroupLocalDataSource newInstance() {
    return new FriendsGroupLocalDataSource();
  }

  public static final class InstanceHolder {
    public static final FriendsGroupLocalDataSource_Factory INSTANCE = new FriendsGroupLocalDataSource_Factory();
  }
}
