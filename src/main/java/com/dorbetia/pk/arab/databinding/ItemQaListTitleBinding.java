/*
 * Binds the item_qa_list_title layout, whose root is itself a CTextView with no child lookups.
 * inflate creates the view and passes it to bind, which only checks for null and casts.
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

public final class ItemQaListTitleBinding implements ViewBinding {
  @NonNull
  public final CTextView rootView;

  public ItemQaListTitleBinding(@NonNull CTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQaListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQaListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true, addView on a null parent would fail.
    View root = inflater.inflate(R.layout.item_qa_list_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQaListTitleBinding bind(@NonNull View rootView) {
    // With no children to find, this null check is the only validation, and it throws before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a CTextView.
    return new ItemQaListTitleBinding((CTextView) rootView);
  }
}
