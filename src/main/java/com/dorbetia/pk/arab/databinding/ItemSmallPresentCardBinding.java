/*
 * Wraps the item_small_present_card layout: a ConstraintLayout root with an image, a circular
 * image, an ImageNumberView and three CTextViews. The inflate overloads create the view tree, add
 * it to a parent only on request, and pass it to bind. bind resolves the six children in a fixed
 * order and builds the holder only when all of them are present. Callers then reach the views
 * through the public final fields; the holder keeps no other state.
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
import com.dorbetia.pk.arab.widgets.ImageNumberView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSmallPresentCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final CTextView message;

  @NonNull
  public final ImageNumberView number;

  @NonNull
  public final CircleImageView rightIcon;

  @NonNull
  public final CTextView subTitle;

  @NonNull
  public final CTextView title;

  public ItemSmallPresentCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView leftIcon, @NonNull CTextView message, @NonNull ImageNumberView number,
      @NonNull CircleImageView rightIcon, @NonNull CTextView subTitle, @NonNull CTextView title) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.message = message;
    this.number = number;
    this.rightIcon = rightIcon;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmallPresentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmallPresentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so root is the layout's own root and not the parent
    // when it reaches bind.
    View root = inflater.inflate(R.layout.item_small_present_card, parent, false);
    if (attachToParent) {
      // The one-argument overload passes false, so it never gets here. A caller who passes a null
      // parent with true gets a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmallPresentCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: left_icon, message, number, right_icon, sub_title, title. id is
    // set before each one, so if number is missing, the two views already found are dropped and
    // the exception names number.
    missingId: {
      id = R.id.left_icon;
      ImageView leftIcon = rootView.findViewById(R.id.left_icon);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.message;
      CTextView message = rootView.findViewById(R.id.message);
      if (message == null) {
        break missingId;
      }

      id = R.id.number;
      ImageNumberView number = rootView.findViewById(R.id.number);
      if (number == null) {
        break missingId;
      }

      id = R.id.right_icon;
      CircleImageView rightIcon = rootView.findViewById(R.id.right_icon);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.sub_title;
      CTextView subTitle = rootView.findViewById(R.id.sub_title);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      CTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemSmallPresentCardBinding((ConstraintLayout) rootView, leftIcon, message, number,
          rightIcon, subTitle, title);
    }
    // Turns the recorded ID into its resource name, so the error text identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
