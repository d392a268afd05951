/*
 * Binds the fragment_newer_female_upload layout: a ConstraintLayout root holding the text views
 * confirm, divider, title and topTitle, and three image views named left, mid and right. Both
 * inflate overloads end in bind, which must find all seven children or throw, and then builds the
 * instance whose public final fields give direct access to them. Once bind returns, every field is
 * non-null and refers to a view inside rootView.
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

import com.appsflyer.R;
import com.dorbetia.pk.arab.widgets.CTextView;

public final class FragmentNewerFemaleUploadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CTextView confirm;

  @NonNull
  public final CTextView divider;

  @NonNull
  public final ImageView left;

  @NonNull
  public final ImageView mid;

  @NonNull
  public final ImageView right;

  @NonNull
  public final CTextView title;

  @NonNull
  public final CTextView topTitle;

  /**
   * Stores the views as given without checking them; bind is the path that checks each one exists
   * before calling this.
   */
  public FragmentNewerFemaleUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull CTextView confirm, @NonNull CTextView divider, @NonNull ImageView left,
      @NonNull ImageView mid, @NonNull ImageView right, @NonNull CTextView title,
      @NonNull CTextView topTitle) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.divider = divider;
    this.left = left;
    this.mid = mid;
    this.right = right;
    this.title = title;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewerFemaleUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent but attach false, so the new root is sized against parent yet not
   * added. addView runs only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static FragmentNewerFemaleUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_newer_female_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewerFemaleUploadBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in field order. A null from any one breaks out of the block with id
    // holding that view's ID, and the views after it are not looked up.
    missingId: {
      id = R.id.confirm;
      CTextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.divider;
      CTextView divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // This ID comes from R.id in the imported R class. The same holds for right and title.
      id = R.id.left;
      ImageView left = rootView.findViewById(id);
      if (left == null) {
        break missingId;
      }

      id = R.id.mid;
      ImageView mid = rootView.findViewById(id);
      if (mid == null) {
        break missingId;
      }

      id = R.id.right;
      ImageView right = rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }

      id = R.id.title;
      CTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_title;
      CTextView topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }

      return new FragmentNewerFemaleUploadBinding((ConstraintLayout) rootView, confirm, divider,
          left, mid, right, title, topTitle);
    }
    // For example, if mid is the first absent view, id is R.id.mid here and the message ends with
    // its resource name in package:id/mid form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
