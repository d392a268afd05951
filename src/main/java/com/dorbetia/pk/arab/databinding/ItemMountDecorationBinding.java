/*
 * Binds the item_mount_decoration layout: a ConstraintLayout root holding a frame image, a text
 * view, and two plain views, viewBg and viewSelect. inflate builds the tree detached and attaches
 * it only on request, then passes it to bind. bind finds the four children in order, throwing on
 * the first one missing, and otherwise returns an instance that holds only these fixed references.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class ItemMountDecorationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final TextView tvUse;

  /**
   * Typed as plain View, so bind accepts any view class under view_bg and view_select.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewSelect;

  public ItemMountDecorationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFrame,
      @NonNull TextView tvUse, @NonNull View viewBg, @NonNull View viewSelect) {
    this.rootView = rootView;
    this.ivFrame = ivFrame;
    this.tvUse = tvUse;
    this.viewBg = viewBg;
    this.viewSelect = viewSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMountDecorationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMountDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to derive layout params; attaching is left to the next
    // step.
    View root = inflater.inflate(R.layout.item_mount_decoration, parent, false);
    // Calls addView on parent directly, so a null parent with attachToParent true throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMountDecorationBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // For example, if iv_frame and tv_use are found but view_bg is not, id holds R.id.view_bg when
    // the block is left, and view_select is never looked up.
    missingId: {
      id = R.id.iv_frame;
      ImageView ivFrame = (ImageView) rootView.findViewById(id);
      if (ivFrame == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = (TextView) rootView.findViewById(id);
      if (tvUse == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_select;
      View viewSelect = rootView.findViewById(id);
      if (viewSelect == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ItemMountDecorationBinding((ConstraintLayout) rootView, ivFrame, tvUse, viewBg,
          viewSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
