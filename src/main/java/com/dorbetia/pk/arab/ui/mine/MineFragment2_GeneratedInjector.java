/*
 * Hilt entry point installed in the fragment component, whose one method lets the component inject
 * dependencies into a MineFragment2 instance.
 */
package com.dorbetia.pk.arab.ui.mine;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MineFragment2.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MineFragment2_GeneratedInjector {
  void injectMineFragment2(MineFragment2 mineFragment2);
}
