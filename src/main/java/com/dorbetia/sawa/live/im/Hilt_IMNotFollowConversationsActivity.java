/*
 * Base activity that lets Hilt inject IMNotFollowConversationsActivity. Its constructor registers
 * a listener that runs injection once a context is available. The activity's component manager is
 * created lazily, at most once, under a lock. View models requested through the default factory
 * are routed through Hilt's activity factory.
 */
package com.dorbetia.sawa.live.im;

import androidx.lifecycle.ViewModelProvider;

import com.dorbetia.sawa.base.ui.AppCompatBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_IMNotFollowConversationsActivity extends AppCompatBaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that another thread running the double-checked locking in componentManager sees
   * either null or a fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * The context listener sets this before it injects, so injection runs at most once per activity
   * instance.
   */
  public boolean injected = false;

  public Hilt_IMNotFollowConversationsActivity() {
    super();
    // Injection waits for the context callback because the activity component needs a usable
    // context before it can be built.
    addOnContextAvailableListener(new Hilt_IMNotFollowConversationsActivityContextAvailableListener(this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first null check skips the lock once the manager exists. The second check, inside the
    // lock, stops two threads that both saw null from each creating a manager.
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
    // Hilt's factory is given the superclass factory as a fallback, so view models that Hilt does
    // not bind are still created the default way.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
