/*
 * Binds the item_im_growth_invite layout. Either inflate overload creates the tree and passes it
 * to bind, which resolves six child views by id and wraps them, with the root, in one holder of
 * final fields. A binding only exists once every child was found, so each field is non-null for
 * its whole life. The root must be a RoundCornerConstraintLayout, because bind casts it without
 * checking.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.brainbear.corner.RoundCornerConstraintLayout;

public final class ItemImGrowthInviteBinding implements ViewBinding {
  @NonNull
  public final RoundCornerConstraintLayout rootView;

  @NonNull
  public final TextView btAccept;

  @NonNull
  public final TextView btAgreed;

  @NonNull
  public final TextView btReject;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  public ItemImGrowthInviteBinding(@NonNull RoundCornerConstraintLayout rootView,
      @NonNull TextView btAccept, @NonNull TextView btAgreed, @NonNull TextView btReject,
      @NonNull FrameLayout flTop, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btAccept = btAccept;
    this.btAgreed = btAgreed;
    this.btReject = btReject;
    this.flTop = flTop;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundCornerConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImGrowthInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImGrowthInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches; that is left to the addView below, and the parent is
    // used here only for layout params.
    View root = inflater.inflate(R.layout.item_im_growth_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImGrowthInviteBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so that a missing one can be named in the error.
    int id;
    // Lookups run in a fixed order and stop at the first miss: if bt_accept exists but bt_agreed
    // and tv_title do not, id is R.id.bt_agreed at the break, so only that name is reported.
    missingId: {
      id = R.id.bt_accept;
      TextView btAccept = rootView.findViewById(id);
      if (btAccept == null) {
        break missingId;
      }

      id = R.id.bt_agreed;
      TextView btAgreed = rootView.findViewById(id);
      if (btAgreed == null) {
        break missingId;
      }

      id = R.id.bt_reject;
      TextView btReject = rootView.findViewById(id);
      if (btReject == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the NullPointerException below, when the root is
      // some other view type.
      return new ItemImGrowthInviteBinding((RoundCornerConstraintLayout) rootView, btAccept,
          btAgreed, btReject, flTop, tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
