/*
 * Binds the item_salon_member_income_title layout: a FrameLayout root, a divider and three text
 * columns. It uses the same id names as the income row binding, minus the image. The inflate
 * overloads delegate to bind, which looks up the four children and refuses to build a binding if
 * any is absent.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class ItemSalonMemberIncomeTitleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvColumn1;

  @NonNull
  public final TextView tvColumn2;

  @NonNull
  public final TextView tvColumn3;

  public ItemSalonMemberIncomeTitleBinding(@NonNull FrameLayout rootView, @NonNull View divider,
      @NonNull TextView tvColumn1, @NonNull TextView tvColumn2, @NonNull TextView tvColumn3) {
    this.rootView = rootView;
    this.divider = divider;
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
  public static ItemSalonMemberIncomeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalonMemberIncomeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is given the parent for layout params but never attaches; attaching happens below
    // only when asked for, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.item_salon_member_income_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalonMemberIncomeTitleBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // On a failed lookup control jumps past the return to the throw with id set to that child, so
    // a missing tvColumn1 is reported as tvColumn1 without checking the later columns.
    missingId: {
      id = R.id.divider;
      // Declared as View, so the divider may be any widget class; the lookup fails only when the
      // id is absent.
      View divider = rootView.findViewById(id);
      if (divider == null) {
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

      // Reached only when all four children exist; the cast requires the layout root to be a
      // FrameLayout.
      return new ItemSalonMemberIncomeTitleBinding((FrameLayout) rootView, divider, tvColumn1,
          tvColumn2, tvColumn3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
