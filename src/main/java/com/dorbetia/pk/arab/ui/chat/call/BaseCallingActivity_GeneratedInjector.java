/*
 * Declares the Hilt entry point, installed in the activity component, through which generated code
 * injects BaseCallingActivity's fields.
 */
package com.dorbetia.pk.arab.ui.chat.call;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = BaseCallingActivity.class
)
public interface BaseCallingActivity_GeneratedInjector {
  void injectBaseCallingActivity(BaseCallingActivity baseCallingActivity);
}
