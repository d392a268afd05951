/*
 * Binds the item_charm_counter layout, whose root holds seven required children: text views, plain
 * images and a circular image. inflate creates the tree without attaching it, attaches it only
 * when asked, and passes it to bind. bind resolves the children in declaration order and either
 * returns a fully populated binding or throws naming the first absent ID.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCharmCounterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CTextView charm;

  @NonNull
  public final ImageView charmIcon;

  @NonNull
  public final CTextView divider;

  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final CTextView name;

  @NonNull
  public final ImageView rankIcon;

  @NonNull
  public final CTextView rankLabel;

  public ItemCharmCounterBinding(@NonNull ConstraintLayout rootView, @NonNull CTextView charm,
      @NonNull ImageView charmIcon, @NonNull CTextView divider, @NonNull CircleImageView icon,
      @NonNull CTextView name, @NonNull ImageView rankIcon, @NonNull CTextView rankLabel) {
    this.rootView = rootView;
    this.charm = charm;
    this.charmIcon = charmIcon;
    this.divider = divider;
    this.icon = icon;
    this.name = name;
    this.rankIcon = rankIcon;
    this.rankLabel = rankLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCharmCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCharmCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflated view only borrows the parent's layout parameters. The
    // explicit addView below is the sole attach step and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_charm_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCharmCounterBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run in the order charm, charm_icon, divider, icon, name, rank_icon, rank_label. If
    // both divider and name were absent, the exception would name divider, because the block exits
    // at the first failure.
    missingId: {
      id = R.id.charm;
      CTextView charm = rootView.findViewById(id);
      if (charm == null) {
        break missingId;
      }

      id = R.id.charm_icon;
      ImageView charmIcon = rootView.findViewById(id);
      if (charmIcon == null) {
        break missingId;
      }

      id = R.id.divider;
      CTextView divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      // findViewById's result is cast to the variable's type at this assignment. A view with this
      // ID that is not a CircleImageView causes a ClassCastException here, not a missing-view
      // error.
      CircleImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      CTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rank_icon;
      ImageView rankIcon = rootView.findViewById(id);
      if (rankIcon == null) {
        break missingId;
      }

      id = R.id.rank_label;
      CTextView rankLabel = rootView.findViewById(id);
      if (rankLabel == null) {
        break missingId;
      }

      // The root is cast without a check, so this layout's top view must be a ConstraintLayout.
      return new ItemCharmCounterBinding((ConstraintLayout) rootView, charm, charmIcon, divider,
          icon, name, rankIcon, rankLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
