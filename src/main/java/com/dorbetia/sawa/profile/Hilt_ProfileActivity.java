/*
 * Base class that connects ProfileActivity, a BaseActivity, to Hilt. Its constructor adds a
 * listener that performs field injection on the first context-available callback. The component
 * comes from an ActivityComponentManager that is built on first use and is shared with
 * generatedComponent().
 */
package com.dorbetia.sawa.profile;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dorbetia.pk.arab.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProfileActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so a repeated context-available callback skips injection instead
   * of injecting the activity a second time.
   */
  public boolean injected = false;

  public Hilt_ProfileActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        if (!injected) {
          injected = true;
          ((ProfileActivity_GeneratedInjector) generatedComponent()).injectProfileActivity((ProfileActivity) UnsafeCasts.unsafeCast(Hilt_ProfileActivity.this));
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
    // The volatile field allows this lock-free check once the manager exists. The repeated check
    // under componentManagerLock makes sure that only one ActivityComponentManager is ever stored
    // when threads race here.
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
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
