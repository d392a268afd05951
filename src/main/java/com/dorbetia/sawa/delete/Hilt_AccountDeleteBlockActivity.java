/*
 * Base activity, built on AppCompatBaseActivity, that performs Hilt field injection for
 * AccountDeleteBlockActivity. A listener registered in the constructor waits until a context is
 * available. It then fetches the activity component from the lazily created
 * ActivityComponentManager and calls the block activity's entry point on this instance. The
 * injected flag limits injection to one run per instance, and the default ViewModel factory is
 * routed through Hilt so ViewModels come from the same component.
 */
package com.dorbetia.sawa.delete;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dorbetia.sawa.base.ui.AppCompatBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AccountDeleteBlockActivity extends AppCompatBaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a manager created under the lock in componentManager() is seen fully built by
   * threads that skip the lock.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_AccountDeleteBlockActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        if (injected) {
          return;
        }
        // Marked before the entry-point call, so a repeated context-available notification on this
        // instance returns early.
        injected = true;
        ((AccountDeleteBlockActivity_GeneratedInjector) generatedComponent()).injectAccountDeleteBlockActivity(UnsafeCasts.<AccountDeleteBlockActivity>unsafeCast(Hilt_AccountDeleteBlockActivity.this));
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer test avoids locking once the manager exists, and the inner
    // test keeps racing threads from each creating a manager.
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
    // Hilt's activity-level lookup receives this activity and the superclass factory, and its
    // result replaces the default.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
