/*
 * Base activity that runs Hilt field injection for DeepLinkActivity. The constructor registers a
 * context-available listener; when it fires, the listener gets the activity component from a
 * lazily built ActivityComponentManager and calls the entry point's inject method on this
 * instance. The injected flag turns later notifications into no-ops. The default ViewModel factory
 * is also routed through Hilt, so both injection and ViewModel creation depend on the same
 * component manager.
 */
package com.dorbetia.sawa.deeplink;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DeepLinkActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked locking in componentManager() lets other threads see a
   * fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_DeepLinkActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        if (injected) {
          return;
        }
        // The flag is set before injecting, so another context-available callback on this instance
        // returns early instead of injecting twice.
        injected = true;
        ((DeepLinkActivity_GeneratedInjector) generatedComponent()).injectDeepLinkActivity(UnsafeCasts.<DeepLinkActivity>unsafeCast(Hilt_DeepLinkActivity.this));
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The unlocked check avoids taking the lock once the manager exists, and the second check
    // inside the lock stops two threads that both saw null from building two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is handed to Hilt's lookup together with this activity, and the
    // result is returned in its place.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
