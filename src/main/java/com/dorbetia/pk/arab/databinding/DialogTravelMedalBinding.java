/*
 * Binds the travel medal dialog, whose LinearLayout root holds a medal RecyclerView and a
 * TextView. inflate builds the layout and hands the root to bind. bind looks up both children and
 * either returns a binding holding them or throws with the name of the first id it could not find.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class DialogTravelMedalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMedal;

  @NonNull
  public final TextView tvMedalLight;

  public DialogTravelMedalBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvMedal,
      @NonNull TextView tvMedalLight) {
    this.rootView = rootView;
    this.rvMedal = rvMedal;
    this.tvMedalLight = tvMedalLight;
  }

  /**
   * Returns the root given to bind, the same LinearLayout under which the two children were found.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTravelMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTravelMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_travel_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTravelMedalBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // rv_medal is looked up before tv_medal_light, so when both are absent only rv_medal appears
    // in the message.
    missingId: {
      id = R.id.rv_medal;
      RecyclerView rvMedal = rootView.findViewById(id);
      if (rvMedal == null) {
        break missingId;
      }

      id = R.id.tv_medal_light;
      TextView tvMedalLight = rootView.findViewById(id);
      if (tvMedalLight == null) {
        break missingId;
      }

      return new DialogTravelMedalBinding((LinearLayout) rootView, rvMedal, tvMedalLight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
