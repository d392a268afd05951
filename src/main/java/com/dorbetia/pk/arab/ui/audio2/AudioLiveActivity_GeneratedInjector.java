/*
 * Hilt entry point through which the activity component injects the fields of AudioLiveActivity.
 */
package com.dorbetia.pk.arab.ui.audio2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AudioLiveActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AudioLiveActivity_GeneratedInjector {
  void injectAudioLiveActivity(AudioLiveActivity audioLiveActivity);
}
