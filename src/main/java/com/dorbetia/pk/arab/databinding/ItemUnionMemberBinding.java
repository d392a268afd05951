/*
 * Binds the nine child views of the item_union_member layout, plus its ConstraintLayout root, to
 * final fields. inflate creates the layout and hands its root to bind, and bind can also be called
 * on a root inflated elsewhere. Lookups run one after another. The first null result stops the
 * sequence and raises a NullPointerException with that view's resource name, so a returned
 * instance always has every field set.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemUnionMemberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar actionProgress;

  @NonNull
  public final CTextView charm;

  @NonNull
  public final CTextView follow;

  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final CTextView name;

  @NonNull
  public final CTextView onlineTime;

  @NonNull
  public final CTextView owner;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Assigns the references unchecked; only the checks in bind ensure they are non-null.
   */
  public ItemUnionMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar actionProgress, @NonNull CTextView charm, @NonNull CTextView follow,
      @NonNull CircleImageView icon, @NonNull ImageView menu, @NonNull CTextView name,
      @NonNull CTextView onlineTime, @NonNull CTextView owner, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.actionProgress = actionProgress;
    this.charm = charm;
    this.follow = follow;
    this.icon = icon;
    this.menu = menu;
    this.name = name;
    this.onlineTime = onlineTime;
    this.owner = owner;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnionMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnionMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. parent, when given, only supplies layout
    // parameters, and the addView below does the attaching, so bind sees the item root.
    View root = inflater.inflate(R.layout.item_union_member, parent, false);
    // attachToParent being true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnionMemberBinding bind(@NonNull View rootView) {
    // Last ID looked up; after a break it identifies the missing view for the message.
    int id;
    missingId: {
      // Checked first. If action_progress is present and charm is absent, the break happens at the
      // charm check and id is R.id.charm.
      id = R.id.action_progress;
      ProgressBar actionProgress = rootView.findViewById(id);
      if (actionProgress == null) {
        break missingId;
      }

      id = R.id.charm;
      CTextView charm = rootView.findViewById(id);
      if (charm == null) {
        break missingId;
      }

      id = R.id.follow;
      CTextView follow = rootView.findViewById(id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.icon;
      CircleImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.name;
      CTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.online_time;
      CTextView onlineTime = rootView.findViewById(id);
      if (onlineTime == null) {
        break missingId;
      }

      id = R.id.owner;
      CTextView owner = rootView.findViewById(id);
      if (owner == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast to ConstraintLayout throws
      // ClassCastException for any other root class.
      return new ItemUnionMemberBinding((ConstraintLayout) rootView, actionProgress, charm, follow,
          icon, menu, name, onlineTime, owner, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
