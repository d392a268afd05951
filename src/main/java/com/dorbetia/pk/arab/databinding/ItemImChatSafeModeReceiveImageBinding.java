/*
 * Gives typed access to the item_im_chat_safe_mode_receive_image layout: an icon, a safe-mode
 * image, an inner LinearLayout and a text label, all under a CardView root. Both inflate overloads
 * route into bind, which can also wrap a root inflated elsewhere. bind checks the four children in
 * declaration order and throws a NullPointerException naming the first id it cannot find. Only the
 * root cast to CardView goes unchecked.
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

public final class ItemImChatSafeModeReceiveImageBinding implements ViewBinding {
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

  public ItemImChatSafeModeReceiveImageBinding(@NonNull CardView rootView,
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
  public static ItemImChatSafeModeReceiveImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImChatSafeModeReceiveImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root. A caller asking for
    // attachment must pass a non-null parent, or addView below fails.
    View root = inflater.inflate(R.layout.item_im_chat_safe_mode_receive_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImChatSafeModeReceiveImageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ivIcon, ivSafeMode, layoutRoot, tvText. Each one sets id first, so
    // a break out of this block carries the id of the first missing view. For example, if only
    // tvText is absent, the first three checks pass and tvText is the id reported.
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

      return new ItemImChatSafeModeReceiveImageBinding((CardView) rootView, ivIcon, ivSafeMode,
          layoutRoot, tvText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
