/*
 * Binds popup_window_birthday, a ConstraintLayout holding three WheelView pickers named day, month
 * and year plus two CTextView labels, confirm and title. inflate builds the tree and passes its
 * root to bind, which finds the five children by id in the order confirm, day, month, title, year
 * and throws a NullPointerException naming the first one that is absent.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CTextView;
import com.zyyoona7.wheel.WheelView;

public final class PopupWindowBirthdayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CTextView confirm;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView month;

  @NonNull
  public final CTextView title;

  @NonNull
  public final WheelView year;

  public PopupWindowBirthdayBinding(@NonNull ConstraintLayout rootView,
      @NonNull CTextView confirm, @NonNull WheelView day, @NonNull WheelView month,
      @NonNull CTextView title, @NonNull WheelView year) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.day = day;
    this.month = month;
    this.title = title;
    this.year = year;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout's own root for bind; attaching, if
    // asked for, follows with addView on a parent that must not be null.
    View root = inflater.inflate(R.layout.popup_window_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowBirthdayBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.confirm;
      CTextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.day;
      WheelView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.title;
      CTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // year comes last, after title, so when both title and year are absent the error names
      // title.
      id = R.id.year;
      WheelView year = rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails here with a ClassCastException.
      return new PopupWindowBirthdayBinding((ConstraintLayout) rootView, confirm, day, month, title,
          year);
    }
    // For example, a layout missing only month leaves id at R.id.month, and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
