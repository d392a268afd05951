/*
 * Hilt entry point in the fragment component; its injectAudioLiveFragment method fills the
 * injectable members of an AudioLiveFragment from that component.
 */
package com.dorbetia.pk.arab.ui.audioroom;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AudioLiveFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AudioLiveFragment_GeneratedInjector {
  void injectAudioLiveFragment(AudioLiveFragment audioLiveFragment);
}
