/*
 * Entry-point interface that the activity component implements, so the base class can inject
 * GameResultActivity's fields through injectGameResultActivity.
 */
package com.dorbetia.pk.arab.ui.pk;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GameResultActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GameResultActivity_GeneratedInjector {
  void injectGameResultActivity(GameResultActivity unusedGameResultActivity);
}
