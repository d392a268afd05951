/*
 * Hilt entry point installed in the fragment component; its one method lets the component fill
 * LiveRoomSeatManageDialog's injected members once the dialog fragment exists.
 */
package com.dorbetia.sawa.live.seat.ui.seatmanage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = LiveRoomSeatManageDialog.class
)
@GeneratedEntryPoint
public interface LiveRoomSeatManageDialog_GeneratedInjector {
  void injectLiveRoomSeatManageDialog(LiveRoomSeatManageDialog liveRoomSeatManageDialog);
}
