/*
 * Binds the item_im_send_call layout: a ConstraintLayout root holding a single CTextView with id
 * phone_call. inflate creates the layout and hands it to bind, which fails with a
 * NullPointerException if that one child is absent.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CTextView;

public final class ItemImSendCallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CTextView phoneCall;

  public ItemImSendCallBinding(@NonNull ConstraintLayout rootView, @NonNull CTextView phoneCall) {
    this.rootView = rootView;
    this.phoneCall = phoneCall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImSendCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImSendCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the layout root, not the parent, reaches bind;
    // attaching is done separately, and a null parent then fails.
    View root = inflater.inflate(R.layout.item_im_send_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImSendCallBinding bind(@NonNull View rootView) {
    // id keeps the first view that could not be found, for the error message.
    int id;
    missingId: {
      // With one lookup, a failure here is the only way to reach the throw below.
      id = R.id.phone_call;
      CTextView phoneCall = rootView.findViewById(id);
      if (phoneCall == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException.
      return new ItemImSendCallBinding((ConstraintLayout) rootView, phoneCall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
