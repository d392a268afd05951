/*
 * Binds the salon risk dialog layout, whose FrameLayout root contains a RecyclerView and a title
 * TextView. inflate builds the view tree and hands it to bind, which resolves both children by id
 * and either returns a fully populated binding or throws naming the first id not found.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.appsflyer.R;

public final class DialogSalonRiskBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView salonRiskRv;

  @NonNull
  public final TextView title;

  public DialogSalonRiskBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView salonRiskRv,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.salonRiskRv = salonRiskRv;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSalonRiskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSalonRiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards only when requested, so a null parent
    // works for the single-argument inflate.
    View root = inflater.inflate(R.layout.dialog_salon_risk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSalonRiskBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Checks run in the order salon_risk_rv then title, so if both are absent the error names
    // salon_risk_rv.
    missingId: {
      id = R.id.salon_risk_rv;
      RecyclerView salonRiskRv = rootView.findViewById(id);
      if (salonRiskRv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new DialogSalonRiskBinding((FrameLayout) rootView, salonRiskRv, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
