/*
 * Hilt entry point in the activity component; injectBaseChatActivity fills the injectable members
 * of a BaseChatActivity from that activity's component.
 */
package com.dorbetia.pk.arab.ui.chat;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseChatActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BaseChatActivity_GeneratedInjector {
  void injectBaseChatActivity(BaseChatActivity baseChatActivity);
}
