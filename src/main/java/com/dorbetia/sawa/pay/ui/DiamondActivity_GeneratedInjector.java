/*
 * Hilt entry point in the activity component; Hilt_DiamondActivity casts its generated component
 * to this type to inject the activity's fields.
 */
package com.dorbetia.sawa.pay.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DiamondActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface DiamondActivity_GeneratedInjector {
  void injectDiamondActivity(DiamondActivity diamondActivity);
}
