/*
 * Wires Hilt injection into the bottom-sheet fragment. On the first attach it wraps the host
 * context, builds the fragment component manager lazily under a double-checked lock, and injects
 * the fragment once through the entry point interface. The wrapped context is what getContext
 * returns, and layout inflation uses a wrapped context too, so views and lookups can reach the
 * component. ViewModels made with the default factory go through Hilt's fragment factory, which
 * wraps the superclass factory.
 */
package com.dorbetia.sawa.live.friends.submit;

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

public abstract class Hilt_FriendsBroadcastBottomFragmentLayout extends BaseLayoutTransBottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Null until the first attach; it then holds the host context wrapped together with this
   * fragment.
   */
  public ContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Stops the fields from being injected more than once for this instance.
   */
  public boolean injected = false;

  public Hilt_FriendsBroadcastBottomFragmentLayout(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null before onAttach, because the wrapper is only created in
    // initializeComponentContext.
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeComponentContext() {
    // Only the first call builds the wrapper and injects. Later calls do nothing, so both onAttach
    // overloads can call this method.
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The component is created here on first need. The cast holds because the entry point
      // interface is installed in FragmentComponent.
      if (!injected) {
        injected = true;
        ((FriendsBroadcastBottomFragmentLayout_GeneratedInjector) generatedComponent())
            .injectFriendsBroadcastBottomFragmentLayout(UnsafeCasts.unsafeCast(this));
      }
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Rejects a second attach to a different activity, because the component and wrapper built
    // earlier are tied to the first activity's context.
    Preconditions.checkState(
        wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Each inflater gets a fresh wrapper around the superclass inflater's context, so views
    // inflated for this fragment can reach its component.
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking. The volatile field lets later calls skip the lock, and the check
    // inside the lock stops two threads from each building a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

}
