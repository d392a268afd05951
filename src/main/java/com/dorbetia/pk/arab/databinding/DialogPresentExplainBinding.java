/*
 * Binds a LinearLayout root and six CTextView children of the dialog_present_explain layout to
 * public final fields. inflate hands the inflated root to bind, which finds each child by id and
 * calls the constructor once all six are present. getRoot returns that LinearLayout.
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

public final class DialogPresentExplainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CTextView level0;

  @NonNull
  public final CTextView level11;

  @NonNull
  public final CTextView level41;

  /**
   * Field names drop the underscores of the ids: lv101 holds the view with id lv10_1, lv41 holds
   * lv4_1 and lv71 holds lv7_1. level0, level11 and level41 match their ids directly.
   */
  @NonNull
  public final CTextView lv101;

  @NonNull
  public final CTextView lv41;

  @NonNull
  public final CTextView lv71;

  public DialogPresentExplainBinding(@NonNull LinearLayout rootView, @NonNull CTextView level0,
      @NonNull CTextView level11, @NonNull CTextView level41, @NonNull CTextView lv101,
      @NonNull CTextView lv41, @NonNull CTextView lv71) {
    this.rootView = rootView;
    this.level0 = level0;
    this.level11 = level11;
    this.level41 = level41;
    this.lv101 = lv101;
    this.lv41 = lv41;
    this.lv71 = lv71;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPresentExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPresentExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_present_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPresentExplainBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.level0;
      // Each lookup is cast to CTextView on assignment, so a view with this id of another class
      // throws ClassCastException instead of taking the missing-view path.
      CTextView level0 = rootView.findViewById(id);
      if (level0 == null) {
        break missingId;
      }

      id = R.id.level11;
      CTextView level11 = rootView.findViewById(id);
      if (level11 == null) {
        break missingId;
      }

      id = R.id.level41;
      CTextView level41 = rootView.findViewById(id);
      if (level41 == null) {
        break missingId;
      }

      id = R.id.lv10_1;
      CTextView lv101 = rootView.findViewById(id);
      if (lv101 == null) {
        break missingId;
      }

      id = R.id.lv4_1;
      CTextView lv41 = rootView.findViewById(id);
      if (lv41 == null) {
        break missingId;
      }

      id = R.id.lv7_1;
      CTextView lv71 = rootView.findViewById(id);
      if (lv71 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element has to be one, or this line
      // throws even after all six lookups succeeded.
      return new DialogPresentExplainBinding((LinearLayout) rootView, level0, level11, level41,
          lv101, lv41, lv71);
    }
    // id is the first lookup that returned null, for example R.id.lv4_1 if that view is absent,
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
