/*
 * Declares the Hilt entry point on the activity component that injects fields into an existing
 * AccountDeleteBlockActivity instance.
 */
package com.dorbetia.sawa.delete;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountDeleteBlockActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface AccountDeleteBlockActivity_GeneratedInjector {
  void injectAccountDeleteBlockActivity(AccountDeleteBlockActivity accountDeleteBlockActivity);
}
