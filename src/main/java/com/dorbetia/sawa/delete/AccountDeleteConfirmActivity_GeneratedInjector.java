/*
 * Declares the Hilt entry point on the activity component that fills the injected fields of an
 * existing AccountDeleteConfirmActivity instance.
 */
package com.dorbetia.sawa.delete;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountDeleteConfirmActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface AccountDeleteConfirmActivity_GeneratedInjector {
  void injectAccountDeleteConfirmActivity(AccountDeleteConfirmActivity accountDeleteConfirmActivity);
}
