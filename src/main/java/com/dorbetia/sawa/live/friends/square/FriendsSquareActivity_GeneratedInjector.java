/*
 * Hilt entry point installed in the activity component;
 * Hilt_FriendsSquareActivityContextAvailableListener casts the component to this interface and
 * calls its single method to inject a FriendsSquareActivity.
 */
package com.dorbetia.sawa.live.friends.square;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = FriendsSquareActivity.class
)
public interface FriendsSquareActivity_GeneratedInjector {
  void injectFriendsSquareActivity(FriendsSquareActivity friendsSquareActivity);
}
