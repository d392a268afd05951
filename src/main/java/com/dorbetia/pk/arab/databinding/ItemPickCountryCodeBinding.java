/*
 * Binds the item_pick_country_code layout: a root ConstraintLayout with a flag image and three
 * CTextViews named divider, label and name. bind resolves the four ids in order and returns the
 * holder only when all are present. Any failed lookup leaves the labeled block with id still set
 * to that view's id, and that id is turned into the exception message.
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

public final class ItemPickCountryCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * divider is typed as CTextView rather than plain View. The layout entry with this id must
   * therefore be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CTextView divider;

  @NonNull
  public final ShapeableImageView ivFlag;

  @NonNull
  public final CTextView label;

  @NonNull
  public final CTextView name;

  public ItemPickCountryCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CTextView divider, @NonNull ShapeableImageView ivFlag, @NonNull CTextView label,
      @NonNull CTextView name) {
    this.rootView = rootView;
    this.divider = divider;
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
  public static ItemPickCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added only when attachToParent is true, in which case
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_pick_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickCountryCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      CTextView divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ShapeableImageView ivFlag = rootView.findViewById(id);
      if (ivFlag == null) {
        break missingId;
      }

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

      return new ItemPickCountryCodeBinding((ConstraintLayout) rootView, divider, ivFlag, label,
          name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
