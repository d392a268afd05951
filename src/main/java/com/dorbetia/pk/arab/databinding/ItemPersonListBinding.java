/*
 * Binds the item_person_list layout by finding seven children under its root ConstraintLayout.
 * bind checks each id in a fixed order inside a labeled block. The first failed lookup leaves its
 * id in the shared local and breaks out, so the thrown message names only that one view. Both
 * inflate overloads end in bind, so every holder has passed all seven checks.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.base.view.FontTextView;
import com.dorbetia.sawa.base.zpbaseui.widget.AgeView;
import com.dorbetia.sawa.live.persons.InviteButton;
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Each field is set once in the constructor and marked non-null, because bind constructs the
 * holder only after all seven lookups succeed.
 */
public final class ItemPersonListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AgeView ageView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialButton btnInviteIntoRoom;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivSeat;

  @NonNull
  public final InviteButton tvInvite;

  @NonNull
  public final FontTextView tvName;

  public ItemPersonListBinding(@NonNull ConstraintLayout rootView, @NonNull AgeView ageView,
      @NonNull Barrier barrier, @NonNull MaterialButton btnInviteIntoRoom,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivSeat,
      @NonNull InviteButton tvInvite, @NonNull FontTextView tvName) {
    this.rootView = rootView;
    this.ageView = ageView;
    this.barrier = barrier;
    this.btnInviteIntoRoom = btnInviteIntoRoom;
    this.ivAvatar = ivAvatar;
    this.ivSeat = ivSeat;
    this.tvInvite = tvInvite;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root correct layout params.
    // Attaching is done separately below and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_person_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonListBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still carries the id
    // that failed.
    int id;
    missingId: {
      id = R.id.ageView;
      AgeView ageView = rootView.findViewById(id);
      if (ageView == null) {
        break missingId;
      }

      id = R.id.barrier;
      // Barrier is a ConstraintLayout helper, but it has an id and is fetched like the other
      // children. If it is missing, lookup stops here and the views found earlier are discarded.
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_invite_into_room;
      MaterialButton btnInviteIntoRoom = rootView.findViewById(id);
      if (btnInviteIntoRoom == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_seat;
      ImageView ivSeat = rootView.findViewById(id);
      if (ivSeat == null) {
        break missingId;
      }

      id = R.id.tvInvite;
      InviteButton tvInvite = rootView.findViewById(id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_name;
      FontTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemPersonListBinding((ConstraintLayout) rootView, ageView, barrier,
          btnInviteIntoRoom, ivAvatar, ivSeat, tvInvite, tvName);
    }
    // Example: if iv_seat is absent, ageView through ivAvatar resolve, id is set to R.id.iv_seat,
    // the break lands here, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
