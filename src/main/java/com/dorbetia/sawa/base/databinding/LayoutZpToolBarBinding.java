/*
 * Binds a toolbar layout whose views are inflated straight into a caller-supplied parent, which
 * then serves as the binding's root. inflate attaches the layout to the parent and passes the
 * parent to bind, which finds the four child views by id and keeps them in final fields.
 */
package com.dorbetia.sawa.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.sawa.base.R;

import java.util.Objects;

public final class LayoutZpToolBarBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView ivIconLeft;

  @NonNull
  public final ImageView ivIconRight;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvTitle;

  public LayoutZpToolBarBinding(@NonNull View rootView, @NonNull ImageView ivIconLeft,
      @NonNull ImageView ivIconRight, @NonNull TextView tvLeft, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIconLeft = ivIconLeft;
    this.ivIconRight = ivIconRight;
    this.tvLeft = tvLeft;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutZpToolBarBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when the labeled block is left early it still holds the id
    // of the first view that was not found.
    int id;
    missingId: {
      id = R.id.iv_icon_left;
      ImageView ivIconLeft = rootView.findViewById(id);
      if (ivIconLeft == null) {
        break missingId;
      }

      id = R.id.iv_icon_right;
      ImageView ivIconRight = rootView.findViewById(id);
      if (ivIconRight == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutZpToolBarBinding(rootView, ivIconLeft, ivIconRight, tvLeft, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutZpToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // bind is given the parent rather than an inflated view, so a null parent is rejected here
    // with a NullPointerException whose message is parent.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null parent attaches the inflated views to it.
    inflater.inflate(R.layout.layout_zp_tool_bar, parent);
    return bind(parent);
  }
}
