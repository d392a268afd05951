/*
 * Binds the first_charge_award_item_layout layout: a ConstraintLayout root holding an ImageView
 * icon and two TextViews for name and price. The inflate overloads build the tree and pass it to
 * bind, which checks award_icon, award_name and priceTv in that order and builds the binding only
 * when all three are found.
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

public final class FirstChargeAwardItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView awardIcon;

  @NonNull
  public final TextView awardName;

  @NonNull
  public final TextView priceTv;

  public FirstChargeAwardItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView awardIcon, @NonNull TextView awardName, @NonNull TextView priceTv) {
    this.rootView = rootView;
    this.awardIcon = awardIcon;
    this.awardName = awardName;
    this.priceTv = priceTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstChargeAwardItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstChargeAwardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent reaches the inflater without attachment; with attachToParent true it must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.first_charge_award_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstChargeAwardItemLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id named in the exception below.
    int id;
    missingId: {
      id = R.id.award_icon;
      ImageView awardIcon = rootView.findViewById(id);
      if (awardIcon == null) {
        break missingId;
      }

      id = R.id.award_name;
      TextView awardName = rootView.findViewById(id);
      if (awardName == null) {
        break missingId;
      }

      // This is the last lookup, so a failure here means the icon and name were already found.
      id = R.id.priceTv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all three
      // lookups.
      return new FirstChargeAwardItemLayoutBinding((ConstraintLayout) rootView, awardIcon,
          awardName, priceTv);
    }
    // With the icon present but no award_name, the message ends with id/award_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
