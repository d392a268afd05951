/*
 * Adds Hilt dependency injection to AudioLiveActivity. The constructor registers a
 * context-available listener that injects the activity through its component, and the injected
 * flag limits this to one run. The component manager is created lazily with double-checked
 * locking. The default ViewModel factory is wrapped so ViewModels can be resolved through the same
 * activity component.
 */
package com.dorbetia.pk.arab.ui.audio2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dorbetia.pk.arab.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AudioLiveActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile lets the unlocked first null check see a fully built manager once another thread has
   * published it.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_AudioLiveActivity() {
    super();
    addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
              // The flag stops a second context-available event from injecting the same activity
              // twice.
              if (injected) return;
              injected = true;
              ((AudioLiveActivity_GeneratedInjector) generatedComponent()).injectAudioLiveActivity(UnsafeCasts.<AudioLiveActivity>unsafeCast(Hilt_AudioLiveActivity.this));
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
          // The second null check inside the lock covers a thread that created the manager between
          // the outer check and entering the lock.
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
