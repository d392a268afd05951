/*
 * Binds the item_im_received_text_message layout, whose ConstraintLayout root contains an
 * ImageView and a CTextView. Each inflate overload inflates the layout and delegates to bind,
 * which can also be called directly on an existing view. bind looks up both children in order and
 * throws a NullPointerException with the resource name of the first one it cannot find, so the
 * returned binding never holds null references.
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

public final class ItemImReceivedTextMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView safeModeLock;

  @NonNull
  public final CTextView textMessage;

  public ItemImReceivedTextMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView safeModeLock, @NonNull CTextView textMessage) {
    this.rootView = rootView;
    this.safeModeLock = safeModeLock;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImReceivedTextMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent supplied, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImReceivedTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, root is the item view and not the parent. Manual attachment
    // follows and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_im_received_text_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImReceivedTextMessageBinding bind(@NonNull View rootView) {
    int id;
    // safe_mode_lock is checked before text_message. If both are missing, the error names
    // safe_mode_lock.
    missingId: {
      id = R.id.safe_mode_lock;
      ImageView safeModeLock = rootView.findViewById(id);
      if (safeModeLock == null) {
        break missingId;
      }

      id = R.id.text_message;
      CTextView textMessage = rootView.findViewById(id);
      if (textMessage == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a ConstraintLayout.
      return new ItemImReceivedTextMessageBinding((ConstraintLayout) rootView, safeModeLock,
          textMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
