/*
 * Base activity that lets Hilt inject RoomAdminSettingActivity. The constructor registers a
 * context-available listener. On its first call, the listener gets the generated component from a
 * lazily built ActivityComponentManager. It casts that component to
 * RoomAdminSettingActivity_GeneratedInjector and injects the activity. The default view-model
 * factory is wrapped so view models resolve through the same component.
 */
package com.dorbetia.pk.arab.ui.audio2.admin;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dorbetia.sawa.base.ui.AppCompatBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RoomAdminSettingActivity extends AppCompatBaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Built lazily by componentManager(). It is volatile so the double-checked locking there hands
   * other threads a fully constructed manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_RoomAdminSettingActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // The listener can fire again later in the activity's life, so this flag limits injection
        // to the first call.
        if (!injected) {
          injected = true;
          ((RoomAdminSettingActivity_GeneratedInjector) generatedComponent()).injectRoomAdminSettingActivity(UnsafeCasts.<RoomAdminSettingActivity>unsafeCast(Hilt_RoomAdminSettingActivity.this));
        }
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so view models created for this activity go through Hilt's
    // factory first and fall back to the platform one.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The unsynchronized check skips the lock once the manager exists. The second check inside the
    // lock stops two threads from each creating a manager.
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
