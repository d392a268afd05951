/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * injects the dependencies of an IMChatFragment instance.
 */
package com.dorbetia.sawa.live.im;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IMChatFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface IMChatFragment_GeneratedInjector {
  void injectIMChatFragment(IMChatFragment imChatFragment);
}
