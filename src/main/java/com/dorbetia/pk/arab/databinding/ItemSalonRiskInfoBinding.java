/*
 * Binds the item_salon_risk_info layout, a FrameLayout with two text views, to typed fields.
 * inflate inflates without attaching, attaches by hand if asked, then calls bind. bind finds
 * risk_info and then risk_num and builds the holder only when both exist.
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

import com.dorbetia.pk.arab.R;

public final class ItemSalonRiskInfoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView riskInfo;

  @NonNull
  public final TextView riskNum;

  public ItemSalonRiskInfoBinding(@NonNull FrameLayout rootView, @NonNull TextView riskInfo,
      @NonNull TextView riskNum) {
    this.rootView = rootView;
    this.riskInfo = riskInfo;
    this.riskNum = riskNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSalonRiskInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalonRiskInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_salon_risk_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalonRiskInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.risk_info;
      TextView riskInfo = rootView.findViewById(id);
      if (riskInfo == null) {
        break missingId;
      }

      id = R.id.risk_num;
      TextView riskNum = rootView.findViewById(id);
      if (riskNum == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a FrameLayout.
      return new ItemSalonRiskInfoBinding((FrameLayout) rootView, riskInfo, riskNum);
    }
    // id names the lookup that failed: risk_info if the first search found nothing, otherwise
    // risk_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
