/*
 * Binds the item_im_received_call_message layout, a ConstraintLayout root with a single CTextView
 * child reached through phoneCall. inflate creates the tree, and bind finds that child by id,
 * throwing a NullPointerException with the id's resource name when it is absent.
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

public final class ItemImReceivedCallMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CTextView phoneCall;

  public ItemImReceivedCallMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CTextView phoneCall) {
    this.rootView = rootView;
    this.phoneCall = phoneCall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImReceivedCallMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImReceivedCallMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does it below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_im_received_call_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImReceivedCallMessageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so that a missing one can be named in the error.
    int id;
    missingId: {
      // With only one lookup, any break means phone_call was missing, and the message names it.
      id = R.id.phone_call;
      CTextView phoneCall = rootView.findViewById(id);
      if (phoneCall == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws.
      return new ItemImReceivedCallMessageBinding((ConstraintLayout) rootView, phoneCall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
