/*
 * Base for PhoneLoginActivity, extending BaseLoginActivity, that injects fields on the first
 * context callback. The listener fetches the component via generatedComponent(), which relies on a
 * lazily built ActivityComponentManager, then casts it to PhoneLoginActivity_GeneratedInjector to
 * inject this instance. A flag ensures one injection per instance, and
 * getDefaultViewModelProviderFactory returns a Hilt factory wrapping the superclass one.
 */
package com.dorbetia.sawa.account;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PhoneLoginActivity extends BaseLoginActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards the listener so injection runs only on the first context callback.
   */
  public boolean injected = false;

  public Hilt_PhoneLoginActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        if (!injected) {
          injected = true;
          ((PhoneLoginActivity_GeneratedInjector) generatedComponent()).injectPhoneLoginActivity(UnsafeCasts.<PhoneLoginActivity>unsafeCast(Hilt_PhoneLoginActivity.this));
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
    // Lock is taken only while the field is still null; the inner check keeps concurrent callers
    // from building two managers.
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
