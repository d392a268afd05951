/*
 * Entry point installed in the activity component. Hilt_SalonMasterVisualActivity casts its
 * component to this interface and calls the single method to inject a SalonMasterVisualActivity.
 */
package com.dorbetia.sawa.salon.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SalonMasterVisualActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface SalonMasterVisualActivity_GeneratedInjector {
  void injectSalonMasterVisualActivity(SalonMasterVisualActivity injectedInstance);
}
