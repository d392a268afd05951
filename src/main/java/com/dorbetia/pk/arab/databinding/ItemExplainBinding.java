/*
 * Wraps an explanation row with a LinearLayout root holding a dot text and a description text.
 * bind resolves desc before dot and throws a NullPointerException naming whichever is missing
 * first. The inflate overloads produce the root and pass it to bind.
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

public final class ItemExplainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CTextView desc;

  @NonNull
  public final CTextView dot;

  public ItemExplainBinding(@NonNull LinearLayout rootView, @NonNull CTextView desc,
      @NonNull CTextView dot) {
    this.rootView = rootView;
    this.desc = desc;
    this.dot = dot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent below only on request; a true attachToParent with a null parent
    // throws there.
    View root = inflater.inflate(R.layout.item_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExplainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both views are missing, only desc is reported, since its lookup runs first.
      id = R.id.desc;
      CTextView desc = (CTextView) rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.dot;
      CTextView dot = (CTextView) rootView.findViewById(id);
      if (dot == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemExplainBinding((LinearLayout) rootView, desc, dot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
