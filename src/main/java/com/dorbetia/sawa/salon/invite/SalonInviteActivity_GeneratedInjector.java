/*
 * Declares the injection entry point that Hilt installs in the activity component;
 * Hilt_SalonInviteActivity casts its component to this interface and calls
 * injectSalonInviteActivity to fill the activity's injected members.
 */
package com.dorbetia.sawa.salon.invite;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SalonInviteActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SalonInviteActivity_GeneratedInjector {
  void injectSalonInviteActivity(SalonInviteActivity salonInviteActivity);
}
