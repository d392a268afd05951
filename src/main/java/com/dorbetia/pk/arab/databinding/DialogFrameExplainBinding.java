/*
 * Binds the dialog_frame_explain layout to typed fields: two CTextView and four FrameLayout
 * children under a ConstraintLayout root. inflate creates the tree and delegates to bind. bind
 * resolves the six children by id and returns a binding only when all are present; otherwise it
 * throws with the missing id's name.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CTextView;

public final class DialogFrameExplainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CTextView le11;

  @NonNull
  public final CTextView le41;

  @NonNull
  public final FrameLayout lv101;

  @NonNull
  public final FrameLayout lv11;

  @NonNull
  public final FrameLayout lv41;

  @NonNull
  public final FrameLayout lv71;

  public DialogFrameExplainBinding(@NonNull ConstraintLayout rootView, @NonNull CTextView le11,
      @NonNull CTextView le41, @NonNull FrameLayout lv101, @NonNull FrameLayout lv11,
      @NonNull FrameLayout lv41, @NonNull FrameLayout lv71) {
    this.rootView = rootView;
    this.le11 = le11;
    this.le41 = le41;
    this.lv101 = lv101;
    this.lv11 = lv11;
    this.lv41 = lv41;
    this.lv71 = lv71;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFrameExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root is not attached and its layout_ attributes yield
    // no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFrameExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so that the inflater returns the root rather than the parent,
    // which is what bind needs. Attaching, if requested, follows.
    View root = inflater.inflate(R.layout.dialog_frame_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFrameExplainBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // Lookups run in field order from le11 through lv71. The first null breaks to the error path
    // below with id left on that view.
    missingId: {
      id = R.id.le11;
      CTextView le11 = rootView.findViewById(id);
      if (le11 == null) {
        break missingId;
      }

      id = R.id.le41;
      CTextView le41 = rootView.findViewById(id);
      if (le41 == null) {
        break missingId;
      }

      id = R.id.lv101;
      FrameLayout lv101 = rootView.findViewById(id);
      if (lv101 == null) {
        break missingId;
      }

      id = R.id.lv11;
      FrameLayout lv11 = rootView.findViewById(id);
      if (lv11 == null) {
        break missingId;
      }

      id = R.id.lv41;
      FrameLayout lv41 = rootView.findViewById(id);
      if (lv41 == null) {
        break missingId;
      }

      id = R.id.lv71;
      FrameLayout lv71 = rootView.findViewById(id);
      if (lv71 == null) {
        break missingId;
      }

      return new DialogFrameExplainBinding((ConstraintLayout) rootView, le11, le41, lv101, lv11,
          lv41, lv71);
    }
    // For example, a layout lacking lv41 passes four lookups, stops at the fifth, and the
    // NullPointerException message ends with id/lv41.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
