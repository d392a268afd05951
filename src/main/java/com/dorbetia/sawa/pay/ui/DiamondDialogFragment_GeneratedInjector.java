/*
 * Hilt entry point in the fragment component, declaring the method through which the generated
 * component injects the fields of a DiamondDialogFragment.
 */
package com.dorbetia.sawa.pay.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DiamondDialogFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface DiamondDialogFragment_GeneratedInjector {
  void injectDiamondDialogFragment(DiamondDialogFragment diamondDialogFragment);
}
