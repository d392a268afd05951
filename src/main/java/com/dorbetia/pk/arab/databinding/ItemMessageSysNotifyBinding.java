/*
 * Binds the item_message_sys_notify layout to typed fields. The root is a ConstraintLayout, and
 * the fields cover a TextView, an inner ConstraintLayout, two ImageViews and an AppCompatTextView,
 * plus container. inflate creates the tree and calls bind, which fills the fields in declaration
 * order. bind builds the object only once every id-based lookup has succeeded.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class ItemMessageSysNotifyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBottom;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivLeftButton;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final AppCompatTextView tvContent;

  public ItemMessageSysNotifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnBottom, @NonNull ConstraintLayout clContainer,
      @NonNull ConstraintLayout container, @NonNull ImageView ivLeftButton,
      @NonNull ImageView ivRightIcon, @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.btnBottom = btnBottom;
    this.clContainer = clContainer;
    this.container = container;
    this.ivLeftButton = ivLeftButton;
    this.ivRightIcon = ivRightIcon;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageSysNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageSysNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_sys_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageSysNotifyBinding bind(@NonNull View rootView) {
    int id;
    // Missing views are reported through one shared path. Each id is stored before its lookup, and
    // a null result breaks out so the code after the block names that id.
    missingId: {
      id = R.id.btnBottom;
      TextView btnBottom = (TextView) rootView.findViewById(id);
      if (btnBottom == null) {
        break missingId;
      }

      id = R.id.clContainer;
      ConstraintLayout clContainer = (ConstraintLayout) rootView.findViewById(id);
      if (clContainer == null) {
        break missingId;
      }

      // container is the root cast to ConstraintLayout with no lookup. It always refers to the
      // same object as rootView and never triggers the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ivLeftButton;
      ImageView ivLeftButton = (ImageView) rootView.findViewById(id);
      if (ivLeftButton == null) {
        break missingId;
      }

      id = R.id.ivRightIcon;
      ImageView ivRightIcon = (ImageView) rootView.findViewById(id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.tvContent;
      // The view with id tvContent must be an AppCompatTextView or a subclass. A plain TextView
      // there throws ClassCastException rather than the missing-view exception.
      AppCompatTextView tvContent = (AppCompatTextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemMessageSysNotifyBinding((ConstraintLayout) rootView, btnBottom, clContainer,
          container, ivLeftButton, ivRightIcon, tvContent);
    }
    // Worked case: if only clContainer is missing, btnBottom has already been found and id is
    // R.id.clContainer. The message names clContainer, and the remaining lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
