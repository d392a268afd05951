/*
 * Holds direct references to the views of one inflated row: a circular image and four text views
 * under a ConstraintLayout root. Callers either inflate the layout through one of the two inflate
 * methods, which end in bind, or hand an already inflated view straight to bind. bind looks each
 * child up by ID in a fixed order and builds the holder only when all five are found; otherwise it
 * throws. The fields are final and set once by the constructor, and the class keeps no other
 * state.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.appsflyer.R;
import com.dorbetia.pk.arab.widgets.CTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemAdminSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CTextView divider;

  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final CTextView id;

  @NonNull
  public final CTextView name;

  @NonNull
  public final CTextView set;

  /**
   * Stores the views exactly as given and does no lookup or checking of its own, so bind is the
   * path that guarantees every argument was found.
   */
  public ItemAdminSearchBinding(@NonNull ConstraintLayout rootView, @NonNull CTextView divider,
      @NonNull CircleImageView icon, @NonNull CTextView id, @NonNull CTextView name,
      @NonNull CTextView set) {
    this.rootView = rootView;
    this.divider = divider;
    this.icon = icon;
    this.id = id;
    this.name = name;
    this.set = set;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdminSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only so the root gets layout params suited to it, and the inflater never
   * attaches the view. If the inflater attached it, inflate would return the parent instead of the
   * root. When attachToParent is true, parent must be non-null or addView throws.
   */
  @NonNull
  public static ItemAdminSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_admin_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdminSearchBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.divider;
      CTextView divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      CircleImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.id;
      // The local is named id_ because id already holds the resource ID being checked.
      CTextView id_ = rootView.findViewById(id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.name;
      CTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.set;
      CTextView set = rootView.findViewById(id);
      if (set == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast throws ClassCastException if the root
      // view is not a ConstraintLayout.
      return new ItemAdminSearchBinding((ConstraintLayout) rootView, divider, icon, id_, name,
          set);
    }
    // id still holds the ID of the first lookup that failed. For example, if divider is found but
    // icon is not, id equals R.id.icon and the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
