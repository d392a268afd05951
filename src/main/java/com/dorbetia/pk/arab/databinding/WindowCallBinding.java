/*
 * Binds the window_call layout: a ConstraintLayout root with accept and refuse image views, an
 * IosProgressBar for each, and two CTextView texts. inflate creates the tree and passes it to
 * bind, which looks up the six children in order. bind either returns a binding holding them or
 * throws, naming the first missing id. Showing the bars or reacting to taps is left to the code
 * that uses the fields.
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
import com.dorbetia.pk.arab.widgets.IosProgressBar;

public final class WindowCallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView accept;

  @NonNull
  public final IosProgressBar acceptLoading;

  @NonNull
  public final CTextView label;

  @NonNull
  public final CTextView name;

  @NonNull
  public final ImageView refuse;

  @NonNull
  public final IosProgressBar refuseLoading;

  public WindowCallBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView accept,
      @NonNull IosProgressBar acceptLoading, @NonNull CTextView label, @NonNull CTextView name,
      @NonNull ImageView refuse, @NonNull IosProgressBar refuseLoading) {
    this.rootView = rootView;
    this.accept = accept;
    this.acceptLoading = acceptLoading;
    this.label = label;
    this.name = name;
    this.refuse = refuse;
    this.refuseLoading = refuseLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As elsewhere, parent supplies LayoutParams only. Attaching happens below and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.window_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowCallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookups run accept, accept_loading, label, name, refuse, refuse_loading. If both label
      // and refuse were missing, the message would name label only.
      id = R.id.accept;
      ImageView accept = rootView.findViewById(id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.accept_loading;
      IosProgressBar acceptLoading = rootView.findViewById(id);
      if (acceptLoading == null) {
        break missingId;
      }

      id = R.id.label;
      CTextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.name;
      CTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.refuse;
      ImageView refuse = rootView.findViewById(id);
      if (refuse == null) {
        break missingId;
      }

      id = R.id.refuse_loading;
      IosProgressBar refuseLoading = rootView.findViewById(id);
      if (refuseLoading == null) {
        break missingId;
      }

      // The root cast comes last, so a root of another type passes all six lookups and then throws
      // ClassCastException here. accept and refuse share a type, as do the two loading bars and
      // the two texts, so swapped arguments would compile and bind fields to the wrong views.
      return new WindowCallBinding((ConstraintLayout) rootView, accept, acceptLoading, label, name,
          refuse, refuseLoading);
    }
    // getResourceName turns the failed int id into its full resource name for the exception
    // message. No partial binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
