/*
 * Binds the item_im_send_text_message layout: a ConstraintLayout root holding a lock ImageView and
 * a CTextView for the message. inflate creates the tree and passes its root to bind. bind finds
 * both children, or throws a NullPointerException naming the first id it could not find.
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

public final class ItemImSendTextMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView safeModeLock;

  @NonNull
  public final CTextView textMessage;

  public ItemImSendTextMessageBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemImSendTextMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImSendTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so LayoutInflater returns the layout root that bind expects.
    // The parent still supplies layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_im_send_text_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImSendTextMessageBinding bind(@NonNull View rootView) {
    // id keeps the first view that could not be found, for the error message.
    int id;
    missingId: {
      // safe_mode_lock is checked before text_message, so if both are absent the error names
      // safe_mode_lock.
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

      // Both lookups succeeded; the cast requires a ConstraintLayout root.
      return new ItemImSendTextMessageBinding((ConstraintLayout) rootView, safeModeLock,
          textMessage);
    }
    // Only a break reaches this line. The resource name makes the exception say which id the
    // layout lacks, rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
