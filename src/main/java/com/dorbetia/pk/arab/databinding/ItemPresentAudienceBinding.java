/*
 * Binds the item_present_audience layout: a root ConstraintLayout with a circular avatar, an
 * ImageView, a CTextView held in ivSelected, and a TextView for the seat number. Inflation ends in
 * bind, which resolves the four ids in order and builds the holder only when every one is found. A
 * failed lookup breaks out with id still set to that view's id, which becomes the exception
 * message.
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
import com.dorbetia.pk.arab.widgets.CTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemPresentAudienceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAudienceAvatar;

  @NonNull
  public final ImageView ivRoomOwner;

  /**
   * Typed as CTextView, so bind's assignment needs the view with id iv_selected to be a CTextView
   * or a subclass, or it throws ClassCastException.
   */
  @NonNull
  public final CTextView ivSelected;

  @NonNull
  public final TextView tvSeatNumber;

  public ItemPresentAudienceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAudienceAvatar, @NonNull ImageView ivRoomOwner,
      @NonNull CTextView ivSelected, @NonNull TextView tvSeatNumber) {
    this.rootView = rootView;
    this.ivAudienceAvatar = ivAudienceAvatar;
    this.ivRoomOwner = ivRoomOwner;
    this.ivSelected = ivSelected;
    this.tvSeatNumber = tvSeatNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPresentAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPresentAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching happens in the
    // following step and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_present_audience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPresentAudienceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivAudienceAvatar;
      CircleImageView ivAudienceAvatar = rootView.findViewById(id);
      if (ivAudienceAvatar == null) {
        break missingId;
      }

      id = R.id.iv_room_owner;
      ImageView ivRoomOwner = rootView.findViewById(id);
      if (ivRoomOwner == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      CTextView ivSelected = rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tvSeatNumber;
      TextView tvSeatNumber = rootView.findViewById(id);
      if (tvSeatNumber == null) {
        break missingId;
      }

      return new ItemPresentAudienceBinding((ConstraintLayout) rootView, ivAudienceAvatar,
          ivRoomOwner, ivSelected, tvSeatNumber);
    }
    // For example, with tvSeatNumber missing, the first three lookups succeed and id ends as
    // R.id.tvSeatNumber. getResourceName then turns it into the name appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
