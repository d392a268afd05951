/*
 * Binds the item_im_send_safe_mode_image_message layout: two ImageViews (icon and safe_mode_lock)
 * and a CTextView under a ConstraintLayout root. The inflate methods hand the layout root to bind.
 * bind checks the three ids in order and throws a NullPointerException naming the first absent
 * one.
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

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CTextView;

public final class ItemImSendSafeModeImageMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView safeModeLock;

  @NonNull
  public final CTextView text;

  public ItemImSendSafeModeImageMessageBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemImSendSafeModeImageMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImSendSafeModeImageMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the layout root, not the parent, is what bind receives; a null parent
    // with attachToParent true fails on addView.
    View root = inflater.inflate(R.layout.item_im_send_safe_mode_image_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImSendSafeModeImageMessageBinding bind(@NonNull View rootView) {
    // id keeps the first view that could not be found, for the error message.
    int id;
    missingId: {
      // Other layouts also use the id icon, but the search is scoped to rootView, so only this
      // layout's view can match. The view found here must be an ImageView or the assignment throws
      // ClassCastException.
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

      // Only a complete set of three views gets here. The root must be a ConstraintLayout for the
      // cast to succeed.
      return new ItemImSendSafeModeImageMessageBinding((ConstraintLayout) rootView, icon,
          safeModeLock, text);
    }
    // The break leaves id on the failed lookup. For example, a missing text view yields R.id.text
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
