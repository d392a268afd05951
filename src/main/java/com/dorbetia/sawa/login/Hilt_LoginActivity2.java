/*
 * Injects the login activity's dependencies. The constructor registers a listener that runs when
 * the activity's context becomes available. It casts the activity component to
 * LoginActivity2_GeneratedInjector and fills the LoginActivity2 fields. The component manager is
 * created lazily under a lock, so the listener and generatedComponent share one
 * ActivityComponentManager. ViewModel lookups go through Hilt's activity factory, which wraps the
 * superclass's default factory.
 */
package com.dorbetia.sawa.login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dorbetia.sawa.account.BaseLoginActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LoginActivity2 extends BaseLoginActivity implements GeneratedComponentManagerHolder {

    /**
     * Volatile so the unlocked null check in componentManager sees a fully built manager once
     * another thread has published it.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_LoginActivity2() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // The flag limits injection to one time per activity instance, even if the
                // listener fires again.
                if (!injected) {
                    injected = true;
                    ((LoginActivity2_GeneratedInjector) generatedComponent()).injectLoginActivity2((LoginActivity2) UnsafeCasts.unsafeCast(Hilt_LoginActivity2.this));
                }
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
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from each creating one.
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
