/*
 * Keeps references to eleven required child views of dialog_gift_challenge_helper: a close button,
 * a ScrollView, four icons and five text views, under a ConstraintLayout root. inflate builds the
 * layout and hands its root to bind. bind looks up each view by id in a fixed order, and the first
 * miss throws with that id's resource name. Any binding bind returns therefore has every field
 * set.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

/**
 * Callers read the views through the public final fields; getRoot gives the root for display.
 */
public final class DialogGiftChallengeHelperBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ScrollView explains;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final TextView priciple1Tv;

  @NonNull
  public final TextView priciple2Tv;

  @NonNull
  public final TextView priciple3Tv;

  @NonNull
  public final TextView priciple4Tv;

  @NonNull
  public final TextView pricipleTitle;

  /**
   * Parameter order matches the call at the end of bind; the twelve references are stored
   * unchanged.
   */
  public DialogGiftChallengeHelperBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeBtn, @NonNull ScrollView explains, @NonNull ImageView icon1,
      @NonNull ImageView icon2, @NonNull ImageView icon3, @NonNull ImageView icon4,
      @NonNull TextView priciple1Tv, @NonNull TextView priciple2Tv, @NonNull TextView priciple3Tv,
      @NonNull TextView priciple4Tv, @NonNull TextView pricipleTitle) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.explains = explains;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.priciple1Tv = priciple1Tv;
    this.priciple2Tv = priciple2Tv;
    this.priciple3Tv = priciple3Tv;
    this.priciple4Tv = priciple4Tv;
    this.pricipleTitle = pricipleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftChallengeHelperBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and carries no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftChallengeHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; with attachToParent true it is added
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_gift_challenge_helper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftChallengeHelperBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run close_btn, explains, icon1 to icon4, then priciple1_tv to priciple4_tv, then
    // pricile_title; if icon3 is missing, the four earlier lookups succeed and the exception names
    // icon3.
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.explains;
      ScrollView explains = rootView.findViewById(id);
      if (explains == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = rootView.findViewById(id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = rootView.findViewById(id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      ImageView icon3 = rootView.findViewById(id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon4;
      ImageView icon4 = rootView.findViewById(id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.priciple1_tv;
      TextView priciple1Tv = rootView.findViewById(id);
      if (priciple1Tv == null) {
        break missingId;
      }

      id = R.id.priciple2_tv;
      TextView priciple2Tv = rootView.findViewById(id);
      if (priciple2Tv == null) {
        break missingId;
      }

      id = R.id.priciple3_tv;
      TextView priciple3Tv = rootView.findViewById(id);
      if (priciple3Tv == null) {
        break missingId;
      }

      id = R.id.priciple4_tv;
      TextView priciple4Tv = rootView.findViewById(id);
      if (priciple4Tv == null) {
        break missingId;
      }

      // The id looked up is pricile_title while the field is pricipleTitle, so a missing title is
      // reported as pricile_title and the layout must use that id.
      id = R.id.pricile_title;
      TextView pricipleTitle = rootView.findViewById(id);
      if (pricipleTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new DialogGiftChallengeHelperBinding((ConstraintLayout) rootView, closeBtn, explains,
          icon1, icon2, icon3, icon4, priciple1Tv, priciple2Tv, priciple3Tv, priciple4Tv,
          pricipleTitle);
    }
    // Reached only through a break; the message gives the full resource name of the id that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
