/*
 * Declares the entry point, installed in the activity component, through which Hilt injects a
 * GameRankActivity's members when Hilt_GameRankActivity casts its component to it.
 */
package com.dorbetia.pk.arab.ui.rank;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GameRankActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface GameRankActivity_GeneratedInjector {
  void injectGameRankActivity(GameRankActivity gameRankActivity);
}
