/*
 * Declares the Hilt entry point that the activity component is cast to, so DecorationMallActivity
 * gets its injected fields filled through injectDecorationMallActivity.
 */
package com.dorbetia.sawa.decoration;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DecorationMallActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DecorationMallActivity_GeneratedInjector {
  void injectDecorationMallActivity(DecorationMallActivity decorationMallActivity);
}
