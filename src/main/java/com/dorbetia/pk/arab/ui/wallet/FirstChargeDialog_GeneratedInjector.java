/*
 * Hilt entry point installed in the fragment component. It exposes the method used to inject the
 * dependencies of a FirstChargeDialog.
 */
package com.dorbetia.pk.arab.ui.wallet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FirstChargeDialog.class
)
@GeneratedEntryPoint
public interface FirstChargeDialog_GeneratedInjector {
  void injectFirstChargeDialog(FirstChargeDialog firstChargeDialog);
}
