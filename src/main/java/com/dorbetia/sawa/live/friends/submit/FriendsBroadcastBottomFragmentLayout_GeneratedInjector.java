/*
 * Declares the Hilt entry point, installed in the fragment component, that the base fragment casts
 * its component to so the component can inject the fields of FriendsBroadcastBottomFragmentLayout.
 */
package com.dorbetia.sawa.live.friends.submit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FriendsBroadcastBottomFragmentLayout.class
)
public interface FriendsBroadcastBottomFragmentLayout_GeneratedInjector {
  void injectFriendsBroadcastBottomFragmentLayout(
      FriendsBroadcastBottomFragmentLayout friendsBroadcastBottomFragmentLayout);
}
