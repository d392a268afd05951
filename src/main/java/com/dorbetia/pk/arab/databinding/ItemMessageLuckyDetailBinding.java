/*
 * Gives typed access to a lucky-detail message row: a ConstraintLayout root with two TextViews,
 * bill and message. Every construction path from inflate goes through bind, which finds both
 * children by id once and throws if either is absent, so the fields are never null afterward.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.appsflyer.R;

public final class ItemMessageLuckyDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView bill;

  @NonNull
  public final TextView message;

  public ItemMessageLuckyDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bill,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.bill = bill;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageLuckyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageLuckyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent supplying its layout params, and is added to
    // parent below only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_message_lucky_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageLuckyDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // bill is checked before message, so a layout missing both reports bill.
    missingId: {
      id = R.id.bill;
      TextView bill = rootView.findViewById(id);
      if (bill == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ItemMessageLuckyDetailBinding((ConstraintLayout) rootView, bill, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
