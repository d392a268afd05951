/*
 * Declares the Hilt entry point on the activity component through which an existing
 * DeepLinkActivity instance gets its injected fields filled in.
 */
package com.dorbetia.sawa.deeplink;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeepLinkActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface DeepLinkActivity_GeneratedInjector {
  void injectDeepLinkActivity(DeepLinkActivity deepLinkActivity);
}
