/*
 * Base class that performs Hilt field injection for DecorationMallActivity. The constructor
 * registers a context-available listener, so inject() runs once the activity has a context. The
 * component manager is created lazily and shared through componentManager().
 * getDefaultViewModelProviderFactory wraps the default factory so ViewModels can be created
 * through Hilt.
 */
package com.dorbetia.sawa.decoration;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dorbetia.sawa.base.ui.AppCompatBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DecorationMallActivity extends AppCompatBaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Marked volatile so that the unsynchronized first null check in componentManager() sees a fully
   * built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_DecorationMallActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager is set, and the
    // inner one stops two threads that both saw null from creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  private void inject() {
    // The flag blocks a second injection if the listener fires again; it is set before the call,
    // so a failing injection is not retried.
    if (!injected) {
      injected = true;
      DecorationMallActivity_GeneratedInjector injector = ((DecorationMallActivity_GeneratedInjector) this.generatedComponent());
      injector.injectDecorationMallActivity(UnsafeCasts.<DecorationMallActivity>unsafeCast(this));
    }
  }
}
