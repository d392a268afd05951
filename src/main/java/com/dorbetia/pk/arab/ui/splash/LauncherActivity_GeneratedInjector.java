/*
 * Entry point that the Hilt activity component implements, so Hilt_LauncherActivity can cast its
 * component to it and inject the launcher's fields.
 */
package com.dorbetia.pk.arab.ui.splash;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LauncherActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface LauncherActivity_GeneratedInjector {
  void injectLauncherActivity(LauncherActivity launcherActivity);
}
