/*
 * Binds the dialog_bottom_select layout: a LinearLayout root, an inner LinearLayout found as
 * layout_items, and the text view tv_cancel. The inflate overloads create the tree and defer to
 * bind, which resolves both children by ID and throws when either is absent.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class DialogBottomSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutItems;

  @NonNull
  public final TextView tvCancel;

  public DialogBottomSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutItems, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.layoutItems = layoutItems;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout parameters are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_items;
      LinearLayout layoutItems = rootView.findViewById(id);
      if (layoutItems == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout, so passing any other view type to
      // bind ends in ClassCastException.
      return new DialogBottomSelectBinding((LinearLayout) rootView, layoutItems, tvCancel);
    }
    // getResourceName turns the integer ID into a "package:id/name" string, so the message names
    // the missing view, such as id/layout_items, instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
