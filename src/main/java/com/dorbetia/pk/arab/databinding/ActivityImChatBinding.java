/*
 * Binds the IM chat layout, activity_im_chat, exposing a nested action-bar binding, a
 * FragmentContainerView, a RecyclerView and the root. bind looks up each required child in turn
 * and throws a NullPointerException naming the first missing ID. The action bar is not kept as a
 * raw view: ChatActionBarBinding.bind wraps it as soon as it is found.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class ActivityImChatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds a binding object rather than a view, so the action bar's own children are reached
   * through it.
   */
  @NonNull
  public final ChatActionBarBinding actionBar;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final RecyclerView gameListRecyclerView;

  /**
   * Always the same object as rootView, because bind fills it with the root itself.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  public ActivityImChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatActionBarBinding actionBar, @NonNull FragmentContainerView fragmentContainer,
      @NonNull RecyclerView gameListRecyclerView, @NonNull ConstraintLayout layoutRoot) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.fragmentContainer = fragmentContainer;
    this.gameListRecyclerView = gameListRecyclerView;
    this.layoutRoot = layoutRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_im_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImChatBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.action_bar;
      // Looked up as a plain View, since only ChatActionBarBinding.bind needs to work with its
      // contents.
      View actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }
      // Wrapping happens before the remaining lookups, so anything thrown by
      // ChatActionBarBinding.bind surfaces before fragment_container or game_list_recycler_view
      // are checked.
      ChatActionBarBinding binding_actionBar = ChatActionBarBinding.bind(actionBar);

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.game_list_recycler_view;
      RecyclerView gameListRecyclerView = rootView.findViewById(id);
      if (gameListRecyclerView == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so it can never be reported as missing.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      return new ActivityImChatBinding((ConstraintLayout) rootView, binding_actionBar,
          fragmentContainer, gameListRecyclerView, layoutRoot);
    }
    // Reached only when a lookup broke out of the block, so id names the action bar, the fragment
    // container or the recycler view, whichever failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
