/*
 * Base activity on AppCompatBaseActivity that carries out Hilt field injection for
 * AccountDeleteSecureCheckActivity. A context-available listener added in the constructor obtains
 * the activity component from a lazily built ActivityComponentManager. It then passes this
 * instance to the secure-check activity's entry point. The injected flag makes sure only the first
 * notification injects, and the default ViewModel factory is routed through Hilt so ViewModels
 * share the same component.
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

public abstract class Hilt_AccountDeleteSecureCheckActivity extends AppCompatBaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a manager assigned under the lock in componentManager() is fully visible to
   * threads that read it without locking.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_AccountDeleteSecureCheckActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        if (injected) {
          return;
        }
        // Marked before injecting, so any repeat context-available callback on this instance stops
        // at the early return.
        injected = true;
        ((AccountDeleteSecureCheckActivity_GeneratedInjector) generatedComponent()).injectAccountDeleteSecureCheckActivity(UnsafeCasts.<AccountDeleteSecureCheckActivity>unsafeCast(Hilt_AccountDeleteSecureCheckActivity.this));
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The outer check skips synchronization once the manager is built. The inner check under the
    // lock keeps two threads that both saw null from each creating a manager.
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
    // Hilt's lookup receives this activity and the superclass factory, and its result replaces the
    // default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
