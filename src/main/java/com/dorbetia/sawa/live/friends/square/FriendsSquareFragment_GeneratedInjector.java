/*
 * Hilt entry point installed in the fragment component, exposing one method that performs member
 * injection into a FriendsSquareFragment from that component's bindings.
 */
package com.dorbetia.sawa.live.friends.square;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FriendsSquareFragment.class
)
public interface FriendsSquareFragment_GeneratedInjector {
  void injectFriendsSquareFragment(FriendsSquareFragment friendsSquareFragment);
}
