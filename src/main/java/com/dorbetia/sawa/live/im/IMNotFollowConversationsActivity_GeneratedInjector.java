/*
 * Declares the Hilt entry point in the activity component. The activity's context listener casts
 * the component to this interface and calls it to inject an IMNotFollowConversationsActivity.
 */
package com.dorbetia.sawa.live.im;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IMNotFollowConversationsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface IMNotFollowConversationsActivity_GeneratedInjector {
  void injectIMNotFollowConversationsActivity(
      IMNotFollowConversationsActivity iMNotFollowConversationsActivity);
}
