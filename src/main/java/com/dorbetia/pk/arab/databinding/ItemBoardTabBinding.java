/*
 * Wraps a layout whose whole content is a single CTextView root; no children are looked up.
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

public final class ItemBoardTabBinding implements ViewBinding {
  @NonNull
  public final CTextView rootView;

  public ItemBoardTabBinding(@NonNull CTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoardTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoardTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the CTextView itself; attaching to parent then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_board_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoardTabBinding bind(@NonNull View rootView) {
    // The cast alone lets null through, so a null root is rejected here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is any other view type.
    return new ItemBoardTabBinding((CTextView) rootView);
  }
}
