/*
 * Binds the activity_chat layout, whose root is a DrawerLayout, to typed fields, including six
 * nested bindings for sub-layouts. bind finds each required view by id in a fixed order. For a
 * sub-layout it immediately hands the found view to that layout's own bind, so the sub-layout's
 * inner views are checked at that point. A missing top-level id ends in a NullPointerException
 * naming it; otherwise the constructor receives every resolved view.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final ChatActionBarBinding actionBar;

  @NonNull
  public final ChatActionContentBinding actionContainer;

  /**
   * Same object as rootView; bind takes it from the root cast rather than from an id lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ChatForbidContentBinding forbidSendContainer;

  @NonNull
  public final RecyclerView gameListRecyclerView;

  @NonNull
  public final ChatInputContentBinding inputBar;

  @NonNull
  public final ChatMessageContentBinding messageContent;

  @NonNull
  public final RecyclerView rightGameList;

  /**
   * A ConstraintLayout found by R.id.root inside the drawer, distinct from the rootView that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ChatSystemAccountBinding systemAccountContent;

  public ActivityChatBinding(@NonNull DrawerLayout rootView,
      @NonNull ChatActionBarBinding actionBar, @NonNull ChatActionContentBinding actionContainer,
      @NonNull DrawerLayout drawerLayout, @NonNull ChatForbidContentBinding forbidSendContainer,
      @NonNull RecyclerView gameListRecyclerView, @NonNull ChatInputContentBinding inputBar,
      @NonNull ChatMessageContentBinding messageContent, @NonNull RecyclerView rightGameList,
      @NonNull ConstraintLayout root, @NonNull ChatSystemAccountBinding systemAccountContent) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.actionContainer = actionContainer;
    this.drawerLayout = drawerLayout;
    this.forbidSendContainer = forbidSendContainer;
    this.gameListRecyclerView = gameListRecyclerView;
    this.inputBar = inputBar;
    this.messageContent = messageContent;
    this.rightGameList = rightGameList;
    this.root = root;
    this.systemAccountContent = systemAccountContent;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; only the optional addView below does, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    // A null parent with attachToParent true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id on the first absent view, and the remaining lookups and child binds are
    // skipped.
    missingId: {
      id = R.id.action_bar;
      View actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }
      // The child bind runs here, before any later top-level id is looked up, so whatever it
      // reports about its own views comes first.
      ChatActionBarBinding binding_actionBar = ChatActionBarBinding.bind(actionBar);

      id = R.id.action_container;
      View actionContainer = rootView.findViewById(id);
      if (actionContainer == null) {
        break missingId;
      }
      // ChatActionContentBinding.bind casts this view to FrameLayout and uses it as both its root
      // and its actionContainer.
      ChatActionContentBinding binding_actionContainer = ChatActionContentBinding.bind(actionContainer);

      // No lookup happens here: the root itself must be a DrawerLayout, otherwise the cast throws
      // ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.forbid_send_container;
      View forbidSendContainer = rootView.findViewById(id);
      if (forbidSendContainer == null) {
        break missingId;
      }
      ChatForbidContentBinding binding_forbidSendContainer = ChatForbidContentBinding.bind(forbidSendContainer);

      // Plain views like this RecyclerView are stored directly, with no nested binding.
      id = R.id.gameListRecyclerView;
      RecyclerView gameListRecyclerView = rootView.findViewById(id);
      if (gameListRecyclerView == null) {
        break missingId;
      }

      id = R.id.inputBar;
      View inputBar = rootView.findViewById(id);
      if (inputBar == null) {
        break missingId;
      }
      ChatInputContentBinding binding_inputBar = ChatInputContentBinding.bind(inputBar);

      id = R.id.messageContent;
      View messageContent = rootView.findViewById(id);
      if (messageContent == null) {
        break missingId;
      }
      ChatMessageContentBinding binding_messageContent = ChatMessageContentBinding.bind(messageContent);

      id = R.id.rightGameList;
      RecyclerView rightGameList = rootView.findViewById(id);
      if (rightGameList == null) {
        break missingId;
      }

      id = R.id.root;
      ConstraintLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.system_account_content;
      View systemAccountContent = rootView.findViewById(id);
      if (systemAccountContent == null) {
        break missingId;
      }
      ChatSystemAccountBinding binding_systemAccountContent = ChatSystemAccountBinding.bind(systemAccountContent);

      // drawerLayout is passed twice, once as rootView and once as the drawerLayout field.
      return new ActivityChatBinding(drawerLayout, binding_actionBar,
          binding_actionContainer, drawerLayout, binding_forbidSendContainer, gameListRecyclerView,
          binding_inputBar, binding_messageContent, rightGameList, root,
          binding_systemAccountContent);
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
