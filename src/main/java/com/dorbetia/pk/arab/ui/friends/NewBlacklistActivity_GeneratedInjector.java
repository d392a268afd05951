/*
 * Entry point on the activity component; Hilt_NewBlacklistActivity casts its component to this
 * type and calls injectNewBlacklistActivity to fill the activity's fields.
 */
package com.dorbetia.pk.arab.ui.friends;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewBlacklistActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NewBlacklistActivity_GeneratedInjector {
  void injectNewBlacklistActivity(NewBlacklistActivity newBlacklistActivity);
}
