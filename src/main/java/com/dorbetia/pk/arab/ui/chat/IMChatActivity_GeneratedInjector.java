/*
 * Declares the Hilt entry point that the activity component implements. Generated code reaches
 * IMChatActivity field injection through injectIMChatActivity.
 */
package com.dorbetia.pk.arab.ui.chat;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = IMChatActivity.class
)
public interface IMChatActivity_GeneratedInjector {
  void injectIMChatActivity(IMChatActivity iMChatActivity);
}
