/*
 * Binds the item_comm_style2 layout: a round avatar and five text views under a ConstraintLayout
 * root. Callers either inflate through this class or pass an existing tree to bind. bind resolves
 * the six child views by id one after another and only then builds the binding. A missing view
 * ends the lookups early and throws with its resource name, so bind never returns a binding with a
 * null field.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCommStyle2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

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

  @NonNull
  public final TextView tvSubDesc;

  public ItemCommStyle2Binding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull TextView tvDate, @NonNull TextView tvDesc,
      @NonNull TextView tvId, @NonNull TextView tvNickname, @NonNull TextView tvSubDesc) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvId = tvId;
    this.tvNickname = tvNickname;
    this.tvSubDesc = tvSubDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root has no container layout params, and the caller
    // must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without being attached. The conditional addView then
    // attaches the root once, and a null parent with attachToParent true throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.item_comm_style2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommStyle2Binding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order avatar, date, desc, id, nickname, sub desc. If tv_id is the first
    // one missing, id stays R.id.tv_id, and tv_nickname and tv_sub_desc are not searched.
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_sub_desc;
      TextView tvSubDesc = rootView.findViewById(id);
      if (tvSubDesc == null) {
        break missingId;
      }

      return new ItemCommStyle2Binding((ConstraintLayout) rootView, ivAvatar, tvDate, tvDesc, tvId,
          tvNickname, tvSubDesc);
    }
    // Converts the failing id into its resource name so the exception message identifies the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
