/*
 * Base for ModifyPasswordActivity that performs field injection when the activity first gets a
 * context and supplies Hilt-aware ViewModel factories. The registered listener asks
 * componentManager(), built once and lazily, for the activity component, casts it to
 * ModifyPasswordActivity_GeneratedInjector and injects this instance. The injected flag limits
 * this to one run per instance. The default ViewModel factory wraps the one from
 * AppCompatBaseActivity.
 */
package com.dorbetia.sawa.account;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dorbetia.sawa.base.ui.AppCompatBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ModifyPasswordActivity extends AppCompatBaseActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * True after the first injection, so a repeated context callback does nothing.
   */
  public boolean injected = false;

  public Hilt_ModifyPasswordActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        if (!injected) {
          injected = true;
          ((ModifyPasswordActivity_GeneratedInjector) generatedComponent()).injectModifyPasswordActivity(UnsafeCasts.<ModifyPasswordActivity>unsafeCast(Hilt_ModifyPasswordActivity.this));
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
    // Unlocked check first for speed; the second check under the lock ensures only one manager is
    // ever stored.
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
