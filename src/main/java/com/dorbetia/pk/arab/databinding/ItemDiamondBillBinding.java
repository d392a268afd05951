/*
 * Binds the item_diamond_bill layout and exposes its ConstraintLayout root, one ImageView and four
 * CTextView children. The inflate overloads create the tree and call bind, which confirms each
 * child by ID before constructing the binding.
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

public final class ItemDiamondBillBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CTextView amount;

  @NonNull
  public final CTextView date;

  /**
   * Typed as CTextView, so the view with the divider ID in this layout must be a CTextView or bind
   * throws ClassCastException.
   */
  @NonNull
  public final CTextView divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CTextView title;

  public ItemDiamondBillBinding(@NonNull ConstraintLayout rootView, @NonNull CTextView amount,
      @NonNull CTextView date, @NonNull CTextView divider, @NonNull ImageView icon,
      @NonNull CTextView title) {
    this.rootView = rootView;
    this.amount = amount;
    this.date = date;
    this.divider = divider;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiamondBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiamondBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. When attachToParent is true the next step adds the
    // view, so parent must not be null then.
    View root = inflater.inflate(R.layout.item_diamond_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiamondBillBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, amount through title. The first null stops the search with id
    // set to that view's ID.
    missingId: {
      id = R.id.amount;
      CTextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.date;
      CTextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.divider;
      CTextView divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      CTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Constructed only when all five children exist, though the root cast to ConstraintLayout
      // can still throw.
      return new ItemDiamondBillBinding((ConstraintLayout) rootView, amount, date, divider, icon,
          title);
    }
    // Gives the full resource name of the first missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
