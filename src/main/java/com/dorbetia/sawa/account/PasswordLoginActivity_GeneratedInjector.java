/*
 * Declares the entry point through which the activity-scoped Hilt component injects a
 * PasswordLoginActivity; Hilt_PasswordLoginActivity casts its component to this type.
 */
package com.dorbetia.sawa.account;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = PasswordLoginActivity.class
)
@GeneratedEntryPoint
public interface PasswordLoginActivity_GeneratedInjector {
  void injectPasswordLoginActivity(PasswordLoginActivity activity);
}
