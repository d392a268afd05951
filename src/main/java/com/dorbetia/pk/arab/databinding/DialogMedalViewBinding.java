/*
 * Gives typed, final references to the views of the dialog_medal_view layout under a LinearLayout
 * root: an IndicatorView, two ImageViews, three TextViews and a TouchSafeViewPager. Inflating goes
 * through bind, which looks up each view in a fixed order. It builds the binding only when all
 * seven are present and otherwise throws with the first absent id.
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
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.medal.IndicatorView;
import com.dorbetia.sawa.widget.TouchSafeViewPager;

public final class DialogMedalViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPopupBg;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TouchSafeViewPager viewPager;

  public DialogMedalViewBinding(@NonNull LinearLayout rootView,
      @NonNull IndicatorView indicatorView, @NonNull ImageView ivClose, @NonNull ImageView ivPopupBg,
      @NonNull TextView tvDesc, @NonNull TextView tvDesc2, @NonNull TextView tvName,
      @NonNull TouchSafeViewPager viewPager) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.ivClose = ivClose;
    this.ivPopupBg = ivPopupBg;
    this.tvDesc = tvDesc;
    this.tvDesc2 = tvDesc2;
    this.tvName = tvName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMedalViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's own layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMedalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand keeps the two steps apart, so attaching happens only
    // when attachToParent asks for it.
    View root = inflater.inflate(R.layout.dialog_medal_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMedalViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.indicator_view;
      // The assignment casts to IndicatorView, so the view with this id must be an IndicatorView
      // or a subclass; any other type throws ClassCastException here.
      IndicatorView indicatorView = rootView.findViewById(id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_popup_bg;
      ImageView ivPopupBg = rootView.findViewById(id);
      if (ivPopupBg == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc2;
      TextView tvDesc2 = rootView.findViewById(id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // Here view_pager must be a TouchSafeViewPager. The search covers only this root and its
      // descendants, so other layouts may use the same id for other types.
      TouchSafeViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Needs the root to be a LinearLayout, or the cast throws ClassCastException.
      return new DialogMedalViewBinding((LinearLayout) rootView, indicatorView, ivClose, ivPopupBg,
          tvDesc, tvDesc2, tvName, viewPager);
    }
    // With tv_desc2 missing, indicator_view through tv_desc are found, the block breaks and the
    // message names tv_desc2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
