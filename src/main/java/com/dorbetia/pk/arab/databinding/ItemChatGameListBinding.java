/*
 * Binds the item_chat_game_list layout: an image inside a card container, a text view and a
 * progress bar under a ConstraintLayout root. inflate builds the tree detached, optionally adds it
 * to the parent, then calls bind. bind resolves the four children by ID in order and fails with
 * the name of the first one missing.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CTextView;
import com.lorrelix.fansprogressbar.FansProgressBar;

public final class ItemChatGameListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CardView iconContainer;

  @NonNull
  public final CTextView inviteFriends;

  @NonNull
  public final FansProgressBar progressBar;

  public ItemChatGameListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull CardView iconContainer, @NonNull CTextView inviteFriends,
      @NonNull FansProgressBar progressBar) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconContainer = iconContainer;
    this.inviteFriends = inviteFriends;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the parent's layout parameters without adding the view.
    // The addView step that follows needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatGameListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // For example, if only invite_friends is absent, icon and icon_container resolve first. The
    // block then exits with id set to invite_friends, and its resource name becomes the exception
    // text.
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_container;
      CardView iconContainer = rootView.findViewById(id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.invite_friends;
      CTextView inviteFriends = rootView.findViewById(id);
      if (inviteFriends == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The lookup's result is cast to FansProgressBar at this assignment. A different view type
      // under this ID throws ClassCastException here instead of reaching the missing-ID path.
      FansProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast unchecked, so the layout's top view must be a ConstraintLayout.
      return new ItemChatGameListBinding((ConstraintLayout) rootView, icon, iconContainer,
          inviteFriends, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
