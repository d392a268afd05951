/*
 * Binds the activity_conversion layout's nine required child views to typed fields under a
 * ConstraintLayout root: text views, an editable input, an image and a progress bar. inflate
 * creates the tree and calls bind. bind looks up each id in a fixed order and throws a
 * NullPointerException naming the first one that is absent, so only a complete set reaches the
 * constructor.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CEditText;
import com.dorbetia.pk.arab.widgets.CTextView;

public final class ActivityConversionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CTextView confirm;

  @NonNull
  public final CTextView conversionExplain;

  @NonNull
  public final CTextView divider;

  @NonNull
  public final CTextView divider1;

  /**
   * bind only null-checks this lookup. A view of a different class under input_number would throw
   * ClassCastException at the assignment from the generic findViewById.
   */
  @NonNull
  public final CEditText inputNumber;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CTextView title;

  @NonNull
  public final CTextView titleLabel;

  public ActivityConversionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull CTextView confirm, @NonNull CTextView conversionExplain, @NonNull CTextView divider,
      @NonNull CTextView divider1, @NonNull CEditText inputNumber, @NonNull ProgressBar progressBar,
      @NonNull CTextView title, @NonNull CTextView titleLabel) {
    this.rootView = rootView;
    this.back = back;
    this.confirm = confirm;
    this.conversionExplain = conversionExplain;
    this.divider = divider;
    this.divider1 = divider1;
    this.inputNumber = inputNumber;
    this.progressBar = progressBar;
    this.title = title;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConversionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the layout root; attachment
    // happens only through addView.
    View root = inflater.inflate(R.layout.activity_conversion, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConversionBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in field order, and a break skips the rest with id holding the failing one.
    // Example: if progress_bar is absent, back through input_number succeed, id becomes
    // R.id.progress_bar, and title is never looked up.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.confirm;
      CTextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.conversion_explain;
      CTextView conversionExplain = rootView.findViewById(id);
      if (conversionExplain == null) {
        break missingId;
      }

      id = R.id.divider;
      CTextView divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      CTextView divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.input_number;
      CEditText inputNumber = rootView.findViewById(id);
      if (inputNumber == null) {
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

      id = R.id.title_label;
      CTextView titleLabel = rootView.findViewById(id);
      if (titleLabel == null) {
        break missingId;
      }

      // Reached only with all nine views found; the root must be a ConstraintLayout, or the cast
      // throws.
      return new ActivityConversionBinding((ConstraintLayout) rootView, back, confirm,
          conversionExplain, divider, divider1, inputNumber, progressBar, title, titleLabel);
    }
    // The resource name of the first missing id goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
