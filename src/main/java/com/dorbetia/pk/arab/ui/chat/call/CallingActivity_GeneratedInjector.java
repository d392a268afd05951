/*
 * Declares the Hilt entry point in the activity component. Hilt_CallingActivity casts the
 * generated component to this type to inject a CallingActivity.
 */
package com.dorbetia.pk.arab.ui.chat.call;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = CallingActivity.class
)
public interface CallingActivity_GeneratedInjector {
  void injectCallingActivity(CallingActivity callingActivity);
}
