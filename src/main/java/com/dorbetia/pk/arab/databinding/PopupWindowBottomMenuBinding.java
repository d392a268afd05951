/*
 * Holds typed references to the bottom-menu popup layout, whose LinearLayout root contains a
 * cancel view. Either inflate method builds the view tree and hands it to bind, which finds the
 * child by ID and builds the holder. getRoot returns the top view to show as the popup's content.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CTextView;

public final class PopupWindowBottomMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CTextView cancel;

  @NonNull
  public final LinearLayout root;

  public PopupWindowBottomMenuBinding(@NonNull LinearLayout rootView, @NonNull CTextView cancel,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated view itself rather than the
    // parent. The parent only supplies layout params here, and attaching happens below, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popup_window_bottom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowBottomMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      CTextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      // root and rootView are the same object. The cast throws ClassCastException if the layout's
      // top view is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      return new PopupWindowBottomMenuBinding((LinearLayout) rootView, cancel, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
