/*
 * Wraps one inflated mic-seat item and exposes the root ConstraintLayout and twenty of its child
 * views as final fields, so callers can reach them without their own lookups. Both inflate
 * overloads build the view tree from the item_mic_seat layout and pass it to bind. bind finds each
 * child by id and stops at the first one that is absent; when all are found, it passes them to the
 * constructor. An instance holds nothing but these view references, which are fixed once it is
 * built.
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

import com.appsflyer.R;
import com.dorbetia.pk.arab.widgets.BombScoreLayout;
import com.dorbetia.sawa.base.view.MarqueeView;
import com.dorbetia.sawa.base.view.mp4.BzAnimView;
import com.dorbetia.sawa.base.zpbaseui.widget.PFDinTextView;
import com.dorbetia.sawa.pk.ui.widget.PkScoreLayout;
import com.dorbetia.sawa.widget.CircularWaveView;
import com.dorbetia.sawa.widget.ZpViewFlipper;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMicSeatBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot. bind fills it by casting the view it was given,
   * not by looking anything up.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bgTheme;

  @NonNull
  public final TextView charm;

  @NonNull
  public final CircularWaveView circularWave;

  @NonNull
  public final FrameLayout flAnimBomb;

  /**
   * headFrame and wave are both BzAnimView. Only their ids, head_frame and wave, tell them apart,
   * so swapping the ids in the layout would swap the fields without any error.
   */
  @NonNull
  public final BzAnimView headFrame;

  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final ImageView ivBombEffect;

  @NonNull
  public final ImageView ivDecor;

  @NonNull
  public final ImageView ivHostFlag;

  @NonNull
  public final ImageView micState;

  @NonNull
  public final TextView name;

  @NonNull
  public final ConstraintLayout rlContainerName;

  @NonNull
  public final ImageView roomOwnerIcon;

  @NonNull
  public final CircleImageView seatMask;

  @NonNull
  public final PFDinTextView seatNumber;

  @NonNull
  public final BombScoreLayout tvBombScore;

  @NonNull
  public final MarqueeView tvLabel;

  @NonNull
  public final PkScoreLayout tvPkScore;

  @NonNull
  public final ZpViewFlipper viewFlipper;

  @NonNull
  public final BzAnimView wave;

  /**
   * Stores each view as given, with no lookups or null checks. Only bind verifies that every child
   * exists, so code that calls this constructor directly must supply all twenty-one views itself.
   */
  public ItemMicSeatBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout bgTheme,
      @NonNull TextView charm, @NonNull CircularWaveView circularWave,
      @NonNull FrameLayout flAnimBomb, @NonNull BzAnimView headFrame, @NonNull CircleImageView icon,
      @NonNull ImageView ivBombEffect, @NonNull ImageView ivDecor, @NonNull ImageView ivHostFlag,
      @NonNull ImageView micState, @NonNull TextView name,
      @NonNull ConstraintLayout rlContainerName, @NonNull ImageView roomOwnerIcon,
      @NonNull CircleImageView seatMask, @NonNull PFDinTextView seatNumber,
      @NonNull BombScoreLayout tvBombScore, @NonNull MarqueeView tvLabel,
      @NonNull PkScoreLayout tvPkScore, @NonNull ZpViewFlipper viewFlipper,
      @NonNull BzAnimView wave) {
    this.rootView = rootView;
    this.bgTheme = bgTheme;
    this.charm = charm;
    this.circularWave = circularWave;
    this.flAnimBomb = flAnimBomb;
    this.headFrame = headFrame;
    this.icon = icon;
    this.ivBombEffect = ivBombEffect;
    this.ivDecor = ivDecor;
    this.ivHostFlag = ivHostFlag;
    this.micState = micState;
    this.name = name;
    this.rlContainerName = rlContainerName;
    this.roomOwnerIcon = roomOwnerIcon;
    this.seatMask = seatMask;
    this.seatNumber = seatNumber;
    this.tvBombScore = tvBombScore;
    this.tvLabel = tvLabel;
    this.tvPkScore = tvPkScore;
    this.viewFlipper = viewFlipper;
    this.wave = wave;
  }

  /**
   * Fulfils ViewBinding by returning the root stored at construction, typed as ConstraintLayout
   * rather than View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and false, so the root gets no
   * parent-derived layout params and is left detached.
   */
  @NonNull
  public static ItemMicSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMicSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params of the
    // parent's type from the layout's root attributes, without adding the view. The inflater then
    // returns the inflated root rather than parent.
    View root = inflater.inflate(R.layout.item_mic_seat, parent, false);
    // Attaching happens here, after inflation. If attachToParent is true while parent is null,
    // this line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind checks every required child, a layout that lacks one fails here rather than at
    // some later field access.
    return bind(root);
  }

  /**
   * Looks up each child under rootView by id, in a fixed order, and builds the binding only if all
   * twenty are found. A view found under the right id but of another class raises
   * ClassCastException at its cast.
   */
  @NonNull
  public static ItemMicSeatBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A successful run returns from inside the block, so the code after it runs only after a
    // break. For example, if bg_theme and charm exist but circularWave does not, id is left as
    // R.id.circularWave and the remaining seventeen lookups are skipped.
    missingId: {
      id = R.id.bg_theme;
      FrameLayout bgTheme = (FrameLayout) rootView.findViewById(id);
      if (bgTheme == null) {
        break missingId;
      }

      id = R.id.charm;
      TextView charm = (TextView) rootView.findViewById(id);
      if (charm == null) {
        break missingId;
      }

      id = R.id.circularWave;
      CircularWaveView circularWave = (CircularWaveView) rootView.findViewById(id);
      if (circularWave == null) {
        break missingId;
      }

      id = R.id.fl_anim_bomb;
      FrameLayout flAnimBomb = (FrameLayout) rootView.findViewById(id);
      if (flAnimBomb == null) {
        break missingId;
      }

      id = R.id.head_frame;
      BzAnimView headFrame = (BzAnimView) rootView.findViewById(id);
      if (headFrame == null) {
        break missingId;
      }

      id = R.id.icon;
      CircleImageView icon = (CircleImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_bomb_effect;
      ImageView ivBombEffect = (ImageView) rootView.findViewById(id);
      if (ivBombEffect == null) {
        break missingId;
      }

      id = R.id.iv_decor;
      ImageView ivDecor = (ImageView) rootView.findViewById(id);
      if (ivDecor == null) {
        break missingId;
      }

      id = R.id.iv_host_Flag;
      ImageView ivHostFlag = (ImageView) rootView.findViewById(id);
      if (ivHostFlag == null) {
        break missingId;
      }

      id = R.id.mic_state;
      ImageView micState = (ImageView) rootView.findViewById(id);
      if (micState == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rl_container_name;
      ConstraintLayout rlContainerName = (ConstraintLayout) rootView.findViewById(id);
      if (rlContainerName == null) {
        break missingId;
      }

      id = R.id.room_owner_icon;
      ImageView roomOwnerIcon = (ImageView) rootView.findViewById(id);
      if (roomOwnerIcon == null) {
        break missingId;
      }

      id = R.id.seat_mask;
      CircleImageView seatMask = (CircleImageView) rootView.findViewById(id);
      if (seatMask == null) {
        break missingId;
      }

      id = R.id.seat_number;
      PFDinTextView seatNumber = (PFDinTextView) rootView.findViewById(id);
      if (seatNumber == null) {
        break missingId;
      }

      id = R.id.tv_bomb_score;
      BombScoreLayout tvBombScore = (BombScoreLayout) rootView.findViewById(id);
      if (tvBombScore == null) {
        break missingId;
      }

      id = R.id.tv_label;
      MarqueeView tvLabel = (MarqueeView) rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_pk_score;
      PkScoreLayout tvPkScore = (PkScoreLayout) rootView.findViewById(id);
      if (tvPkScore == null) {
        break missingId;
      }

      id = R.id.view_flipper;
      ZpViewFlipper viewFlipper = (ZpViewFlipper) rootView.findViewById(id);
      if (viewFlipper == null) {
        break missingId;
      }

      id = R.id.wave;
      BzAnimView wave = (BzAnimView) rootView.findViewById(id);
      if (wave == null) {
        break missingId;
      }

      // rootView itself is cast here. A root that is not a ConstraintLayout throws
      // ClassCastException even when every child is present.
      return new ItemMicSeatBinding((ConstraintLayout) rootView, bgTheme, charm, circularWave,
          flAnimBomb, headFrame, icon, ivBombEffect, ivDecor, ivHostFlag, micState, name,
          rlContainerName, roomOwnerIcon, seatMask, seatNumber, tvBombScore, tvLabel, tvPkScore,
          viewFlipper, wave);
    }
    // getResourceName turns the numeric id into its full name, in the form package:type/entry, so
    // the message names the missing view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null lets callers of bind and inflate rely on a non-null
    // binding whose fields are all non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
