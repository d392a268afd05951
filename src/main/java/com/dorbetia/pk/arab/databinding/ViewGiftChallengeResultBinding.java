/*
 * Holds typed references to the eleven child views of the view_gift_challenge_result layout and to
 * its ConstraintLayout root, so callers read fields instead of repeating id lookups. The two
 * inflate overloads build the view tree from the layout resource and pass it to bind. bind looks
 * up every child by id and builds the holder only when all of them are found. bind can also be
 * called on a tree inflated elsewhere, provided its root is a ConstraintLayout. Every field is
 * final and set once in the constructor, so a holder stays tied to the one tree it was bound to.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewGiftChallengeResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flDraw;

  @NonNull
  public final FrameLayout flWin;

  @NonNull
  public final CircleImageView ivDrawMyAvatar;

  @NonNull
  public final CircleImageView ivDrawOtherAvatar;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final CircleImageView ivMyAvatar;

  @NonNull
  public final ImageView ivWinBg;

  @NonNull
  public final ImageView ivWinCrown;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGiftCount;

  public ViewGiftChallengeResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flDraw, @NonNull FrameLayout flWin,
      @NonNull CircleImageView ivDrawMyAvatar, @NonNull CircleImageView ivDrawOtherAvatar,
      @NonNull ImageView ivGift, @NonNull ImageView ivHead, @NonNull CircleImageView ivMyAvatar,
      @NonNull ImageView ivWinBg, @NonNull ImageView ivWinCrown, @NonNull TextView tvDesc,
      @NonNull TextView tvGiftCount) {
    this.rootView = rootView;
    this.flDraw = flDraw;
    this.flWin = flWin;
    this.ivDrawMyAvatar = ivDrawMyAvatar;
    this.ivDrawOtherAvatar = ivDrawOtherAvatar;
    this.ivGift = ivGift;
    this.ivHead = ivHead;
    this.ivMyAvatar = ivMyAvatar;
    this.ivWinBg = ivWinBg;
    this.ivWinCrown = ivWinCrown;
    this.tvDesc = tvDesc;
    this.tvGiftCount = tvGiftCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outermost view of the layout, the same object on every call; this is what a
    // caller adds to a container or sets as content.
    return rootView;
  }

  @NonNull
  public static ViewGiftChallengeResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftChallengeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attach to false lets the inflater give the root layout
    // params that suit the parent's type, and leaves the adding to the next step; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_gift_challenge_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGiftChallengeResultBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The labeled block runs the lookups in a fixed order and the first null breaks out, skipping
    // the remaining lookups and the constructor; for example, if fl_draw is found but fl_win is
    // not, id still holds R.id.fl_win when control reaches the name lookup below.
    missingId: {
      id = R.id.fl_draw;
      FrameLayout flDraw = rootView.findViewById(id);
      if (flDraw == null) {
        break missingId;
      }

      id = R.id.fl_win;
      FrameLayout flWin = rootView.findViewById(id);
      if (flWin == null) {
        break missingId;
      }

      id = R.id.iv_draw_my_avatar;
      CircleImageView ivDrawMyAvatar = rootView.findViewById(id);
      if (ivDrawMyAvatar == null) {
        break missingId;
      }

      id = R.id.iv_draw_other_avatar;
      CircleImageView ivDrawOtherAvatar = rootView.findViewById(id);
      if (ivDrawOtherAvatar == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_my_avatar;
      CircleImageView ivMyAvatar = rootView.findViewById(id);
      if (ivMyAvatar == null) {
        break missingId;
      }

      id = R.id.iv_win_bg;
      ImageView ivWinBg = rootView.findViewById(id);
      if (ivWinBg == null) {
        break missingId;
      }

      id = R.id.iv_win_crown;
      ImageView ivWinCrown = rootView.findViewById(id);
      if (ivWinCrown == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_gift_count;
      TextView tvGiftCount = rootView.findViewById(id);
      if (tvGiftCount == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned views; the cast throws ClassCastException
      // if the view passed to bind is not a ConstraintLayout.
      return new ViewGiftChallengeResultBinding((ConstraintLayout) rootView, flDraw, flWin,
          ivDrawMyAvatar, ivDrawOtherAvatar, ivGift, ivHead, ivMyAvatar, ivWinBg, ivWinCrown,
          tvDesc, tvGiftCount);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the exception
    // message names the missing layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
