/*
 * Holds typed references to the root LinearLayout, image and num of the
 * R.layout.item_lottery_result row. inflate builds the tree and delegates to bind, which is also
 * usable on an existing view. bind resolves both children before constructing the binding, so
 * every field of a returned instance is non-null.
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

import com.appsflyer.R;
import com.dorbetia.pk.arab.widgets.CTextView;

public final class ItemLotteryResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CTextView num;

  public ItemLotteryResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull CTextView num) {
    this.rootView = rootView;
    this.image = image;
    this.num = num;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLotteryResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching; the caller places the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLotteryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; it is done explicitly below, which requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_lottery_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLotteryResultBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    // Example: if image is found but num is absent, the break leaves id at R.id.num, so the
    // exception names num rather than image.
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.num;
      CTextView num = (CTextView) rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException after both
      // lookups succeed.
      return new ItemLotteryResultBinding((LinearLayout) rootView, image, num);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
