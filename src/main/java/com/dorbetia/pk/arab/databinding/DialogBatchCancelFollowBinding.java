/*
 * Binds the dialog_batch_cancel_follow layout, a ConstraintLayout root with three CTextView
 * children. The inflate overloads build the view tree and hand it to bind. bind looks up
 * cancelManual, cancelMoth and cancelWeek in that order and constructs the binding only when all
 * three exist; otherwise it throws, naming the first missing id.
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

public final class DialogBatchCancelFollowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CTextView cancelManual;

  @NonNull
  public final CTextView cancelMoth;

  @NonNull
  public final CTextView cancelWeek;

  public DialogBatchCancelFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull CTextView cancelManual, @NonNull CTextView cancelMoth,
      @NonNull CTextView cancelWeek) {
    this.rootView = rootView;
    this.cancelManual = cancelManual;
    this.cancelMoth = cancelMoth;
    this.cancelWeek = cancelWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBatchCancelFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root carries no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBatchCancelFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; addView below does it, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_batch_cancel_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBatchCancelFollowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cancelManual;
      CTextView cancelManual = rootView.findViewById(id);
      if (cancelManual == null) {
        break missingId;
      }

      id = R.id.cancelMoth;
      CTextView cancelMoth = rootView.findViewById(id);
      if (cancelMoth == null) {
        break missingId;
      }

      id = R.id.cancelWeek;
      CTextView cancelWeek = rootView.findViewById(id);
      if (cancelWeek == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root is
      // another type.
      return new DialogBatchCancelFollowBinding((ConstraintLayout) rootView, cancelManual,
          cancelMoth, cancelWeek);
    }
    // id still holds the value of the lookup that failed, which is how the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
