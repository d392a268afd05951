/*
 * Gives typed access to the fragment_risk_control_web layout, whose top view is a RelativeLayout
 * containing a FrameLayout, an ImageView and a CommonStateLayout. bind looks these three up in
 * order and builds the holder only when all are present. If any is missing, it throws a
 * NullPointerException with that view's resource name.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.base.zpbaseui.widget.CommonStateLayout;

public final class FragmentRiskControlWebBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout containerWeb;

  @NonNull
  public final ImageView floatBack;

  @NonNull
  public final CommonStateLayout state;

  public FragmentRiskControlWebBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout containerWeb, @NonNull ImageView floatBack,
      @NonNull CommonStateLayout state) {
    this.rootView = rootView;
    this.containerWeb = containerWeb;
    this.floatBack = floatBack;
    this.state = state;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRiskControlWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiskControlWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams for that parent without
    // adding it. With attachToParent true, addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_risk_control_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRiskControlWebBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, so a failed check breaks out of the labeled block with id
    // still naming that view.
    int id;
    missingId: {
      id = R.id.container_web;
      FrameLayout containerWeb = rootView.findViewById(id);
      if (containerWeb == null) {
        break missingId;
      }

      id = R.id.float_back;
      ImageView floatBack = rootView.findViewById(id);
      if (floatBack == null) {
        break missingId;
      }

      id = R.id.state;
      CommonStateLayout state = rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout last, after the three IDs have been checked.
      return new FragmentRiskControlWebBinding((RelativeLayout) rootView, containerWeb, floatBack,
          state);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
