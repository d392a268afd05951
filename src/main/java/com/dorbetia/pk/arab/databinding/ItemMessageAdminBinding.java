/*
 * Holds typed references for the R.layout.item_message_admin item: the root ConstraintLayout, two
 * TextViews found by id, and a background field. inflate creates the tree and passes it to bind,
 * which is also callable directly. Only auth and title are looked up. background is the root
 * itself, so it cannot be missing and is never the id reported in the exception.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.appsflyer.R;

public final class ItemMessageAdminBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView auth;

  /**
   * Refers to the same object as rootView, so changes made through either field affect the same
   * view.
   */
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final TextView title;

  public ItemMessageAdminBinding(@NonNull ConstraintLayout rootView, @NonNull TextView auth,
      @NonNull ConstraintLayout background, @NonNull TextView title) {
    this.rootView = rootView;
    this.auth = auth;
    this.background = background;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens below rather than in the inflater; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_message_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageAdminBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.auth;
      TextView auth = (TextView) rootView.findViewById(id);
      if (auth == null) {
        break missingId;
      }

      // No lookup: the root itself serves as the background, so a cast failure here means the
      // layout root is not a ConstraintLayout.
      ConstraintLayout background = (ConstraintLayout) rootView;

      // Reassigning id before this lookup means a missing title is reported as title, not auth.
      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // rootView and background are passed the same instance.
      return new ItemMessageAdminBinding((ConstraintLayout) rootView, auth, background, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
