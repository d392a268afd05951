/*
 * Binds the item_present2 layout, a root ConstraintLayout holding three images, a TravelLevelView,
 * two TextViews, a SwitcherTextView and a ViewFlipper. bind looks those eight children up by id in
 * field order and stops at the first absent one. It then throws a NullPointerException built from
 * that id's resource name. The root is exposed twice, as rootView and as layoutPresentRoot, and
 * both point at the same object.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.growth.view.TravelLevelView;
import com.dorbetia.sawa.widget.SwitcherTextView;

public final class ItemPresent2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPresentDiamonds;

  @NonNull
  public final ImageView ivPresentIcon;

  @NonNull
  public final ImageView ivPresentTagIcon;

  /**
   * This is not a separate child: bind assigns the root here, so changes made through this field
   * or through rootView affect the same view.
   */
  @NonNull
  public final ConstraintLayout layoutPresentRoot;

  @NonNull
  public final TravelLevelView travelLevelView;

  @NonNull
  public final TextView tvPresentItemNum;

  @NonNull
  public final SwitcherTextView tvPresentName;

  @NonNull
  public final TextView tvPresentPrice;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * The constructor accepts any views without checking them; only bind ensures they come from one
   * inflated item_present2 tree.
   */
  public ItemPresent2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPresentDiamonds, @NonNull ImageView ivPresentIcon,
      @NonNull ImageView ivPresentTagIcon, @NonNull ConstraintLayout layoutPresentRoot,
      @NonNull TravelLevelView travelLevelView, @NonNull TextView tvPresentItemNum,
      @NonNull SwitcherTextView tvPresentName, @NonNull TextView tvPresentPrice,
      @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.ivPresentDiamonds = ivPresentDiamonds;
    this.ivPresentIcon = ivPresentIcon;
    this.ivPresentTagIcon = ivPresentTagIcon;
    this.layoutPresentRoot = layoutPresentRoot;
    this.travelLevelView = travelLevelView;
    this.tvPresentItemNum = tvPresentItemNum;
    this.tvPresentName = tvPresentName;
    this.tvPresentPrice = tvPresentPrice;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPresent2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPresent2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent without being attached. The addView below attaches
    // it only on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_present2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPresent2Binding bind(@NonNull View rootView) {
    // id must outlive the labeled block because the failure path after it reads the last id
    // assigned before the break.
    int id;
    missingId: {
      id = R.id.ivPresentDiamonds;
      ImageView ivPresentDiamonds = rootView.findViewById(id);
      if (ivPresentDiamonds == null) {
        break missingId;
      }

      id = R.id.ivPresentIcon;
      ImageView ivPresentIcon = rootView.findViewById(id);
      if (ivPresentIcon == null) {
        break missingId;
      }

      id = R.id.iv_present_tag_icon;
      ImageView ivPresentTagIcon = rootView.findViewById(id);
      if (ivPresentTagIcon == null) {
        break missingId;
      }

      // The root layout itself doubles as layoutPresentRoot.
      ConstraintLayout layoutPresentRoot = (ConstraintLayout) rootView;

      // The root step just above assigns no id, so layoutPresentRoot can never be reported as
      // missing. A root that is not a ConstraintLayout has already failed at that cast with
      // ClassCastException.
      id = R.id.travel_level_view;
      TravelLevelView travelLevelView = rootView.findViewById(id);
      if (travelLevelView == null) {
        break missingId;
      }

      id = R.id.tvPresentItemNum;
      TextView tvPresentItemNum = rootView.findViewById(id);
      if (tvPresentItemNum == null) {
        break missingId;
      }

      id = R.id.tvPresentName;
      // findViewById returns its result cast to the declared type. A layout entry of another class
      // under this id therefore throws ClassCastException here instead of giving the missing-view
      // message.
      SwitcherTextView tvPresentName = rootView.findViewById(id);
      if (tvPresentName == null) {
        break missingId;
      }

      id = R.id.tvPresentPrice;
      TextView tvPresentPrice = rootView.findViewById(id);
      if (tvPresentPrice == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = rootView.findViewById(id);
      if (viewFlipper == null) {
        break missingId;
      }

      return new ItemPresent2Binding((ConstraintLayout) rootView, ivPresentDiamonds, ivPresentIcon,
          ivPresentTagIcon, layoutPresentRoot, travelLevelView, tvPresentItemNum, tvPresentName,
          tvPresentPrice, viewFlipper);
    }
    // Example: if viewFlipper is absent, seven lookups succeed and id is R.id.viewFlipper at the
    // break. The message ends with that id's resource name, and the views already found are
    // dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
