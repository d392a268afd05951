/*
 * Binds the sawa_item_quick_index_bar layout, whose root is itself a TextView. bind does no id
 * lookups: it casts the given view and exposes it as both rootView and text.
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

public final class SawaItemQuickIndexBarBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final TextView text;

  public SawaItemQuickIndexBarBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SawaItemQuickIndexBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SawaItemQuickIndexBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sawa_item_quick_index_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SawaItemQuickIndexBarBinding bind(@NonNull View rootView) {
    // A null would pass the cast below without error and end up in both non-null fields, so it is
    // rejected here with the parameter's name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view that is not a TextView throws ClassCastException here.
    TextView text = (TextView) rootView;

    return new SawaItemQuickIndexBarBinding((TextView) rootView, text);
  }
}
