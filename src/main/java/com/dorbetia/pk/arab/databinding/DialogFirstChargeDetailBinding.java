/*
 * Binds the dialog_first_charge_detail layout to nine typed child views under a ConstraintLayout
 * root, among them a TouchSafeViewPager, an IndicatorView, a FrameLayout container and several
 * text views. Callers get an instance through inflate, which inflates the layout and calls bind,
 * or through bind on an existing tree. bind looks the children up in a fixed order and constructs
 * the binding only when every one is found. The fields are public, final and assigned once, and
 * the class keeps no other state.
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
import com.dorbetia.sawa.medal.IndicatorView;
import com.dorbetia.sawa.widget.TouchSafeViewPager;

public final class DialogFirstChargeDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TouchSafeViewPager awardViewpager;

  @NonNull
  public final TextView chargeBtn;

  @NonNull
  public final ImageView closeFirstCharge;

  @NonNull
  public final TextView firstChargeComment1;

  @NonNull
  public final TextView firstChargeComment2;

  @NonNull
  public final TextView goToPrinciple;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final FrameLayout principleContainer;

  @NonNull
  public final TextView titleTv;

  /**
   * Assigns each argument to its field unchecked. A binding built here directly, rather than by
   * bind, relies on the caller for the non-null contract.
   */
  public DialogFirstChargeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TouchSafeViewPager awardViewpager, @NonNull TextView chargeBtn,
      @NonNull ImageView closeFirstCharge, @NonNull TextView firstChargeComment1,
      @NonNull TextView firstChargeComment2, @NonNull TextView goToPrinciple,
      @NonNull IndicatorView indicatorView, @NonNull FrameLayout principleContainer,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.awardViewpager = awardViewpager;
    this.chargeBtn = chargeBtn;
    this.closeFirstCharge = closeFirstCharge;
    this.firstChargeComment1 = firstChargeComment1;
    this.firstChargeComment2 = firstChargeComment2;
    this.goToPrinciple = goToPrinciple;
    this.indicatorView = indicatorView;
    this.principleContainer = principleContainer;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstChargeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is left detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstChargeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the inflater only borrows the
    // parent for layout params and returns the root itself, not the parent.
    View root = inflater.inflate(R.layout.dialog_first_charge_detail, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstChargeDetailBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // Every lookup sets id before testing the result, so a break leaves id at exactly the view
    // that failed.
    missingId: {
      id = R.id.award_viewpager;
      TouchSafeViewPager awardViewpager = rootView.findViewById(id);
      if (awardViewpager == null) {
        break missingId;
      }

      id = R.id.charge_btn;
      TextView chargeBtn = rootView.findViewById(id);
      if (chargeBtn == null) {
        break missingId;
      }

      id = R.id.close_first_charge;
      ImageView closeFirstCharge = rootView.findViewById(id);
      if (closeFirstCharge == null) {
        break missingId;
      }

      id = R.id.first_charge_comment_1;
      TextView firstChargeComment1 = rootView.findViewById(id);
      if (firstChargeComment1 == null) {
        break missingId;
      }

      id = R.id.first_charge_comment_2;
      TextView firstChargeComment2 = rootView.findViewById(id);
      if (firstChargeComment2 == null) {
        break missingId;
      }

      id = R.id.go_to_principle;
      TextView goToPrinciple = rootView.findViewById(id);
      if (goToPrinciple == null) {
        break missingId;
      }

      id = R.id.indicatorView;
      IndicatorView indicatorView = rootView.findViewById(id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.principle_container;
      FrameLayout principleContainer = rootView.findViewById(id);
      if (principleContainer == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new DialogFirstChargeDetailBinding((ConstraintLayout) rootView, awardViewpager,
          chargeBtn, closeFirstCharge, firstChargeComment1, firstChargeComment2, goToPrinciple,
          indicatorView, principleContainer, titleTv);
    }
    // For example, if indicatorView is absent, the first six lookups succeed, id stays at
    // indicatorView, and the message ends with id/indicatorView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
