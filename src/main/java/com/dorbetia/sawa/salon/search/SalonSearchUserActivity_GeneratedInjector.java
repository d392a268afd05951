/*
 * Entry point installed in the activity component. Its one method fills the injected members of a
 * SalonSearchUserActivity, and Hilt_SalonSearchUserActivity reaches it by casting its component to
 * this type.
 */
package com.dorbetia.sawa.salon.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SalonSearchUserActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface SalonSearchUserActivity_GeneratedInjector {
  void injectSalonSearchUserActivity(SalonSearchUserActivity injectedInstance);
}
