/*
 * Binds R.layout.layout_no_more_data, a ConstraintLayout root holding one TextView. inflate
 * creates the tree and bind finds tv_no_more_data, throwing a NullPointerException that names that
 * ID if it is absent.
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

public final class LayoutNoMoreDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNoMoreData;

  public LayoutNoMoreDataBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutNoMoreDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoMoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this root, not parent; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_no_more_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoMoreDataBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only ID the error can name is tv_no_more_data.
    missingId: {
      id = R.id.tv_no_more_data;
      TextView tvNoMoreData = (TextView) rootView.findViewById(id);
      if (tvNoMoreData == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new LayoutNoMoreDataBinding((ConstraintLayout) rootView, tvNoMoreData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
