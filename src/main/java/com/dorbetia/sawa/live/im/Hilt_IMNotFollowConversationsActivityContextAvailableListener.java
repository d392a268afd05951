/*
 * Context listener that, on the first context callback, takes the activity's component, casts it
 * to the activity's injector interface and injects the activity as
 * IMNotFollowConversationsActivity. Later callbacks do nothing.
 */
package com.dorbetia.sawa.live.im;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

public class Hilt_IMNotFollowConversationsActivityContextAvailableListener implements OnContextAvailableListener {
  public final Hilt_IMNotFollowConversationsActivity outerActivity;

  public Hilt_IMNotFollowConversationsActivityContextAvailableListener(final Hilt_IMNotFollowConversationsActivity outerActivity) {
    this.outerActivity = outerActivity;
  }

  @Override
  public void onContextAvailable(Context context) {
    Hilt_IMNotFollowConversationsActivity activity = outerActivity;
    // Inject only once, on the first available context.
    if (!activity.injected) {
      // The flag is set before the injection call, so a second callback sees it as already
      // injected.
      activity.injected = true;
      ((IMNotFollowConversationsActivity_GeneratedInjector) activity.generatedComponent()).injectIMNotFollowConversationsActivity(UnsafeCasts.<IMNotFollowConversationsActivity>unsafeCast(activity));
    }
  }
}
