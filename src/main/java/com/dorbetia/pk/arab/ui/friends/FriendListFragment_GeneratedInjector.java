/*
 * Entry point on the fragment component; casting that component to this type fills in a
 * FriendListFragment's injected members.
 */
package com.dorbetia.pk.arab.ui.friends;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FriendListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FriendListFragment_GeneratedInjector {
  void injectFriendListFragment(FriendListFragment friendListFragment);
}
