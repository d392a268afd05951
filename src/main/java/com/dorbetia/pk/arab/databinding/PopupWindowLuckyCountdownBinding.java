/*
 * Binds the popup_window_lucky_countdown layout: the final fields keep its ConstraintLayout root
 * and three children. They are filled either through inflate, which inflates and then calls bind,
 * or through bind on an existing tree.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CTextView;

public final class PopupWindowLuckyCountdownBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView countdown;

  @NonNull
  public final CTextView desc;

  @NonNull
  public final CTextView name;

  public PopupWindowLuckyCountdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView countdown, @NonNull CTextView desc, @NonNull CTextView name) {
    this.rootView = rootView;
    this.countdown = countdown;
    this.desc = desc;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowLuckyCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowLuckyCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_window_lucky_countdown, parent, false);
    if (attachToParent) {
      // Added by hand because the inflate call above was told not to attach; a null parent with
      // attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowLuckyCountdownBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Lookups run countdown, desc, name; the first that comes back null jumps past the return with
    // id set to it.
    missingId: {
      id = R.id.countdown;
      ImageView countdown = rootView.findViewById(R.id.countdown);
      if (countdown == null) {
        break missingId;
      }

      id = R.id.desc;
      CTextView desc = rootView.findViewById(R.id.desc);
      if (desc == null) {
        break missingId;
      }

      id = R.id.name;
      CTextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException rather than the
      // missing-view error.
      return new PopupWindowLuckyCountdownBinding((ConstraintLayout) rootView, countdown, desc,
          name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
