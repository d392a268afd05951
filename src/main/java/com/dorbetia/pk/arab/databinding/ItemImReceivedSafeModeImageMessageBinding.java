/*
 * Gives typed access to the item_im_received_safe_mode_image_message layout: a ConstraintLayout
 * root with two ImageViews and one CTextView. Both inflate overloads build the view tree and end
 * in bind, and bind also serves a view that is already inflated. Children are resolved in a fixed
 * order, and the first one missing causes a NullPointerException naming its resource id. Because
 * of that, all fields of a constructed binding are non-null.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.appsflyer.R;
import com.dorbetia.pk.arab.widgets.CTextView;

public final class ItemImReceivedSafeModeImageMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView safeModeLock;

  @NonNull
  public final CTextView text;

  public ItemImReceivedSafeModeImageMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull ImageView safeModeLock, @NonNull CTextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.safeModeLock = safeModeLock;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImReceivedSafeModeImageMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This uses no parent, so no layout params are derived from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImReceivedSafeModeImageMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so the returned view is the item root. If attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_im_received_safe_mode_image_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImReceivedSafeModeImageMessageBinding bind(@NonNull View rootView) {
    int id;
    // The order is icon, then safe_mode_lock, then text. If icon is found but safe_mode_lock is
    // not, the break leaves id at safe_mode_lock and the text lookup is skipped.
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.safe_mode_lock;
      ImageView safeModeLock = rootView.findViewById(id);
      if (safeModeLock == null) {
        break missingId;
      }

      id = R.id.text;
      CTextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // This throws ClassCastException unless the bound root is a ConstraintLayout.
      return new ItemImReceivedSafeModeImageMessageBinding((ConstraintLayout) rootView, icon,
          safeModeLock, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
