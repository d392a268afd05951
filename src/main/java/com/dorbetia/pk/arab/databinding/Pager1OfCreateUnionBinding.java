/*
 * Holds typed references to the LinearLayout root and seven child views of the
 * pager1_of_create_union layout, so callers reach them as fields instead of repeated lookups. Both
 * inflate overloads inflate that layout and pass its root to bind, which can also be called
 * directly on a view inflated elsewhere. bind builds the holder only when every child is found by
 * id and the root is a LinearLayout; otherwise it throws and no instance is made.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CTextView;

public final class Pager1OfCreateUnionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView earningIcon;

  @NonNull
  public final CTextView earningLabel;

  @NonNull
  public final CTextView next;

  @NonNull
  public final CTextView numberExplain;

  @NonNull
  public final ImageView numberIcon;

  @NonNull
  public final CTextView numberLabel;

  public Pager1OfCreateUnionBinding(@NonNull LinearLayout rootView, @NonNull ImageView cover,
      @NonNull ImageView earningIcon, @NonNull CTextView earningLabel, @NonNull CTextView next,
      @NonNull CTextView numberExplain, @NonNull ImageView numberIcon,
      @NonNull CTextView numberLabel) {
    this.rootView = rootView;
    this.cover = cover;
    this.earningIcon = earningIcon;
    this.earningLabel = earningLabel;
    this.next = next;
    this.numberExplain = numberExplain;
    this.numberIcon = numberIcon;
    this.numberLabel = numberLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the layout root passed to the constructor, not any of the child views.
    return rootView;
  }

  @NonNull
  public static Pager1OfCreateUnionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root's own layout_ attributes have no
    // container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Pager1OfCreateUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get layout parameters from it, while attach stays false so
    // inflate returns the layout root itself; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pager1_of_create_union, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Pager1OfCreateUnionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The first failing lookup in this order is the one reported: if both earning_icon and next
      // are missing, the message names earning_icon.
      id = R.id.cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.earning_icon;
      ImageView earningIcon = rootView.findViewById(id);
      if (earningIcon == null) {
        break missingId;
      }

      id = R.id.earning_label;
      CTextView earningLabel = rootView.findViewById(id);
      if (earningLabel == null) {
        break missingId;
      }

      id = R.id.next;
      CTextView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.number_explain;
      CTextView numberExplain = rootView.findViewById(id);
      if (numberExplain == null) {
        break missingId;
      }

      id = R.id.number_icon;
      ImageView numberIcon = rootView.findViewById(id);
      if (numberIcon == null) {
        break missingId;
      }

      id = R.id.number_label;
      CTextView numberLabel = rootView.findViewById(id);
      if (numberLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout, even after all
      // children were found.
      return new Pager1OfCreateUnionBinding((LinearLayout) rootView, cover, earningIcon,
          earningLabel, next, numberExplain, numberIcon, numberLabel);
    }
    // getResourceName expands the id left by the failed lookup into a package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
