/*
 * Holds the views of the age badge layout: a LinearLayout root containing a sex icon and a
 * PFDinTextView for the age. Inflating goes through bind, which resolves the children by id in
 * order and throws a NullPointerException naming the first id it cannot find.
 */
package com.dorbetia.sawa.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.sawa.base.R;
import com.dorbetia.sawa.base.zpbaseui.widget.PFDinTextView;

public final class ViewAgeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivSex;

  /**
   * Refers to the same LinearLayout object as rootView, because bind assigns the cast root view to
   * both.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final PFDinTextView tvAge;

  public ViewAgeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSex,
      @NonNull LinearLayout root, @NonNull PFDinTextView tvAge) {
    this.rootView = rootView;
    this.ivSex = ivSex;
    this.root = root;
    this.tvAge = tvAge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAgeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters from, so layout_
    // attributes on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivSex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      // The cast happens before tvAge is looked up, so a root of the wrong type fails with
      // ClassCastException even when tvAge is missing.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tvAge;
      PFDinTextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      return new ViewAgeBinding((LinearLayout) rootView, ivSex, root, tvAge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
