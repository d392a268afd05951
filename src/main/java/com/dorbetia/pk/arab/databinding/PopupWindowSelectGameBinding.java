/*
 * Binds the popup_window_select_game layout, whose root is itself a RecyclerView with no child
 * lookups. inflate builds it and bind wraps that single view in a holder, so getRoot returns the
 * list directly.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class PopupWindowSelectGameBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  public PopupWindowSelectGameBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowSelectGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowSelectGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the RecyclerView itself; the add below
    // throws NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.popup_window_select_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowSelectGameBinding bind(@NonNull View rootView) {
    // This holder has no child ids to report, so a null root gets its own message naming the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a RecyclerView.
    return new PopupWindowSelectGameBinding((RecyclerView) rootView);
  }
}
