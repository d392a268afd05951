/*
 * Base activity over AppCompatBaseActivity that performs Hilt field injection for
 * AccountDeleteInfoActivity. The constructor registers a listener that runs once a context is
 * available. The listener takes the activity component from the ActivityComponentManager, which is
 * created on first use, and injects this instance through the info activity's entry point. The
 * injected flag keeps injection to a single run per instance, and Hilt supplies the default
 * ViewModel factory.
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

public abstract class Hilt_AccountDeleteInfoActivity extends AppCompatBaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so threads reading the manager outside the lock in componentManager() never see a
   * partly built object.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_AccountDeleteInfoActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        if (injected) {
          return;
        }
        // The flag is set ahead of the entry-point call, so a second notification on the same
        // instance returns without injecting again.
        injected = true;
        ((AccountDeleteInfoActivity_GeneratedInjector) generatedComponent()).injectAccountDeleteInfoActivity(UnsafeCasts.<AccountDeleteInfoActivity>unsafeCast(Hilt_AccountDeleteInfoActivity.this));
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // First check avoids the lock once the manager exists. The second check inside the lock keeps
    // concurrent first callers from building two managers.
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
    // Hilt's activity factory lookup is given this activity and the superclass factory, and what
    // it returns is used instead.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
