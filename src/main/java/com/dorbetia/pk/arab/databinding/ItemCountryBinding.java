/*
 * Wraps the item_country layout in an object with typed references to its ConstraintLayout root, a
 * ShapeableImageView and two CTextViews. Both inflate overloads delegate to bind, which resolves
 * the three children once by id. It returns the object only when all of them exist.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CTextView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemCountryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivFlag;

  @NonNull
  public final CTextView label;

  @NonNull
  public final CTextView name;

  public ItemCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivFlag, @NonNull CTextView label, @NonNull CTextView name) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.label = label;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToParent false, so parent only provides layout
    // parameters. When attachToParent is true, parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.item_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // A break skips the constructor, and the throw below reports the id held at that moment. If
    // name alone is absent, for example, iv_flag and label are found first and R.id.name is
    // reported.
    missingId: {
      id = R.id.iv_flag;
      ShapeableImageView ivFlag = rootView.findViewById(id);
      if (ivFlag == null) {
        break missingId;
      }

      // The label id is shared with PopupWindowNoticeBinding. findViewById searches only this
      // root's subtree, so the two layouts do not interfere.
      id = R.id.label;
      CTextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.name;
      CTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new ItemCountryBinding((ConstraintLayout) rootView, ivFlag, label, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
