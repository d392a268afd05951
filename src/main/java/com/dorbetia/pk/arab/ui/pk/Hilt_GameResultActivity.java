/*
 * Sets up dependency injection for GameResultActivity. It lazily creates one
 * ActivityComponentManager, injects the activity once its context becomes available, and routes
 * the default ViewModel factory through Hilt.
 */
package com.dorbetia.pk.arab.ui.pk;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dorbetia.pk.arab.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GameResultActivity extends BaseActivity implements
    GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_GameResultActivity() {
    super();

    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // The flag makes injection happen only once even if the listener fires again. Injection
        // runs when the context becomes available during onCreate, before the subclass's onCreate
        // body reads injected fields.
        if (!injected) {
          injected = true;
          ((GameResultActivity_GeneratedInjector) generatedComponent()).injectGameResultActivity(UnsafeCasts.<GameResultActivity>unsafeCast(Hilt_GameResultActivity.this));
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
    // Double-checked locking: volatile makes a manager built under componentManagerLock visible to
    // other threads, and the second null check stops two threads from each creating one.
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
