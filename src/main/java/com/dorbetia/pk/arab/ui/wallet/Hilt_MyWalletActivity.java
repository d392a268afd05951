/*
 * Base activity that connects MyWalletActivity to Hilt. Its constructor registers a listener so
 * injection runs when a context becomes available, before the subclass uses its injected fields.
 * The component manager is created lazily on first request. The default ViewModel factory is
 * wrapped so Hilt can supply view models.
 */
package com.dorbetia.pk.arab.ui.wallet;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MyWalletActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

  /**
   * Volatile, used with the lock below for double-checked creation. The outer check skips locking
   * once the manager is set, and the inner check stops two threads from creating separate
   * managers.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject, so a repeated context-available event does not inject twice.
   */
  private boolean injected = false;

  Hilt_MyWalletActivity() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting. The component is then cast to the matching entry point,
      // which injects this object as a MyWalletActivity.
      injected = true;
      ((MyWalletActivity_GeneratedInjector) generatedComponent()).injectMyWalletActivity(UnsafeCasts.<MyWalletActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
      this, super.getDefaultViewModelProviderFactory());
  }
}
