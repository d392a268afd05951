/*
 * Declares the Hilt entry point on the activity component that injects fields into an existing
 * AccountDeleteInfoActivity instance.
 */
package com.dorbetia.sawa.delete;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountDeleteInfoActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface AccountDeleteInfoActivity_GeneratedInjector {
  void injectAccountDeleteInfoActivity(AccountDeleteInfoActivity accountDeleteInfoActivity);
}
