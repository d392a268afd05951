/*
 * Wraps the item_no_more_data_layout view tree and exposes its root ConstraintLayout and the
 * tvNoMoreData TextView as final fields. Both inflate overloads end in bind, which looks the child
 * up by id. It either builds the holder or throws an exception naming the absent id.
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

import com.dorbetia.pk.arab.R;

public final class ItemNoMoreDataLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNoMoreData;

  public ItemNoMoreDataLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvNoMoreData) {
    this.rootView = rootView;
    this.tvNoMoreData = tvNoMoreData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoMoreDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoMoreDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the parent supply layout params without adding
    // the view. Attaching happens only in the next step, so a caller asking to attach must pass a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_no_more_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoMoreDataLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvNoMoreData;
      TextView tvNoMoreData = rootView.findViewById(id);
      if (tvNoMoreData == null) {
        break missingId;
      }

      return new ItemNoMoreDataLayoutBinding((ConstraintLayout) rootView, tvNoMoreData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
