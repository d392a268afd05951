/*
 * Wraps the item_salon_future_member_empty layout, whose root is a single TextView with no
 * children to look up. The inflate overloads produce that view and bind checks it and casts it.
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

public final class ItemSalonFutureMemberEmptyBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ItemSalonFutureMemberEmptyBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSalonFutureMemberEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalonFutureMemberEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the parent only supplies layout params; attaching happens below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_salon_future_member_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalonFutureMemberEmptyBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so an explicit null check is still needed to fail early with
    // an argument-named exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's top-level element is not a TextView.
    return new ItemSalonFutureMemberEmptyBinding((TextView) rootView);
  }
}
