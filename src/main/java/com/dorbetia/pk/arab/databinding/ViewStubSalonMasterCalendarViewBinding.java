/*
 * Wraps the view_stub_salon_master_calendar_view layout, whose root is itself a CalendarView, so
 * the binding holds just that root and looks up no children. inflate creates the view and hands it
 * to bind, which checks for null and casts.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.salon.calendar.CalendarView;

public final class ViewStubSalonMasterCalendarViewBinding implements ViewBinding {
  @NonNull
  public final CalendarView rootView;

  public ViewStubSalonMasterCalendarViewBinding(@NonNull CalendarView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CalendarView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStubSalonMasterCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStubSalonMasterCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_stub_salon_master_calendar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStubSalonMasterCalendarViewBinding bind(@NonNull View rootView) {
    // The null check is explicit because @NonNull is not enforced at runtime. A null root fails
    // here with the message rootView instead of later, at some distant use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the view is not a CalendarView, for example when bind
    // is given another layout's root.
    return new ViewStubSalonMasterCalendarViewBinding((CalendarView) rootView);
  }
}
