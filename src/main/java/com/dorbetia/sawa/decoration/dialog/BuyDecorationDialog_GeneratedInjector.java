/*
 * Declares the Hilt entry point, installed in the fragment component, through which
 * BuyDecorationDialog receives its injected fields via injectBuyDecorationDialog.
 */
package com.dorbetia.sawa.decoration.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BuyDecorationDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BuyDecorationDialog_GeneratedInjector {
  void injectBuyDecorationDialog(BuyDecorationDialog buyDecorationDialog);
}
