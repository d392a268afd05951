/*
 * Hilt entry point installed in the activity component. Hilt_RoomAdminSettingActivity casts its
 * generated component to this interface to call injectRoomAdminSettingActivity.
 */
package com.dorbetia.pk.arab.ui.audio2.admin;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RoomAdminSettingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RoomAdminSettingActivity_GeneratedInjector {
  void injectRoomAdminSettingActivity(RoomAdminSettingActivity roomAdminSettingActivity);
}
