/*
 * Binds the popup_window_pick_duration layout: cancel and confirm text views, a progress bar, a
 * title and a WheelView from the com.zyyoona7.wheel library, under a ConstraintLayout root.
 * inflate creates the view tree and bind resolves the five children by id in the order cancel,
 * confirm, progress_bar, title, wheel before building the instance around the root.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CTextView;
import com.zyyoona7.wheel.WheelView;

public final class PopupWindowPickDurationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CTextView cancel;

  @NonNull
  public final CTextView confirm;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CTextView title;

  @NonNull
  public final WheelView wheel;

  public PopupWindowPickDurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CTextView cancel, @NonNull CTextView confirm, @NonNull ProgressBar progressBar,
      @NonNull CTextView title, @NonNull WheelView wheel) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.progressBar = progressBar;
    this.title = title;
    this.wheel = wheel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowPickDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowPickDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation; attaching happens through
    // addView, so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.popup_window_pick_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowPickDurationBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    // If only wheel is missing, the four earlier lookups succeed, id ends as R.id.wheel, and the
    // thrown message ends in id/wheel.
    missingId: {
      id = R.id.cancel;
      CTextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      CTextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title;
      CTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wheel;
      WheelView wheel = rootView.findViewById(id);
      if (wheel == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind gets a root that is not a ConstraintLayout.
      return new PopupWindowPickDurationBinding((ConstraintLayout) rootView, cancel, confirm,
          progressBar, title, wheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
