/*
 * Wraps the item_single_pk_count_down layout, whose FrameLayout root holds a single TextView.
 * inflate creates the view tree and hands it to bind. bind finds the TextView by ID, or throws a
 * NullPointerException naming that ID if the view is absent.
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

public final class ItemSinglePkCountDownBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvCountDown;

  public ItemSinglePkCountDownBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvCountDown) {
    this.rootView = rootView;
    this.tvCountDown = tvCountDown;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSinglePkCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSinglePkCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the inflated FrameLayout that
    // bind casts. The parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_single_pk_count_down, parent, false);
    if (attachToParent) {
      // This runs only when requested; a true flag with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSinglePkCountDownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_count_down;
      TextView tvCountDown = rootView.findViewById(R.id.tv_count_down);
      if (tvCountDown == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new ItemSinglePkCountDownBinding((FrameLayout) rootView, tvCountDown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
