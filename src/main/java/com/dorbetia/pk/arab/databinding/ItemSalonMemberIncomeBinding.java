/*
 * Binds the item_salon_member_income layout, a FrameLayout root with a divider, an image and three
 * text columns. The inflate overloads create the tree and pass it to bind, which finds each child
 * by id and returns a binding only when all five exist. A missing child ends in a
 * NullPointerException naming its id.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class ItemSalonMemberIncomeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivMvp;

  @NonNull
  public final TextView tvColumn1;

  @NonNull
  public final TextView tvColumn2;

  @NonNull
  public final TextView tvColumn3;

  public ItemSalonMemberIncomeBinding(@NonNull FrameLayout rootView, @NonNull View divider,
      @NonNull ImageView ivMvp, @NonNull TextView tvColumn1, @NonNull TextView tvColumn2,
      @NonNull TextView tvColumn3) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivMvp = ivMvp;
    this.tvColumn1 = tvColumn1;
    this.tvColumn2 = tvColumn2;
    this.tvColumn3 = tvColumn3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSalonMemberIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalonMemberIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes the root's layout params; the root is attached below only on
    // request, and that call dereferences parent.
    View root = inflater.inflate(R.layout.item_salon_member_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalonMemberIncomeBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // A break leaves id at the child that was not found and skips straight to the throw; with
    // tvColumn2 absent, the message names tvColumn2 even though tvColumn3 was never checked.
    missingId: {
      id = R.id.divider;
      // Typed as plain View, so any widget class under this id is accepted; only its absence
      // triggers the error.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivMvp;
      ImageView ivMvp = rootView.findViewById(id);
      if (ivMvp == null) {
        break missingId;
      }

      id = R.id.tvColumn1;
      TextView tvColumn1 = rootView.findViewById(id);
      if (tvColumn1 == null) {
        break missingId;
      }

      id = R.id.tvColumn2;
      TextView tvColumn2 = rootView.findViewById(id);
      if (tvColumn2 == null) {
        break missingId;
      }

      id = R.id.tvColumn3;
      TextView tvColumn3 = rootView.findViewById(id);
      if (tvColumn3 == null) {
        break missingId;
      }

      // The root cast happens after all lookups and throws ClassCastException unless the root is a
      // FrameLayout.
      return new ItemSalonMemberIncomeBinding((FrameLayout) rootView, divider, ivMvp, tvColumn1,
          tvColumn2, tvColumn3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
