/*
 * Binds pk_config_item_layout, a layout made of a single TextView, so the root view itself is the
 * only view the binding exposes.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class PkConfigItemLayoutBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView timeDurationMin;

  public PkConfigItemLayoutBinding(@NonNull TextView rootView, @NonNull TextView timeDurationMin) {
    this.rootView = rootView;
    this.timeDurationMin = timeDurationMin;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PkConfigItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkConfigItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pk_config_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkConfigItemLayoutBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException labelled rootView, because the cast below
    // would let null through unchanged.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView view = (TextView) rootView;

    // The same TextView fills both rootView and timeDurationMin, so changes made through either
    // field affect one view; a root that is not a TextView has already failed at the cast above.
    return new PkConfigItemLayoutBinding(view, view);
  }
}
