/*
 * Binds the four children of the fragment_account_delete_not_conform layout, whose root is a
 * ConstraintLayout. The inflate overloads create the view tree and delegate to bind. bind searches
 * for icon, notConformConfirm, notesContainer and tv in that order. It returns an instance holding
 * them and the root, or throws a NullPointerException naming the first id not found.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentAccountDeleteNotConformBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialButton notConformConfirm;

  /**
   * Only the reference is held here. No adapter or layout manager is set on it, so the caller has
   * to attach them before the list can show items.
   */
  @NonNull
  public final RecyclerView notesContainer;

  @NonNull
  public final TextView tv;

  public FragmentAccountDeleteNotConformBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull MaterialButton notConformConfirm,
      @NonNull RecyclerView notesContainer, @NonNull TextView tv) {
    this.rootView = rootView;
    this.icon = icon;
    this.notConformConfirm = notConformConfirm;
    this.notesContainer = notesContainer;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountDeleteNotConformBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the root element are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountDeleteNotConformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_account_delete_not_conform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountDeleteNotConformBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.notConformConfirm;
      MaterialButton notConformConfirm = rootView.findViewById(id);
      if (notConformConfirm == null) {
        break missingId;
      }

      id = R.id.notesContainer;
      RecyclerView notesContainer = rootView.findViewById(id);
      if (notesContainer == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all four children are found, so a root of
      // another type fails with ClassCastException rather than the missing-view error.
      return new FragmentAccountDeleteNotConformBinding((ConstraintLayout) rootView, icon,
          notConformConfirm, notesContainer, tv);
    }
    // getResourceName returns the package:type/name form, for example
    // "com.dorbetia.pk.arab:id/tv", which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as this exception rather than as a null field, so every field of a
    // returned instance is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
