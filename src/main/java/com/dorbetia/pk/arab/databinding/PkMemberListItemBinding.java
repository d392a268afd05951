/*
 * Binds pk_member_list_item, a ConstraintLayout row holding an AgeView, an avatar ImageView and a
 * nickname TextView. bind looks the three children up by id in that order and either returns a
 * holder with all of them or throws a NullPointerException naming the first missing id. inflate
 * only creates the tree, optionally attaches it, and delegates to bind.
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
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.base.zpbaseui.widget.AgeView;

public final class PkMemberListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AgeView ageView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView nickNameTv;

  public PkMemberListItemBinding(@NonNull ConstraintLayout rootView, @NonNull AgeView ageView,
      @NonNull ImageView avatar, @NonNull TextView nickNameTv) {
    this.rootView = rootView;
    this.ageView = ageView;
    this.avatar = avatar;
    this.nickNameTv = nickNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkMemberListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkMemberListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the row root itself; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.pk_member_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkMemberListItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.age_view;
      AgeView ageView = rootView.findViewById(id);
      if (ageView == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.nick_name_tv;
      TextView nickNameTv = rootView.findViewById(id);
      if (nickNameTv == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails at this cast with a
      // ClassCastException.
      return new PkMemberListItemBinding((ConstraintLayout) rootView, ageView, avatar, nickNameTv);
    }
    // If age_view was found but avatar was not, id is still R.id.avatar here, so the message ends
    // with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
