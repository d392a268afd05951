/*
 * Base class for FriendsSquareActivity that wires Hilt injection into it. The constructor
 * registers a listener that injects the activity once a context is available. The activity
 * component manager is built lazily on first request, and generatedComponent() reaches the
 * component through it. View models are created through Hilt's activity factory, wrapped around
 * the default one.
 */
package com.dorbetia.sawa.live.friends.square;

import androidx.lifecycle.ViewModelProvider;

import com.dorbetia.sawa.base.ui.AppCompatBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_FriendsSquareActivity extends AppCompatBaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Declared volatile so that the double-checked locking in componentManager() lets other
     * threads see only a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Set by Hilt_FriendsSquareActivityContextAvailableListener before it injects, so later
     * context callbacks skip injection.
     */
    public boolean injected = false;

    public Hilt_FriendsSquareActivity() {
        addOnContextAvailableListener(new Hilt_FriendsSquareActivityContextAvailableListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The second null check inside the lock stops two threads that both saw null from
                // each creating a manager.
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
