/*
 * Binds one TextView from layout_account_delete_bottom_feedback. Its contents are inflated
 * directly into a parent supplied by the caller, so the root of the binding is that parent rather
 * than a view of its own.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class LayoutAccountDeleteBottomFeedbackBinding implements ViewBinding {
  /**
   * Set to the parent passed to inflate, or to whatever view is handed to bind. It is not cast, so
   * any View type is accepted.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView goFeedBack;

  public LayoutAccountDeleteBottomFeedbackBinding(@NonNull View rootView,
      @NonNull TextView goFeedBack) {
    this.rootView = rootView;
    this.goFeedBack = goFeedBack;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountDeleteBottomFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout is always attached to it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_account_delete_bottom_feedback, parent);
    // parent is bound as the root, and bind finds go_feed_back among its children.
    return bind(parent);
  }

  @NonNull
  public static LayoutAccountDeleteBottomFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.go_feed_back;
      TextView goFeedBack = rootView.findViewById(id);
      if (goFeedBack == null) {
        break missingId;
      }

      return new LayoutAccountDeleteBottomFeedbackBinding(rootView, goFeedBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
