/*
 * Wraps the popup_window_notice layout in an object with typed references to its ConstraintLayout
 * root and five required children: three CTextViews, a CEditText and a ProgressBar. Both inflate
 * overloads inflate the layout and pass it to bind. bind finds each child once and either returns
 * a fully populated object or throws a NullPointerException naming the first id it could not find.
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
import com.dorbetia.pk.arab.widgets.CEditText;
import com.dorbetia.pk.arab.widgets.CTextView;

public final class PopupWindowNoticeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CTextView confirm;

  @NonNull
  public final CTextView label;

  @NonNull
  public final CTextView limitLength;

  @NonNull
  public final CEditText notice;

  @NonNull
  public final ProgressBar progressBar;

  public PopupWindowNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CTextView confirm, @NonNull CTextView label, @NonNull CTextView limitLength,
      @NonNull CEditText notice, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.label = label;
    this.limitLength = limitLength;
    this.notice = notice;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToParent false, so parent only lends layout
    // parameters. Attaching is left to addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.popup_window_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowNoticeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Each miss breaks out of this block with id set to the failed lookup. For example, a layout
    // lacking only the progress bar passes four checks and reports that id.
    missingId: {
      id = R.id.confirm;
      CTextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.label;
      CTextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.limit_length;
      CTextView limitLength = rootView.findViewById(id);
      if (limitLength == null) {
        break missingId;
      }

      id = R.id.notice;
      CEditText notice = rootView.findViewById(id);
      if (notice == null) {
        break missingId;
      }

      // This id constant is read from com.facebook.R rather than the app's R. The progress bar in
      // the layout must use that same id value, or bind throws here.
      id = com.facebook.R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast throws ClassCastException if the
      // bound root is not a ConstraintLayout.
      return new PopupWindowNoticeBinding((ConstraintLayout) rootView, confirm, label, limitLength,
          notice, progressBar);
    }
    // getResourceName converts the failed id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if that id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
