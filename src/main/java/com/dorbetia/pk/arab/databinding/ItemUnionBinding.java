/*
 * Binds the eight child views of the item_union layout, plus its ConstraintLayout root, to final
 * fields. Both inflate overloads funnel into bind. bind finds each child by ID in declaration
 * order and throws a NullPointerException naming the first missing one instead of returning a
 * partial binding.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CTextView;

public final class ItemUnionBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied root to ConstraintLayout, so it fails with
   * ClassCastException for any other root class.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CardView iconContainer;

  @NonNull
  public final CTextView join;

  @NonNull
  public final CTextView memberNum;

  @NonNull
  public final CTextView name;

  @NonNull
  public final CTextView notice;

  @NonNull
  public final ImageView numIcon;

  @NonNull
  public final ProgressBar progressBar;

  public ItemUnionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull CardView iconContainer, @NonNull CTextView join, @NonNull CTextView memberNum,
      @NonNull CTextView name, @NonNull CTextView notice, @NonNull ImageView numIcon,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconContainer = iconContainer;
    this.join = join;
    this.memberNum = memberNum;
    this.name = name;
    this.notice = notice;
    this.numIcon = numIcon;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to derive layout parameters. Attachment is done separately, so
    // the value handed to bind is the item root, not the parent.
    View root = inflater.inflate(R.layout.item_union, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnionBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up; the throw after the block reads it to report which
    // view was absent.
    int id;
    missingId: {
      // The lookups run in this order, so if icon and notice are both absent, only icon is
      // reported.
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

      id = R.id.join;
      CTextView join = rootView.findViewById(id);
      if (join == null) {
        break missingId;
      }

      id = R.id.member_num;
      CTextView memberNum = rootView.findViewById(id);
      if (memberNum == null) {
        break missingId;
      }

      id = R.id.name;
      CTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.notice;
      CTextView notice = rootView.findViewById(id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.num_icon;
      ImageView numIcon = rootView.findViewById(id);
      if (numIcon == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      return new ItemUnionBinding((ConstraintLayout) rootView, icon, iconContainer, join,
          memberNum, name, notice, numIcon, progressBar);
    }
    // Resolves the ID left in id to its package:type/entry name. For example, it gives the name of
    // R.id.progress_bar when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
