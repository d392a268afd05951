/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * injects the dependencies of a LiveIMChatFragment instance.
 */
package com.dorbetia.sawa.live.im;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LiveIMChatFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LiveIMChatFragment_GeneratedInjector {
  void injectLiveIMChatFragment(LiveIMChatFragment liveIMChatFragment);
}
