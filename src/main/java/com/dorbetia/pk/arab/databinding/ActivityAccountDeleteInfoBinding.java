/*
 * Binds the activity_account_delete_info layout: a FrameLayout root with a next-step
 * MaterialButton, two TextViews, a LoadingView and a ZpToolBar. bind resolves these five children
 * by ID and either returns a holder with all of them or throws naming the first missing one, and
 * both inflate overloads end there.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.component.ZpToolBar;
import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.base.view.LoadingView;
import com.google.android.material.button.MaterialButton;

public final class ActivityAccountDeleteInfoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton accountDeleteNextStep;

  @NonNull
  public final TextView info10;

  @NonNull
  public final TextView info9;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final ZpToolBar toolbar;

  /**
   * Field assignment only; nothing here looks up or validates views, which is left to bind.
   */
  public ActivityAccountDeleteInfoBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton accountDeleteNextStep, @NonNull TextView info10,
      @NonNull TextView info9, @NonNull LoadingView loading, @NonNull ZpToolBar toolbar) {
    this.rootView = rootView;
    this.accountDeleteNextStep = accountDeleteNextStep;
    this.info10 = info10;
    this.info9 = info9;
    this.loading = loading;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountDeleteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountDeleteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; addView below does that only when
    // attachToParent is true, and the root returned by inflate is always the layout's own
    // FrameLayout.
    View root = inflater.inflate(R.layout.activity_account_delete_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountDeleteInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.accountDeleteNextStep;
      MaterialButton accountDeleteNextStep = rootView.findViewById(id);
      if (accountDeleteNextStep == null) {
        break missingId;
      }

      // info10 is looked up before info9, so if both are missing the error names info10.
      id = R.id.info10;
      TextView info10 = rootView.findViewById(id);
      if (info10 == null) {
        break missingId;
      }

      id = R.id.info9;
      TextView info9 = rootView.findViewById(id);
      if (info9 == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ZpToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root is then cast to FrameLayout, which
      // throws ClassCastException for any other root type.
      return new ActivityAccountDeleteInfoBinding((FrameLayout) rootView, accountDeleteNextStep,
          info10, info9, loading, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
