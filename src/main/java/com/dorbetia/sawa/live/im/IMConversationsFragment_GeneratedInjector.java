/*
 * Declares the Hilt entry point, installed in the fragment component, that the component uses to
 * inject the dependencies of an IMConversationsFragment instance.
 */
package com.dorbetia.sawa.live.im;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IMConversationsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface IMConversationsFragment_GeneratedInjector {
  void injectIMConversationsFragment(IMConversationsFragment imConversationsFragment);
}
