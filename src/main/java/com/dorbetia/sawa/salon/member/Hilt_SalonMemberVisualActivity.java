/*
 * Serves as the base for SalonMemberVisualActivity and hooks Hilt injection into the activity
 * lifecycle. The constructor adds a listener that, on the first available context, obtains the
 * activity component via componentManager() and injects the concrete activity into it. The
 * component manager is built lazily under a lock and reused afterwards. The default ViewModel
 * factory is wrapped so that Hilt-provided view models are available to this activity.
 */
package com.dorbetia.sawa.salon.member;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dorbetia.sawa.base.ui.AppCompatBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SalonMemberVisualActivity extends AppCompatBaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Declared volatile so the unlocked null check in componentManager() never sees a partly built
   * manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_SalonMemberVisualActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Inject once, as soon as a context is available
        if (!injected) {
          // The flag is set before injecting, so any further context callback skips injection.
          injected = true;
          ((SalonMemberVisualActivity_GeneratedInjector) generatedComponent()).injectSalonMemberVisualActivity(UnsafeCasts.<SalonMemberVisualActivity>unsafeCast(Hilt_SalonMemberVisualActivity.this));
        }
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first check avoids taking the lock on the common path; the second check, inside the
    // lock, ensures only one manager is ever created.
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
    // Hilt's factory wraps the one the superclass would return, which serves as the fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
