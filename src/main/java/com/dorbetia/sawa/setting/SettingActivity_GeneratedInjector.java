/*
 * Entry point installed in the activity component. Hilt_SettingActivity casts its component to
 * this interface to inject a SettingActivity's members.
 */
package com.dorbetia.sawa.setting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SettingActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface SettingActivity_GeneratedInjector {
  void injectSettingActivity(SettingActivity injectedInstance);
}
