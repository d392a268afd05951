/*
 * Hilt base class for CallingActivity. The constructor registers a context-available listener, so
 * injection runs when the activity's context becomes available during creation. inject asks the
 * activity's generated component, through CallingActivity_GeneratedInjector, to fill
 * CallingActivity's fields.
 */
package com.dorbetia.pk.arab.ui.chat.call;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CallingActivity extends BaseCallingActivity {
  public boolean injected = false;

  public Hilt_CallingActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The injected flag makes inject a one-time operation, even if both the listener and another
    // caller invoke it.
    if (!injected) {
      injected = true;
      ((CallingActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCallingActivity(UnsafeCasts.<CallingActivity>unsafeCast(this));
    }
  }
}
