/*
 * Base for NewBlacklistActivity that hooks it into Hilt. A listener added in the constructor
 * injects the activity through NewBlacklistActivity_GeneratedInjector as soon as a context exists.
 * It uses the component from a lazily created ActivityComponentManager.
 * getDefaultViewModelProviderFactory layers Hilt's activity factory over the inherited one.
 */
package com.dorbetia.pk.arab.ui.friends;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dorbetia.sawa.base.ui.AppCompatBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NewBlacklistActivity extends AppCompatBaseActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_NewBlacklistActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // The flag is set before the inject call, so a second callback skips injection.
        if (!injected) {
          injected = true;
          ((NewBlacklistActivity_GeneratedInjector)generatedComponent()).injectNewBlacklistActivity(UnsafeCasts.<NewBlacklistActivity>unsafeCast(Hilt_NewBlacklistActivity.this));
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
    // The outer check skips the lock once the manager exists. The inner check stops two threads
    // that both saw null from each building a manager.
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
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
