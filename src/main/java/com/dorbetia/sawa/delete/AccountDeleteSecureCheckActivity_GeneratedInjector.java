/*
 * Declares the Hilt entry point on the activity component that fills the injected fields of an
 * existing AccountDeleteSecureCheckActivity instance.
 */
package com.dorbetia.sawa.delete;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountDeleteSecureCheckActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface AccountDeleteSecureCheckActivity_GeneratedInjector {
  void injectAccountDeleteSecureCheckActivity(
      AccountDeleteSecureCheckActivity accountDeleteSecureCheckActivity);
}
