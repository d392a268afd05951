/*
 * Base class that adds Hilt dependency injection to GameListFragmentLayout on top of the
 * bottom-sheet dialog fragment. On attach, initializeComponentContext wraps the host context once
 * and then injects the fragment through the lazily built FragmentComponentManager, with the
 * injected flag limiting injection to one run. getContext and the layout inflater hand out wrapped
 * contexts, so views and view models resolve dependencies through this fragment's component.
 */
package com.dorbetia.sawa.live.game;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.dorbetia.sawa.widget.BaseLayoutTransBottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GameListFragmentLayout extends BaseLayoutTransBottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Stays null until the first onAttach, and getContext returns it, so before attachment
   * getContext gives null instead of the superclass context.
   */
  public ContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_GameListFragmentLayout(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field plus the lock mean only one
    // FragmentComponentManager is built even if two threads race here.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public Context getContext() {
    return componentContext;
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    {
      ContextWrapper wrappedContext = componentContext;
      // Rejects a second attach to a different activity, because the wrapped context and the
      // injected members are tied to the first one.
      Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    }
    initializeComponentContext();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Injection runs only after the wrapper exists, and the flag keeps it to a single run per
      // instance.
      if (!injected) {
        injected = true;
        ((GameListFragmentLayout_GeneratedInjector) generatedComponent()).injectGameListFragmentLayout((GameListFragmentLayout) UnsafeCasts.<GameListFragmentLayout>unsafeCast(this));
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so view models for this fragment can come from the Hilt
    // view-model factories, with the superclass factory as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
