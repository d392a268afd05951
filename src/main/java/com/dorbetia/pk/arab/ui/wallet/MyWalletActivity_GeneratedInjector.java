/*
 * Hilt entry point installed in the activity component. It exposes the method
 * Hilt_MyWalletActivity calls to inject a MyWalletActivity.
 */
package com.dorbetia.pk.arab.ui.wallet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MyWalletActivity.class
)
@GeneratedEntryPoint
public interface MyWalletActivity_GeneratedInjector {
  void injectMyWalletActivity(MyWalletActivity myWalletActivity);
}
