/*
 * Binds the item_common_load_more layout, whose root is itself the only bound view, a CTextView.
 * bind does no id lookup: it checks the root for null and casts it, so rootView and loadMore refer
 * to the same object.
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

public final class ItemCommonLoadMoreBinding implements ViewBinding {
  @NonNull
  public final CTextView rootView;

  @NonNull
  public final CTextView loadMore;

  public ItemCommonLoadMoreBinding(@NonNull CTextView rootView, @NonNull CTextView loadMore) {
    this.rootView = rootView;
    this.loadMore = loadMore;
  }

  @Override
  @NonNull
  public CTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_common_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonLoadMoreBinding bind(@NonNull View rootView) {
    // A null root would otherwise cast without error and give a binding whose fields are both
    // null. This check throws a NullPointerException naming the argument instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a CTextView.
    CTextView loadMore = (CTextView) rootView;

    return new ItemCommonLoadMoreBinding((CTextView) rootView, loadMore);
  }
}
