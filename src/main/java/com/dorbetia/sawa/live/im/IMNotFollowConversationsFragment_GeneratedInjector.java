/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * injects the dependencies of an IMNotFollowConversationsFragment instance.
 */
package com.dorbetia.sawa.live.im;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IMNotFollowConversationsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface IMNotFollowConversationsFragment_GeneratedInjector {
  void injectIMNotFollowConversationsFragment(
      IMNotFollowConversationsFragment imConversationsFragment);
}
