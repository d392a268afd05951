/*
 * Entry point on the activity component; Hilt_FriendListActivity casts its component to this type
 * to inject a FriendListActivity's members.
 */
package com.dorbetia.pk.arab.ui.friends;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FriendListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FriendListActivity_GeneratedInjector {
  void injectFriendListActivity(FriendListActivity friendListActivity);
}
