/*
 * Dagger factory that supplies the String returned by
 * GameListViewModel_HiltModules.KeyModule.provide, through one shared factory object and without
 * caching the value.
 */
package com.dorbetia.sawa.live.game;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class GameListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GameListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // because a provides binding may not yield null.
    return Preconditions.checkNotNullFromProvides(GameListViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final GameListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GameListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
