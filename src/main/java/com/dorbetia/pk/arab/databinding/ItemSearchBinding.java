/*
 * Wraps the item_search layout, whose only view is its CTextView root. inflate builds it,
 * attaching to a parent only on request, and bind only casts the given view, with no child
 * lookups.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CTextView;

public final class ItemSearchBinding implements ViewBinding {
  @NonNull
  public final CTextView rootView;

  public ItemSearchBinding(@NonNull CTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    // The only check in bind: a null view fails here with a message naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a CTextView.
    return new ItemSearchBinding((CTextView) rootView);
  }
}
