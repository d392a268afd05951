/*
 * Performs Hilt member injection for a Hilt_IMChatActivity when its context becomes available,
 * casting the component to IMChatActivity's entry point.
 */
package com.dorbetia.pk.arab.ui.chat;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

public class Hilt_IMChatActivityContextAvailableListener implements OnContextAvailableListener {
  public final Hilt_IMChatActivity hiltActivity;

  public Hilt_IMChatActivityContextAvailableListener(Hilt_IMChatActivity hiltActivity) {
    this.hiltActivity = hiltActivity;
  }

  @Override
  public void onContextAvailable(Context context) {
    Hilt_IMChatActivity activity = this.hiltActivity;
    // The flag is set before injecting, so a repeated callback never injects the activity twice.
    if (!activity.injected) {
      activity.injected = true;
      ((IMChatActivity_GeneratedInjector) activity.generatedComponent())
          .injectIMChatActivity((IMChatActivity) UnsafeCasts.unsafeCast(activity));
    }
  }
}
