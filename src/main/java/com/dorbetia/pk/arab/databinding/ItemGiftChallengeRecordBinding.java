/*
 * Holds typed references to the views of the item_gift_challenge_record layout so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree and hands it
 * to bind. bind looks up fifteen child views by ID in a fixed order and passes them to the
 * constructor, with the root cast to ConstraintLayout. All fields are final and set once, so a
 * binding reflects the tree it was built from. A missing child stops the lookup and raises a
 * NullPointerException naming that view's resource.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class ItemGiftChallengeRecordBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind casts the view it is given to this type, so the layout's
   * root must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final ImageView ivMyFinger;

  @NonNull
  public final ImageView ivMyWinIcon;

  @NonNull
  public final ImageView ivOtherFinger;

  @NonNull
  public final ImageView ivOtherWinIcon;

  @NonNull
  public final LinearLayout layoutDiamond;

  @NonNull
  public final FrameLayout layoutGift;

  @NonNull
  public final ConstraintLayout layoutResult;

  @NonNull
  public final ImageView myAvatar;

  @NonNull
  public final ImageView myWinBg;

  @NonNull
  public final ImageView otherAvatar;

  @NonNull
  public final ImageView otherWinBg;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvGiftCount;

  @NonNull
  public final TextView tvResult;

  /**
   * Only stores the references and does no lookup or checking, so callers that build it directly
   * must pass views from the same tree. bind is the path that verifies each one exists.
   */
  public ItemGiftChallengeRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView giftIcon, @NonNull ImageView ivMyFinger, @NonNull ImageView ivMyWinIcon,
      @NonNull ImageView ivOtherFinger, @NonNull ImageView ivOtherWinIcon,
      @NonNull LinearLayout layoutDiamond, @NonNull FrameLayout layoutGift,
      @NonNull ConstraintLayout layoutResult, @NonNull ImageView myAvatar,
      @NonNull ImageView myWinBg, @NonNull ImageView otherAvatar, @NonNull ImageView otherWinBg,
      @NonNull TextView tvDiamond, @NonNull TextView tvGiftCount, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.giftIcon = giftIcon;
    this.ivMyFinger = ivMyFinger;
    this.ivMyWinIcon = ivMyWinIcon;
    this.ivOtherFinger = ivOtherFinger;
    this.ivOtherWinIcon = ivOtherWinIcon;
    this.layoutDiamond = layoutDiamond;
    this.layoutGift = layoutGift;
    this.layoutResult = layoutResult;
    this.myAvatar = myAvatar;
    this.myWinBg = myWinBg;
    this.otherAvatar = otherAvatar;
    this.otherWinBg = otherWinBg;
    this.tvDiamond = tvDiamond;
    this.tvGiftCount = tvGiftCount;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Satisfies ViewBinding by returning the same root that bind received, so callers can add it
    // to a hierarchy or hand it to an adapter.
    return rootView;
  }

  @NonNull
  public static ItemGiftChallengeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with no parent, the layout's root gets no layout parameters from a
    // container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftChallengeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout parameters here.
    // Attaching is done below by addView, and bind runs on the same root either way.
    View root = inflater.inflate(R.layout.item_gift_challenge_record, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftChallengeRecordBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break the error names the first view that
    // was not found.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw. Reaching the end of the block means every view was found.
    missingId: {
      id = R.id.gift_icon;
      // findViewById searches the root and its descendants, so the ID may sit at any depth of the
      // layout.
      ImageView giftIcon = rootView.findViewById(id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.iv_my_finger;
      ImageView ivMyFinger = rootView.findViewById(id);
      if (ivMyFinger == null) {
        break missingId;
      }

      id = R.id.iv_my_win_icon;
      ImageView ivMyWinIcon = rootView.findViewById(id);
      if (ivMyWinIcon == null) {
        break missingId;
      }

      id = R.id.iv_other_finger;
      ImageView ivOtherFinger = rootView.findViewById(id);
      if (ivOtherFinger == null) {
        break missingId;
      }

      id = R.id.iv_other_win_icon;
      ImageView ivOtherWinIcon = rootView.findViewById(id);
      if (ivOtherWinIcon == null) {
        break missingId;
      }

      id = R.id.layout_diamond;
      LinearLayout layoutDiamond = rootView.findViewById(id);
      if (layoutDiamond == null) {
        break missingId;
      }

      id = R.id.layout_gift;
      FrameLayout layoutGift = rootView.findViewById(id);
      if (layoutGift == null) {
        break missingId;
      }

      id = R.id.layout_result;
      ConstraintLayout layoutResult = rootView.findViewById(id);
      if (layoutResult == null) {
        break missingId;
      }

      id = R.id.my_avatar;
      ImageView myAvatar = rootView.findViewById(id);
      if (myAvatar == null) {
        break missingId;
      }

      id = R.id.my_win_bg;
      ImageView myWinBg = rootView.findViewById(id);
      if (myWinBg == null) {
        break missingId;
      }

      id = R.id.other_avatar;
      ImageView otherAvatar = rootView.findViewById(id);
      if (otherAvatar == null) {
        break missingId;
      }

      id = R.id.other_win_bg;
      ImageView otherWinBg = rootView.findViewById(id);
      if (otherWinBg == null) {
        break missingId;
      }

      id = R.id.tv_diamond;
      TextView tvDiamond = rootView.findViewById(id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tv_gift_count;
      TextView tvGiftCount = rootView.findViewById(id);
      if (tvGiftCount == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root. A view of another type given to bind fails here
      // with a ClassCastException rather than with the missing-ID error.
      return new ItemGiftChallengeRecordBinding((ConstraintLayout) rootView, giftIcon, ivMyFinger,
          ivMyWinIcon, ivOtherFinger, ivOtherWinIcon, layoutDiamond, layoutGift, layoutResult,
          myAvatar, myWinBg, otherAvatar, otherWinBg, tvDiamond, tvGiftCount, tvResult);
    }
    // getResourceName turns the stored int into its full resource name, for example a name ending
    // in id/gift_icon when the first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
