/*
 * Gives typed access to the item_im_chat_safe_mode_text layout: a safe-mode image, an inner
 * LinearLayout and a text label under a CardView root. Both inflate overloads funnel into bind,
 * which can also wrap a root the caller inflated. bind checks the three children in order and
 * throws a NullPointerException naming the first id it cannot find. The CardView cast on the root
 * is unchecked.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class ItemImChatSafeModeTextBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView ivSafeMode;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvText;

  public ItemImChatSafeModeTextBinding(@NonNull CardView rootView, @NonNull ImageView ivSafeMode,
      @NonNull LinearLayout layoutRoot, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivSafeMode = ivSafeMode;
    this.layoutRoot = layoutRoot;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImChatSafeModeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImChatSafeModeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false, so the inflater returns this layout's root. Attachment, if asked
    // for, happens by hand and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_im_chat_safe_mode_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImChatSafeModeTextBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break carries the failing id out of the block. For example,
    // if layoutRoot is missing, ivSafeMode passes, the block exits at the second check, and tvText
    // is never looked up.
    missingId: {
      id = R.id.ivSafeMode;
      ImageView ivSafeMode = rootView.findViewById(id);
      if (ivSafeMode == null) {
        break missingId;
      }

      id = R.id.layoutRoot;
      LinearLayout layoutRoot = rootView.findViewById(id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemImChatSafeModeTextBinding((CardView) rootView, ivSafeMode, layoutRoot, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
