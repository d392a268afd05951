/*
 * Dagger factory for the ViewModel key string. get and the static provide both delegate to
 * KeyModule.provide and check the result for null. The factory holds no state, so create returns
 * one shared instance kept in InstanceHolder, and the JVM builds that instance when the holder is
 * first used.
 */
package com.dorbetia.sawa.live.contribution;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class RoomContributionBoardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RoomContributionBoardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the @Provides method returns null, because Dagger forbids
    // null from non-nullable provisions.
    return Preconditions.checkNotNullFromProvides(RoomContributionBoardViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final RoomContributionBoardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RoomContributionBoardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
