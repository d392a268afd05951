/*
 * Hooks SalonSearchUserActivity into Hilt injection and Hilt-aware ViewModel creation.
 * componentManager() builds one ActivityComponentManager for the activity on first use, and
 * generatedComponent() reads the component through it. When the context becomes available, the
 * listener casts that component to SalonSearchUserActivity_GeneratedInjector and injects the
 * subclass instance, guarded by the injected flag. getDefaultViewModelProviderFactory() sends
 * ViewModel requests through Hilt and keeps the superclass factory as the delegate.
 */
package com.dorbetia.sawa.salon.search;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dorbetia.sawa.base.ui.AppCompatBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SalonSearchUserActivity extends AppCompatBaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Null until componentManager() first runs; volatile so the unlocked null check sees a fully
   * built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set inside the listener so a repeated context callback does not inject the activity twice.
   */
  public boolean injected = false;

  public Hilt_SalonSearchUserActivity() {
    // Injects this activity once, as soon as its context is available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        if (!injected) {
          injected = true;
          ((SalonSearchUserActivity_GeneratedInjector) generatedComponent()).injectSalonSearchUserActivity(UnsafeCasts.<SalonSearchUserActivity>unsafeCast(Hilt_SalonSearchUserActivity.this));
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
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }
}
