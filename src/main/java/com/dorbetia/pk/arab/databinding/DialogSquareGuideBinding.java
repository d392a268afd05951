/*
 * Binds the square guide dialog, which shows an icon with title, description and confirm texts in
 * CTextView widgets under a ConstraintLayout root. inflate creates the tree and calls bind. bind
 * resolves confirm, desc, icon and title in that order and returns a binding only when all four
 * exist; otherwise it throws naming the first absent id.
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

public final class DialogSquareGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CTextView confirm;

  @NonNull
  public final CTextView desc;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CTextView title;

  public DialogSquareGuideBinding(@NonNull ConstraintLayout rootView, @NonNull CTextView confirm,
      @NonNull CTextView desc, @NonNull ImageView icon, @NonNull CTextView title) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.desc = desc;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSquareGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSquareGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters during inflation; the view is joined
    // to it below only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_square_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSquareGuideBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // findViewById searches the root and its descendants, so each id must occur somewhere in the
    // inflated tree, not necessarily as a direct child.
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

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      CTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new DialogSquareGuideBinding((ConstraintLayout) rootView, confirm, desc, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
