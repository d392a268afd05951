/*
 * Adds Hilt injection to the launcher activity. The constructor registers a listener that, once a
 * context is available during super.onCreate, casts the activity component to the launcher's
 * injector interface and fills LauncherActivity's fields. The component manager is built lazily
 * and shared by generatedComponent and that injection. The view model factory is wrapped so
 * Hilt-provided view models can be created.
 */
package com.dorbetia.pk.arab.ui.splash;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.dorbetia.pk.arab.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LauncherActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * volatile so the double-checked creation in componentManager() never hands another thread a
     * half-built manager.
     */
    public volatile ActivityComponentManager componentManager;

    /**
     * Lock used only while the component manager is first created.
     */
    public final Object componentManagerLock = new Object();

    /**
     * Set before injecting, so a repeated context callback on the same instance does not inject
     * the fields twice.
     */
    public boolean injected = false;

    public Hilt_LauncherActivity() {
        super();
        // Injects the dependencies once, as soon as the context is available
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                if (!injected) {
                    injected = true;
                    ((LauncherActivity_GeneratedInjector) generatedComponent()).injectLauncherActivity(UnsafeCasts.<LauncherActivity>unsafeCast(Hilt_LauncherActivity.this));
                }
            }
        });
    }


    @NonNull
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @NonNull
    @Override
    public final ActivityComponentManager componentManager() {
        // The outer check skips locking once the manager exists; the inner check stops two threads
        // that both saw null from each building one.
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
        // The superclass factory is passed in as the fallback for view models that Hilt does not
        // supply.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
