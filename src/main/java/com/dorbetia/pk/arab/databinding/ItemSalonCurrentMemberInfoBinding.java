/*
 * Binds the item_salon_current_member_info layout: a RelativeLayout root holding an avatar image,
 * three text views and a MaterialButton. The inflate overloads create the tree and always finish
 * in bind, which looks up the five children by id in declaration order. The binding is constructed
 * only after every lookup succeeds. If any lookup fails, bind throws a NullPointerException naming
 * the first id that failed, so callers can use every field without null checks.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.google.android.material.button.MaterialButton;

public final class ItemSalonCurrentMemberInfoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView memberAvatar;

  @NonNull
  public final TextView memberId;

  @NonNull
  public final TextView memberName;

  @NonNull
  public final TextView memberTips;

  @NonNull
  public final MaterialButton salonKickOut;

  public ItemSalonCurrentMemberInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView memberAvatar, @NonNull TextView memberId, @NonNull TextView memberName,
      @NonNull TextView memberTips, @NonNull MaterialButton salonKickOut) {
    this.rootView = rootView;
    this.memberAvatar = memberAvatar;
    this.memberId = memberId;
    this.memberName = memberName;
    this.memberTips = memberTips;
    this.salonKickOut = salonKickOut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSalonCurrentMemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalonCurrentMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent takes part in inflation only for layout params; the root is added to it by hand
    // below when requested, which dereferences parent.
    View root = inflater.inflate(R.layout.item_salon_current_member_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalonCurrentMemberInfoBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks to the throw after the block with id set to that child's id; with
    // memberName missing, memberAvatar and memberId have already been found, and the message names
    // memberName.
    missingId: {
      id = R.id.memberAvatar;
      ImageView memberAvatar = rootView.findViewById(id);
      if (memberAvatar == null) {
        break missingId;
      }

      id = R.id.memberId;
      TextView memberId = rootView.findViewById(id);
      if (memberId == null) {
        break missingId;
      }

      id = R.id.memberName;
      TextView memberName = rootView.findViewById(id);
      if (memberName == null) {
        break missingId;
      }

      id = R.id.memberTips;
      TextView memberTips = rootView.findViewById(id);
      if (memberTips == null) {
        break missingId;
      }

      id = R.id.salonKickOut;
      // The lookup is typed as MaterialButton, so a view with this id of another class fails with
      // ClassCastException rather than taking the missing-view path.
      MaterialButton salonKickOut = rootView.findViewById(id);
      if (salonKickOut == null) {
        break missingId;
      }

      // The root cast to RelativeLayout comes last, so a missing child is reported before a wrong
      // root type would be.
      return new ItemSalonCurrentMemberInfoBinding((RelativeLayout) rootView, memberAvatar,
          memberId, memberName, memberTips, salonKickOut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
