/*
 * Binds a blind-box item: a FrameLayout root with an ImageView and an AnimView child, both found
 * by id in bind and both required before the binding is built.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.tencent.qgame.animplayer.AnimView;

public final class ItemBlindBoxBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivBlindBox;

  @NonNull
  public final AnimView viewBlindBox;

  public ItemBlindBoxBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBlindBox,
      @NonNull AnimView viewBlindBox) {
    this.rootView = rootView;
    this.ivBlindBox = ivBlindBox;
    this.viewBlindBox = viewBlindBox;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlindBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlindBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so bind gets the layout root; attaching by hand requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_blind_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks iv_blind_box before view_blind_box, so if both are missing only iv_blind_box appears in
   * the exception.
   */
  @NonNull
  public static ItemBlindBoxBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that is reported.
    int id;
    // A failed lookup breaks out with id still set, skipping the return and reaching the
    // NullPointerException below.
    missingId: {
      id = R.id.iv_blind_box;
      ImageView ivBlindBox = rootView.findViewById(id);
      if (ivBlindBox == null) {
        break missingId;
      }

      id = R.id.view_blind_box;
      AnimView viewBlindBox = rootView.findViewById(id);
      if (viewBlindBox == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout, even when both children were
      // found.
      return new ItemBlindBoxBinding((FrameLayout) rootView, ivBlindBox, viewBlindBox);
    }
    // Resolves the int id to its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
