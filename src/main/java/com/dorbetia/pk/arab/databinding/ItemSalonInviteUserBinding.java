/*
 * Binds the item_salon_invite_user layout, exposing a ConstraintLayout root, a MaterialButton, a
 * CircleImageView avatar and four text views. Inflation goes through the two-step inflate path,
 * which delegates to bind. bind resolves the six children in the same order as the constructor
 * parameters and stops at the first one absent. A missing child is reported as a
 * NullPointerException carrying its resource name, so a returned binding has every field set.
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

import com.dorbetia.pk.arab.R;
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSalonInviteUserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnOperation;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvNickname;

  public ItemSalonInviteUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnOperation, @NonNull CircleImageView ivAvatar,
      @NonNull TextView tvDate, @NonNull TextView tvDesc, @NonNull TextView tvId,
      @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.btnOperation = btnOperation;
    this.ivAvatar = ivAvatar;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvId = tvId;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSalonInviteUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalonInviteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent while not attaching gives the root layout params built for that parent;
    // the manual addView that follows needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_salon_invite_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalonInviteUserBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // Breaking from this block leaves the return unreached and id pointing at the failed child; if
    // only tvId is absent, btnOperation, ivAvatar, tvDate and tvDesc are found first and the
    // message names tvId.
    missingId: {
      id = R.id.btnOperation;
      MaterialButton btnOperation = rootView.findViewById(id);
      if (btnOperation == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      // The result is cast to CircleImageView, so a view of another class with this id throws
      // ClassCastException instead of reaching the missing-view message.
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      // Constructed only when all six lookups return views; the root cast fails with
      // ClassCastException unless the layout's root is a ConstraintLayout.
      return new ItemSalonInviteUserBinding((ConstraintLayout) rootView, btnOperation, ivAvatar,
          tvDate, tvDesc, tvId, tvNickname);
    }
    // id can only hold an id from this block at this point, so the name lookup has a real resource
    // to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
