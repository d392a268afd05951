/*
 * Wraps the fragment_travel_level layout's LinearLayout root, its MagicIndicator tab strip and its
 * ViewPager2 in one object, so callers reach the views through typed fields instead of repeated
 * lookups. Callers either inflate the layout, which hands the new view tree to bind, or pass an
 * existing tree to bind directly. bind either returns a fully populated binding or throws.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorbetia.pk.arab.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentTravelLevelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MagicIndicator tabTravel;

  @NonNull
  public final ViewPager2 vpTravel;

  public FragmentTravelLevelBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator tabTravel, @NonNull ViewPager2 vpTravel) {
    this.rootView = rootView;
    this.tabTravel = tabTravel;
    this.vpTravel = vpTravel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTravelLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTravelLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is left false here and done by addView below, so attachToParent true with a null parent ends
    // in a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_travel_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTravelLevelBinding bind(@NonNull View rootView) {
    // id keeps the most recently searched ID, so the exception after the block names the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.tab_travel;
      MagicIndicator tabTravel = rootView.findViewById(id);
      if (tabTravel == null) {
        break missingId;
      }

      id = R.id.vp_travel;
      ViewPager2 vpTravel = rootView.findViewById(id);
      if (vpTravel == null) {
        break missingId;
      }

      return new FragmentTravelLevelBinding((LinearLayout) rootView, tabTravel, vpTravel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
