/*
 * Hilt entry point installed in the fragment component; its one method lets the component fill
 * BaseRoomRankFragment's injected members once the fragment exists.
 */
package com.dorbetia.sawa.live.rank;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BaseRoomRankFragment.class
)
@GeneratedEntryPoint
public interface BaseRoomRankFragment_GeneratedInjector {
  void injectBaseRoomRankFragment(BaseRoomRankFragment baseRoomRankFragment);
}
