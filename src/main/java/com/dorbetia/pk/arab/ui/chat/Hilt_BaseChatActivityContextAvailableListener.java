/*
 * Performs Hilt member injection for a Hilt_BaseChatActivity when its context becomes available,
 * casting the component to BaseChatActivity's entry point.
 */
package com.dorbetia.pk.arab.ui.chat;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

public class Hilt_BaseChatActivityContextAvailableListener implements OnContextAvailableListener {
  public final Hilt_BaseChatActivity hiltActivity;

  public Hilt_BaseChatActivityContextAvailableListener(Hilt_BaseChatActivity hiltActivity) {
    this.hiltActivity = hiltActivity;
  }

  @Override
  public void onContextAvailable(Context context) {
    Hilt_BaseChatActivity activity = this.hiltActivity;
    // The flag is set before injecting, so a repeated callback never injects the activity twice.
    if (!activity.injected) {
      activity.injected = true;
      ((BaseChatActivity_GeneratedInjector) activity.generatedComponent())
          .injectBaseChatActivity((BaseChatActivity) UnsafeCasts.unsafeCast(activity));
    }
  }
}
