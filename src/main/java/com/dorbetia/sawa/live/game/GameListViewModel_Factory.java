/*
 * Dagger factory for GameListViewModel, whose constructor takes no dependencies, so each get call
 * builds a new view model while all callers share one factory object.
 */
package com.dorbetia.sawa.live.game;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class GameListViewModel_Factory implements Factory<GameListViewModel> {
  @Override
  public GameListViewModel get() {
    return newInstance();
  }

  public static GameListViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GameListViewModel newInstance() {
    return new GameListViewModel();
  }

  /**
   * The nested holder class creates the shared factory only when create first reads INSTANCE.
   */
  public static final class InstanceHolder {
    public static final GameListViewModel_Factory INSTANCE = new GameListViewModel_Factory();
  }
}
