/*
 * Binds the broadcast-composing layout to typed fields. inflate builds
 * R.layout.fragment_friends_broadcast and passes the root to bind. bind finds nine child views by
 * id in a fixed order and takes layoutRoot straight from the root view. It returns a populated
 * instance only if every lookup succeeds. Otherwise it throws a NullPointerException carrying the
 * readable resource name of the first absent id.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class FragmentFriendsBroadcastBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar barLoading;

  @NonNull
  public final EditText inputBroadcastContent;

  @NonNull
  public final ImageView ivFriendsGuide;

  /**
   * Refers to the same object as rootView, because bind takes it from the root itself rather than
   * by id lookup.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final TextView tvFriendsHistory;

  @NonNull
  public final TextView tvFriendsHistoryTitle;

  @NonNull
  public final TextView tvFriendsTitle;

  @NonNull
  public final TextView tvInputTextNum;

  @NonNull
  public final TextView tvPublish;

  /**
   * Stores its arguments unchecked. Creating an instance this way skips every presence check that
   * bind performs.
   */
  public FragmentFriendsBroadcastBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar barLoading, @NonNull EditText inputBroadcastContent,
      @NonNull ImageView ivFriendsGuide, @NonNull ConstraintLayout layoutRoot,
      @NonNull Space spaceBottom, @NonNull TextView tvFriendsHistory,
      @NonNull TextView tvFriendsHistoryTitle, @NonNull TextView tvFriendsTitle,
      @NonNull TextView tvInputTextNum, @NonNull TextView tvPublish) {
    this.rootView = rootView;
    this.barLoading = barLoading;
    this.inputBroadcastContent = inputBroadcastContent;
    this.ivFriendsGuide = ivFriendsGuide;
    this.layoutRoot = layoutRoot;
    this.spaceBottom = spaceBottom;
    this.tvFriendsHistory = tvFriendsHistory;
    this.tvFriendsHistoryTitle = tvFriendsHistoryTitle;
    this.tvFriendsTitle = tvFriendsTitle;
    this.tvInputTextNum = tvInputTextNum;
    this.tvPublish = tvPublish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment. The root then gets no layout params
   * from a parent until it is added to one.
   */
  @NonNull
  public static FragmentFriendsBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendsBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to size the root's layout params here. Attaching happens separately,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_friends_broadcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendsBroadcastBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order and the first null ends the block. For example, if both
    // bar_loading and tv_publish are absent, the bar_loading check breaks first and only that id
    // is reported.
    missingId: {
      id = R.id.bar_loading;
      ProgressBar barLoading = rootView.findViewById(id);
      if (barLoading == null) {
        break missingId;
      }

      id = R.id.input_broadcast_content;
      EditText inputBroadcastContent = rootView.findViewById(id);
      if (inputBroadcastContent == null) {
        break missingId;
      }

      id = R.id.iv_friends_guide;
      ImageView ivFriendsGuide = rootView.findViewById(id);
      if (ivFriendsGuide == null) {
        break missingId;
      }

      // No null check is needed since the root itself is used. A root that is not a
      // ConstraintLayout throws ClassCastException here, after the first three lookups have
      // already passed.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.space_bottom;
      Space spaceBottom = rootView.findViewById(id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.tv_friends_history;
      TextView tvFriendsHistory = rootView.findViewById(id);
      if (tvFriendsHistory == null) {
        break missingId;
      }

      id = R.id.tv_friends_history_title;
      TextView tvFriendsHistoryTitle = rootView.findViewById(id);
      if (tvFriendsHistoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_friends_title;
      TextView tvFriendsTitle = rootView.findViewById(id);
      if (tvFriendsTitle == null) {
        break missingId;
      }

      id = R.id.tv_input_text_num;
      TextView tvInputTextNum = rootView.findViewById(id);
      if (tvInputTextNum == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      // rootView and layoutRoot are passed the same view.
      return new FragmentFriendsBroadcastBinding((ConstraintLayout) rootView, barLoading,
          inputBroadcastContent, ivFriendsGuide, layoutRoot, spaceBottom, tvFriendsHistory,
          tvFriendsHistoryTitle, tvFriendsTitle, tvInputTextNum, tvPublish);
    }
    // getResourceName turns the integer id into a package:type/entry name so the exception shows
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
