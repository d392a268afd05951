/*
 * Hilt entry point in the fragment component; the generated component implements this type, and
 * injectDiamondFragment fills the fields of a DiamondFragment.
 */
package com.dorbetia.sawa.pay.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DiamondFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface DiamondFragment_GeneratedInjector {
  void injectDiamondFragment(DiamondFragment diamondFragment);
}
