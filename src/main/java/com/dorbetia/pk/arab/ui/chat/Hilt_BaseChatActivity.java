/*
 * Gives BaseChatActivity a lazily built Hilt activity component. The constructor registers a
 * listener that injects the activity once its context is available, and Hilt wraps its own default
 * view-model factory around the superclass one.
 */
package com.dorbetia.pk.arab.ui.chat;

import androidx.lifecycle.ViewModelProvider;

import com.dorbetia.pk.arab.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_BaseChatActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_BaseChatActivity() {
    addOnContextAvailableListener(new Hilt_BaseChatActivityContextAvailableListener(this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking on componentManagerLock. The volatile field makes the unlocked first
    // check see a fully built manager, and the locked recheck stops two threads from each creating
    // one.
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
