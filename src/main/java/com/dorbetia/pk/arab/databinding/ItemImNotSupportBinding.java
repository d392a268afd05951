/*
 * Binds the item_im_not_support layout: a MaterialButton, a plain View named divider and a
 * TextView under a LinearLayout root. inflate creates the tree, and bind resolves the three
 * children by id. bind either returns them all together or throws a NullPointerException that
 * names the first one absent.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.google.android.material.button.MaterialButton;

public final class ItemImNotSupportBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnUpdate;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvContent;

  public ItemImNotSupportBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnUpdate, @NonNull View divider, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.divider = divider;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImNotSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImNotSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root instead of the parent, and the cast in
    // bind depends on that.
    View root = inflater.inflate(R.layout.item_im_not_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImNotSupportBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so that a missing one can be named in the error.
    int id;
    missingId: {
      // The order is btn_update, divider, tv_content; a tree missing both divider and tv_content
      // reports divider.
      id = R.id.btn_update;
      MaterialButton btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // If the root is anything other than a LinearLayout, this cast throws even though every
      // child was found.
      return new ItemImNotSupportBinding((LinearLayout) rootView, btnUpdate, divider, tvContent);
    }
    // getResourceName gives the full resource name for the failed id, so the message names the
    // child rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
