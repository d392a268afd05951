/*
 * Entry point in the activity component that Hilt_LoginActivity2 casts its component to, so it can
 * inject a LoginActivity2.
 */
package com.dorbetia.sawa.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoginActivity2.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LoginActivity2_GeneratedInjector {
  void injectLoginActivity2(LoginActivity2 loginActivity2);
}
