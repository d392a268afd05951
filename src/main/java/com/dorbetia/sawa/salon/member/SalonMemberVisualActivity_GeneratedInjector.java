/*
 * Declares the Hilt entry point in the activity component through which
 * Hilt_SalonMemberVisualActivity injects SalonMemberVisualActivity, casting its component to this
 * interface and calling injectSalonMemberVisualActivity.
 */
package com.dorbetia.sawa.salon.member;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SalonMemberVisualActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SalonMemberVisualActivity_GeneratedInjector {
  void injectSalonMemberVisualActivity(SalonMemberVisualActivity salonMemberVisualActivity);
}
