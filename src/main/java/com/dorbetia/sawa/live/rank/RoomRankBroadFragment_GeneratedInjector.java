/*
 * Hilt entry point installed in the fragment component; its one method lets the component fill
 * RoomRankBroadFragment's injected members once the fragment exists.
 */
package com.dorbetia.sawa.live.rank;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RoomRankBroadFragment.class
)
@GeneratedEntryPoint
public interface RoomRankBroadFragment_GeneratedInjector {
  void injectRoomRankBroadFragment(RoomRankBroadFragment roomRankBroadFragment);
}
