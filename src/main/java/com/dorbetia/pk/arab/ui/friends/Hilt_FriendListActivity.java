/*
 * Base for FriendListActivity that hooks it into Hilt. The constructor registers a listener that,
 * once a context is available, gets the activity component and injects the activity through
 * FriendListActivity_GeneratedInjector. The component manager is created lazily and is then shared
 * with generatedComponent. The view-model factory is wrapped so Hilt can supply view models.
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

public abstract class Hilt_FriendListActivity extends AppCompatBaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Being volatile lets the unlocked null check in componentManager see a manager that another
   * thread has fully built.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_FriendListActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // The flag limits injection to one pass if the context-available callback fires more than
        // once.
        if (!injected) {
          injected = true;
          ((FriendListActivity_GeneratedInjector)generatedComponent()).injectFriendListActivity(UnsafeCasts.<FriendListActivity>unsafeCast(Hilt_FriendListActivity.this));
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
