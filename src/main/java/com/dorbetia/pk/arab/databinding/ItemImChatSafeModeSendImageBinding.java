/*
 * Gives typed access to the item_im_chat_safe_mode_send_image layout: an icon, a safe-mode image,
 * an inner LinearLayout and a text label, all under a CardView root. Both inflate overloads route
 * into bind, which can also wrap a root inflated elsewhere. bind checks the four children in
 * declaration order and throws a NullPointerException naming the first id it cannot find. The root
 * is cast to CardView unchecked.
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

public final class ItemImChatSafeModeSendImageBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSafeMode;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvText;

  public ItemImChatSafeModeSendImageBinding(@NonNull CardView rootView,
      @NonNull ImageView ivIcon, @NonNull ImageView ivSafeMode,
      @NonNull LinearLayout layoutRoot, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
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
  public static ItemImChatSafeModeSendImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImChatSafeModeSendImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is this layout's root and not the parent.
    // Manual attachment follows only on request, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_im_chat_safe_mode_send_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImChatSafeModeSendImageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of the block leaves the first missing view's
    // id for the error. For example, if ivSafeMode is absent, ivIcon passes, the block exits at
    // the second check, and layoutRoot and tvText are never searched.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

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

      return new ItemImChatSafeModeSendImageBinding((CardView) rootView, ivIcon, ivSafeMode,
          layoutRoot, tvText);
    }
    // The resource name, not the raw integer, goes into the message, so the failure identifies the
    // view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
