/*
 * Hilt entry point installed in the fragment component, with one method that performs member
 * injection into a FriendsBroadcastBottomDialogFragment from that component's bindings.
 */
package com.dorbetia.sawa.live.friends.submit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FriendsBroadcastBottomDialogFragment.class
)
public interface FriendsBroadcastBottomDialogFragment_GeneratedInjector {
  void injectFriendsBroadcastBottomDialogFragment(
      FriendsBroadcastBottomDialogFragment friendsBroadcastBottomDialogFragment);
}
