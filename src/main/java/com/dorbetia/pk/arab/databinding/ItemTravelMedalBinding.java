/*
 * Gives typed, final references to the views of the item_travel_medal layout. The root is a
 * ConstraintLayout holding three numbered sets, each made of a level icon, level text, medal
 * image, medal text and content container. Both inflate overloads end in bind, and bind can also
 * wrap a view inflated elsewhere. bind resolves each child by id once, in declaration order. It
 * either returns a fully populated binding or throws on the first id it cannot find, so holders of
 * a binding read fields without null checks or further tree searches.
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
import com.brainbear.corner.RoundCornerConstraintLayout;
import com.brainbear.corner.RoundCornerImageView;

public final class ItemTravelMedalBinding implements ViewBinding {
  /**
   * Root view of the layout, returned by getRoot; bind fills it by casting the view it was given
   * to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Fields ending in 1, 2 and 3 form three parallel sets with identical view types, so code
   * written for one set can be repeated for the others with only the suffix changed.
   */
  @NonNull
  public final ImageView ivLevel1;

  @NonNull
  public final ImageView ivLevel2;

  @NonNull
  public final ImageView ivLevel3;

  @NonNull
  public final RoundCornerImageView ivMedal1;

  @NonNull
  public final RoundCornerImageView ivMedal2;

  @NonNull
  public final RoundCornerImageView ivMedal3;

  @NonNull
  public final TextView tvLevel1;

  @NonNull
  public final TextView tvLevel2;

  @NonNull
  public final TextView tvLevel3;

  @NonNull
  public final TextView tvMedal1;

  @NonNull
  public final TextView tvMedal2;

  @NonNull
  public final TextView tvMedal3;

  @NonNull
  public final RoundCornerConstraintLayout viewContent1;

  @NonNull
  public final RoundCornerConstraintLayout viewContent2;

  @NonNull
  public final RoundCornerConstraintLayout viewContent3;

  public ItemTravelMedalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLevel1,
      @NonNull ImageView ivLevel2, @NonNull ImageView ivLevel3,
      @NonNull RoundCornerImageView ivMedal1, @NonNull RoundCornerImageView ivMedal2,
      @NonNull RoundCornerImageView ivMedal3, @NonNull TextView tvLevel1,
      @NonNull TextView tvLevel2, @NonNull TextView tvLevel3, @NonNull TextView tvMedal1,
      @NonNull TextView tvMedal2, @NonNull TextView tvMedal3,
      @NonNull RoundCornerConstraintLayout viewContent1,
      @NonNull RoundCornerConstraintLayout viewContent2,
      @NonNull RoundCornerConstraintLayout viewContent3) {
    this.rootView = rootView;
    this.ivLevel1 = ivLevel1;
    this.ivLevel2 = ivLevel2;
    this.ivLevel3 = ivLevel3;
    this.ivMedal1 = ivMedal1;
    this.ivMedal2 = ivMedal2;
    this.ivMedal3 = ivMedal3;
    this.tvLevel1 = tvLevel1;
    this.tvLevel2 = tvLevel2;
    this.tvLevel3 = tvLevel3;
    this.tvMedal1 = tvMedal1;
    this.tvMedal2 = tvMedal2;
    this.tvMedal3 = tvMedal3;
    this.viewContent1 = viewContent1;
    this.viewContent2 = viewContent2;
    this.viewContent3 = viewContent3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTravelMedalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build LayoutParams from, so the root's
    // layout_width and layout_height from the XML are not kept, and the result is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTravelMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, because an attaching inflate returns
    // the parent instead of the new root, and bind needs the root; parent is still passed so the
    // root gets LayoutParams built from it.
    View root = inflater.inflate(R.layout.item_travel_medal, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTravelMedalBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // break missingId jumps past this labeled block with id left at the failing lookup; the
    // block's only normal exit is the return at its end, so the code after it runs just for a
    // missing view.
    missingId: {
      // Lookups stop at the first null, so only one missing id is reported even when several are
      // absent; for example, a layout without ivMedal2 passes the first four checks and breaks
      // with id equal to R.id.ivMedal2.
      id = R.id.ivLevel1;
      // findViewById searches rootView itself and its descendants; if the id belongs to a view of
      // another class, the cast throws ClassCastException before the null check is reached.
      ImageView ivLevel1 = (ImageView) rootView.findViewById(id);
      if (ivLevel1 == null) {
        break missingId;
      }

      id = R.id.ivLevel2;
      ImageView ivLevel2 = (ImageView) rootView.findViewById(id);
      if (ivLevel2 == null) {
        break missingId;
      }

      id = R.id.ivLevel3;
      ImageView ivLevel3 = (ImageView) rootView.findViewById(id);
      if (ivLevel3 == null) {
        break missingId;
      }

      id = R.id.ivMedal1;
      RoundCornerImageView ivMedal1 = (RoundCornerImageView) rootView.findViewById(id);
      if (ivMedal1 == null) {
        break missingId;
      }

      id = R.id.ivMedal2;
      RoundCornerImageView ivMedal2 = (RoundCornerImageView) rootView.findViewById(id);
      if (ivMedal2 == null) {
        break missingId;
      }

      id = R.id.ivMedal3;
      RoundCornerImageView ivMedal3 = (RoundCornerImageView) rootView.findViewById(id);
      if (ivMedal3 == null) {
        break missingId;
      }

      id = R.id.tvLevel1;
      TextView tvLevel1 = (TextView) rootView.findViewById(id);
      if (tvLevel1 == null) {
        break missingId;
      }

      id = R.id.tvLevel2;
      TextView tvLevel2 = (TextView) rootView.findViewById(id);
      if (tvLevel2 == null) {
        break missingId;
      }

      id = R.id.tvLevel3;
      TextView tvLevel3 = (TextView) rootView.findViewById(id);
      if (tvLevel3 == null) {
        break missingId;
      }

      id = R.id.tvMedal1;
      TextView tvMedal1 = (TextView) rootView.findViewById(id);
      if (tvMedal1 == null) {
        break missingId;
      }

      id = R.id.tvMedal2;
      TextView tvMedal2 = (TextView) rootView.findViewById(id);
      if (tvMedal2 == null) {
        break missingId;
      }

      id = R.id.tvMedal3;
      TextView tvMedal3 = (TextView) rootView.findViewById(id);
      if (tvMedal3 == null) {
        break missingId;
      }

      id = R.id.viewContent1;
      RoundCornerConstraintLayout viewContent1 = (RoundCornerConstraintLayout) rootView.findViewById(id);
      if (viewContent1 == null) {
        break missingId;
      }

      id = R.id.viewContent2;
      RoundCornerConstraintLayout viewContent2 = (RoundCornerConstraintLayout) rootView.findViewById(id);
      if (viewContent2 == null) {
        break missingId;
      }

      id = R.id.viewContent3;
      RoundCornerConstraintLayout viewContent3 = (RoundCornerConstraintLayout) rootView.findViewById(id);
      if (viewContent3 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the view given to bind is not a
      // ConstraintLayout, even after all fifteen children were found.
      return new ItemTravelMedalBinding((ConstraintLayout) rootView, ivLevel1, ivLevel2, ivLevel3,
          ivMedal1, ivMedal2, ivMedal3, tvLevel1, tvLevel2, tvLevel3, tvMedal1, tvMedal2, tvMedal3,
          viewContent1, viewContent2, viewContent3);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so the example above
    // reports a name ending in id/ivMedal2 rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
