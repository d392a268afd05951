/*
 * Hooks SalonMasterVisualActivity into Hilt injection and Hilt-aware ViewModel creation. The
 * context listener injects the subclass once, through the component cast to
 * SalonMasterVisualActivity_GeneratedInjector. It reads that component via componentManager(),
 * which creates the ActivityComponentManager the first time it is needed. ViewModel lookups go
 * through Hilt's activity factory, which falls back to the superclass factory.
 */
package com.dorbetia.sawa.salon.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dorbetia.sawa.base.ui.AppCompatBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SalonMasterVisualActivity extends AppCompatBaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Stays null until first requested; volatile so a thread that skips the lock still reads a
   * completely constructed manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_SalonMasterVisualActivity() {
    // Injects this activity once, as soon as its context is available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        if (!injected) {
          injected = true;
          ((SalonMasterVisualActivity_GeneratedInjector) generatedComponent()).injectSalonMasterVisualActivity(UnsafeCasts.<SalonMasterVisualActivity>unsafeCast(Hilt_SalonMasterVisualActivity.this));
        }
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      // A second check under the lock stops two threads that both saw null from each creating a
      // manager.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }
}
