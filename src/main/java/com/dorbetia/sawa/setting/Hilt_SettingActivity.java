/*
 * Hooks SettingActivity into Hilt injection and Hilt-aware ViewModel creation. The constructor
 * registers a listener that, on the first context callback, casts the activity component to
 * SettingActivity_GeneratedInjector and injects the subclass. The component comes from a single
 * ActivityComponentManager, created lazily with double-checked locking in componentManager(). The
 * default ViewModel factory is wrapped by Hilt's activity factory, with the superclass factory as
 * the delegate.
 */
package com.dorbetia.sawa.setting;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dorbetia.sawa.base.ui.AppCompatBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SettingActivity extends AppCompatBaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Null until componentManager() is first called; volatile so the first, unlocked null check is
   * reliable across threads.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_SettingActivity() {
    // Injects this activity once, as soon as its context is available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Guards against a second injection if the context callback fires again.
        if (!injected) {
          injected = true;
          ((SettingActivity_GeneratedInjector) generatedComponent()).injectSettingActivity(UnsafeCasts.<SettingActivity>unsafeCast(Hilt_SettingActivity.this));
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
