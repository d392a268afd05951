/*
 * Declares a Hilt entry point installed in the fragment component. Its single method injects the
 * fields of a RoomContributionBoardFragment, which OriginatingElement names as the source class.
 */
package com.dorbetia.sawa.live.contribution;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RoomContributionBoardFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RoomContributionBoardFragment_GeneratedInjector {
  void injectRoomContributionBoardFragment(RoomContributionBoardFragment roomContributionBoardFragment);
}
