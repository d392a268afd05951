/*
 * Hilt entry point installed in the activity component; Hilt_CreateUnionActivity casts its
 * generated component to this interface and calls injectCreateUnionActivity once.
 */
package com.dorbetia.pk.arab.ui.union;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateUnionActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface CreateUnionActivity_GeneratedInjector {
  void injectCreateUnionActivity(CreateUnionActivity createUnionActivity);
}
