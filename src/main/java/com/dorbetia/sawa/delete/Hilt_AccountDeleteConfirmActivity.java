/*
 * Base activity, extending AppCompatBaseActivity, that runs Hilt field injection for
 * AccountDeleteConfirmActivity. Its constructor adds a context-available listener. When that
 * listener fires, it obtains the activity component through componentManager(), which builds the
 * ActivityComponentManager lazily, and invokes the confirm activity's entry point on this
 * instance. The injected flag ensures only the first notification injects, and ViewModel creation
 * is sent through Hilt's default factory.
 */
package com.dorbetia.sawa.delete;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dorbetia.sawa.base.ui.AppCompatBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AccountDeleteConfirmActivity extends AppCompatBaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile is what makes the double-checked locking in componentManager() publish a completely
   * constructed manager to other threads.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_AccountDeleteConfirmActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        if (injected) {
          return;
        }
        // Setting the flag first means any later context-available callback for this instance
        // skips injection.
        injected = true;
        ((AccountDeleteConfirmActivity_GeneratedInjector) generatedComponent()).injectAccountDeleteConfirmActivity(UnsafeCasts.<AccountDeleteConfirmActivity>unsafeCast(Hilt_AccountDeleteConfirmActivity.this));
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The outer null test skips locking on the common path. The inner test, under the lock, stops
    // two threads that both saw null from making separate managers.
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
    // The superclass factory is passed together with this activity to Hilt's lookup, whose result
    // is used instead.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
