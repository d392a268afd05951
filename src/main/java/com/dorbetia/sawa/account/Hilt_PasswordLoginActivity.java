/*
 * Base for PasswordLoginActivity, extending AbsThemeActivity, that injects the activity's fields
 * when its context first becomes available. The constructor's listener obtains the activity
 * component through a lazily created ActivityComponentManager and passes this instance to
 * PasswordLoginActivity_GeneratedInjector. A flag keeps this to one injection. ViewModel creation
 * goes through Hilt's activity factory wrapped around the superclass default.
 */
package com.dorbetia.sawa.account;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PasswordLoginActivity extends AbsThemeActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so later context callbacks skip injection.
   */
  public boolean injected = false;

  public Hilt_PasswordLoginActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        if (!injected) {
          injected = true;
          ((PasswordLoginActivity_GeneratedInjector) generatedComponent()).injectPasswordLoginActivity(UnsafeCasts.<PasswordLoginActivity>unsafeCast(Hilt_PasswordLoginActivity.this));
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
    // The manager is created at most once: volatile publishes it to other threads, and the locked
    // recheck prevents duplicate creation.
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
