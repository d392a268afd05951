/*
 * Hilt entry point installed in the fragment component; its one method lets the component fill
 * RoomInfoDialogFragment's injected members once the fragment exists.
 */
package com.dorbetia.sawa.live.room;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RoomInfoDialogFragment.class
)
@GeneratedEntryPoint
public interface RoomInfoDialogFragment_GeneratedInjector {
  void injectRoomInfoDialogFragment(RoomInfoDialogFragment roomInfoDialogFragment);
}
