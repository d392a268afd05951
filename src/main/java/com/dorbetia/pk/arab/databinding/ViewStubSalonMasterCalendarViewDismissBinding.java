/*
 * Wraps the view_stub_salon_master_calendar_view_dismiss layout as a bare View root. No children
 * are looked up and no cast is made, so bind accepts any non-null view. Both inflate overloads
 * inflate the layout, optionally attach it to a parent, and return what bind builds.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class ViewStubSalonMasterCalendarViewDismissBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public ViewStubSalonMasterCalendarViewDismissBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStubSalonMasterCalendarViewDismissBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStubSalonMasterCalendarViewDismissBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_stub_salon_master_calendar_view_dismiss, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it. The
    // parent passed to inflate above only supplies LayoutParams.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStubSalonMasterCalendarViewDismissBinding bind(@NonNull View rootView) {
    // This check turns a null argument into a NullPointerException with the message rootView,
    // since the annotation alone does not stop a null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewStubSalonMasterCalendarViewDismissBinding(rootView);
  }
}
