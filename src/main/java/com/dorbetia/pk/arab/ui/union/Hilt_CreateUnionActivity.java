/*
 * Base class of CreateUnionActivity that performs Hilt injection: the constructor registers a
 * context listener that injects once through the lazily built ActivityComponentManager, and the
 * default ViewModel factory is wrapped by Hilt's.
 */
package com.dorbetia.pk.arab.ui.union;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dorbetia.pk.arab.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CreateUnionActivity extends BaseActivity implements
    GeneratedComponentManagerHolder {
  /**
   * Built on first use by componentManager with double-checked locking; volatile makes the
   * finished object visible to other threads.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Keeps injection from running twice if the context-available callback fires again.
   */
  public boolean injected = false;

  public Hilt_CreateUnionActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        if (!injected) {
          injected = true;
          ((CreateUnionActivity_GeneratedInjector) generatedComponent()).injectCreateUnionActivity(UnsafeCasts.<CreateUnionActivity>unsafeCast(Hilt_CreateUnionActivity.this));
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
    // The superclass factory is passed in and wrapped by Hilt's activity factory.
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
