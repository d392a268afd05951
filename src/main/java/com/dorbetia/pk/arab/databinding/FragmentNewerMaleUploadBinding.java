/*
 * Binds the fragment_newer_male_upload layout: a ConstraintLayout root with the text views
 * confirm, desc, divider, title and topTitle and two image views, right and rightIcon. inflate
 * creates the tree and passes it to bind, which requires all seven children and reports the first
 * missing one by name. The constructor only stores what bind found, and holders of the instance
 * use its fields and getRoot instead of searching the tree again.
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

public final class FragmentNewerMaleUploadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CTextView confirm;

  @NonNull
  public final CTextView desc;

  @NonNull
  public final CTextView divider;

  @NonNull
  public final ImageView right;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final CTextView title;

  @NonNull
  public final CTextView topTitle;

  public FragmentNewerMaleUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull CTextView confirm, @NonNull CTextView desc, @NonNull CTextView divider,
      @NonNull ImageView right, @NonNull ImageView rightIcon, @NonNull CTextView title,
      @NonNull CTextView topTitle) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.desc = desc;
    this.divider = divider;
    this.right = right;
    this.rightIcon = rightIcon;
    this.title = title;
    this.topTitle = topTitle;
  }

  /**
   * Returns the same object stored as rootView, typed as ConstraintLayout rather than plain View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewerMaleUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent chooses between addView here and leaving the root detached. The inflater itself
   * is never told to attach, so the view is not added twice.
   */
  @NonNull
  public static FragmentNewerMaleUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_newer_male_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewerMaleUploadBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is confirm, desc, divider, right, right_icon, title, top_title. At a null the
    // block is left with id unchanged since that lookup.
    missingId: {
      id = R.id.confirm;
      CTextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.desc;
      CTextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.divider;
      CTextView divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.right;
      ImageView right = rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }

      // right, rightIcon and title take their IDs from R.id of the imported R class.
      id = R.id.right_icon;
      ImageView rightIcon = rootView.findViewById(id);
      if (rightIcon == null) {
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

      // Reached only when all seven lookups returned views; the cast fails with ClassCastException
      // if rootView isn't a ConstraintLayout.
      return new FragmentNewerMaleUploadBinding((ConstraintLayout) rootView, confirm, desc, divider,
          right, rightIcon, title, topTitle);
    }
    // For example, with desc absent, id is R.id.desc and the exception message ends with its
    // resource name in package:id/desc form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
