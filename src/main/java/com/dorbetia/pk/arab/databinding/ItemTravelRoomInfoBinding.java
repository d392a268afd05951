/*
 * Maps the views of the item_travel_room_info layout to final fields: a LinearLayout root with
 * sixteen named children, including nested LinearLayout and ConstraintLayout containers, an
 * AdjustWidthTextView and a MemberTopView. The inflate overloads produce the root and pass it to
 * bind. bind finds each child by id in a fixed order and returns the binding only when all sixteen
 * are present. A missing id ends bind with a NullPointerException naming that id, and a view of
 * the wrong class ends it with ClassCastException.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.base.view.AdjustWidthTextView;
import com.dorbetia.sawa.growth.view.MemberTopView;
import com.brainbear.corner.RoundCornerImageView;

public final class ItemTravelRoomInfoBinding implements ViewBinding {
  /**
   * Typed LinearLayout, so getRoot also returns LinearLayout and bind requires the view it
   * receives to be one.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * flLevel is declared as a LinearLayout and flProgress as a ConstraintLayout, and bind casts the
   * found views to exactly these classes.
   */
  @NonNull
  public final LinearLayout flLevel;

  @NonNull
  public final ConstraintLayout flProgress;

  @NonNull
  public final ImageView ivArrowProgress;

  @NonNull
  public final ImageView ivDecoration;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final RoundCornerImageView ivRoom;

  @NonNull
  public final LinearLayout llMedal;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCountry;

  /**
   * AdjustWidthTextView comes from com.dorbetia.sawa.base.view; the view under tvKilometers must
   * be that class or a subclass for bind's cast to succeed.
   */
  @NonNull
  public final AdjustWidthTextView tvKilometers;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMedal;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRoom;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MemberTopView viewMemberTop;

  /**
   * Assigns the seventeen views without checks; bind is what guarantees none is null before
   * calling it.
   */
  public ItemTravelRoomInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flLevel, @NonNull ConstraintLayout flProgress,
      @NonNull ImageView ivArrowProgress, @NonNull ImageView ivDecoration,
      @NonNull ImageView ivLevel, @NonNull RoundCornerImageView ivRoom,
      @NonNull LinearLayout llMedal, @NonNull TextView tvCity, @NonNull TextView tvCountry,
      @NonNull AdjustWidthTextView tvKilometers, @NonNull TextView tvLevel,
      @NonNull TextView tvMedal, @NonNull TextView tvProgress, @NonNull TextView tvRoom,
      @NonNull TextView tvTitle, @NonNull MemberTopView viewMemberTop) {
    this.rootView = rootView;
    this.flLevel = flLevel;
    this.flProgress = flProgress;
    this.ivArrowProgress = ivArrowProgress;
    this.ivDecoration = ivDecoration;
    this.ivLevel = ivLevel;
    this.ivRoom = ivRoom;
    this.llMedal = llMedal;
    this.tvCity = tvCity;
    this.tvCountry = tvCountry;
    this.tvKilometers = tvKilometers;
    this.tvLevel = tvLevel;
    this.tvMedal = tvMedal;
    this.tvProgress = tvProgress;
    this.tvRoom = tvRoom;
    this.tvTitle = tvTitle;
    this.viewMemberTop = viewMemberTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTravelRoomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without the LayoutParams from the XML until it is added to
    // some ViewGroup, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTravelRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams for the root, while attachToRoot false
    // keeps the return value the root itself, which bind needs.
    View root = inflater.inflate(R.layout.item_travel_room_info, parent, false);
    // parent must not be null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTravelRoomInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // The first null stops all further lookups; for example, a layout missing tvTitle passes
      // fourteen checks and breaks at the fifteenth, so a second missing viewMemberTop would go
      // unreported.
      id = R.id.flLevel;
      LinearLayout flLevel = (LinearLayout) rootView.findViewById(id);
      if (flLevel == null) {
        break missingId;
      }

      id = R.id.flProgress;
      ConstraintLayout flProgress = (ConstraintLayout) rootView.findViewById(id);
      if (flProgress == null) {
        break missingId;
      }

      id = R.id.ivArrowProgress;
      ImageView ivArrowProgress = (ImageView) rootView.findViewById(id);
      if (ivArrowProgress == null) {
        break missingId;
      }

      id = R.id.ivDecoration;
      ImageView ivDecoration = (ImageView) rootView.findViewById(id);
      if (ivDecoration == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      ImageView ivLevel = (ImageView) rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.ivRoom;
      RoundCornerImageView ivRoom = (RoundCornerImageView) rootView.findViewById(id);
      if (ivRoom == null) {
        break missingId;
      }

      id = R.id.llMedal;
      LinearLayout llMedal = (LinearLayout) rootView.findViewById(id);
      if (llMedal == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = (TextView) rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      TextView tvCountry = (TextView) rootView.findViewById(id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvKilometers;
      AdjustWidthTextView tvKilometers = (AdjustWidthTextView) rootView.findViewById(id);
      if (tvKilometers == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = (TextView) rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvMedal;
      TextView tvMedal = (TextView) rootView.findViewById(id);
      if (tvMedal == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = (TextView) rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvRoom;
      TextView tvRoom = (TextView) rootView.findViewById(id);
      if (tvRoom == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewMemberTop;
      MemberTopView viewMemberTop = (MemberTopView) rootView.findViewById(id);
      if (viewMemberTop == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast of rootView to LinearLayout
      // still throws ClassCastException for another root type.
      return new ItemTravelRoomInfoBinding((LinearLayout) rootView, flLevel, flProgress,
          ivArrowProgress, ivDecoration, ivLevel, ivRoom, llMedal, tvCity, tvCountry, tvKilometers,
          tvLevel, tvMedal, tvProgress, tvRoom, tvTitle, viewMemberTop);
    }
    // Builds the message from the resource name of id, which holds the first missing view's id,
    // such as a name ending in id/tvTitle for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
