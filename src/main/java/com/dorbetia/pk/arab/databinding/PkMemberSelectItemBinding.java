/*
 * Binds pk_member_select_item, a ConstraintLayout holding three ImageViews: an add icon, an avatar
 * and a delete button. inflate creates the tree without attaching, optionally adds it to the
 * parent, and calls bind, which resolves the children by id and throws a NullPointerException
 * naming the first one it cannot find.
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

public final class PkMemberSelectItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView deleteBtn;

  public PkMemberSelectItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addIcon,
      @NonNull ImageView avatar, @NonNull ImageView deleteBtn) {
    this.rootView = rootView;
    this.addIcon = addIcon;
    this.avatar = avatar;
    this.deleteBtn = deleteBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkMemberSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkMemberSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root that bind casts; the parent is used
    // for layout parameters only until addView.
    View root = inflater.inflate(R.layout.pk_member_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkMemberSelectItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.add_icon;
      ImageView addIcon = rootView.findViewById(id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      ImageView deleteBtn = rootView.findViewById(id);
      if (deleteBtn == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new PkMemberSelectItemBinding((ConstraintLayout) rootView, addIcon, avatar,
          deleteBtn);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the error points at
    // the view that was absent rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
