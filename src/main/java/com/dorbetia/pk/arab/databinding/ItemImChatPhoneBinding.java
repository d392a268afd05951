/*
 * Binds the item_im_chat_phone layout, rooted at a RoundCornerLinearLayout, to an icon, a duration
 * TextView and a text TextView. bind resolves iv_icon, tv_duration and tv_text in that order. It
 * throws a NullPointerException naming the first ID it cannot find.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.brainbear.corner.RoundCornerLinearLayout;

public final class ItemImChatPhoneBinding implements ViewBinding {
  @NonNull
  public final RoundCornerLinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvText;

  public ItemImChatPhoneBinding(@NonNull RoundCornerLinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvDuration, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvDuration = tvDuration;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RoundCornerLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImChatPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImChatPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_im_chat_phone, parent, false);
    // The manual add runs only on request and requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImChatPhoneBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order sets which ID gets reported: if tv_duration and tv_text are both absent,
    // the message names tv_duration and tv_text is never searched.
    missingId: {
      id = R.id.iv_icon;
      // A non-ImageView under iv_icon throws ClassCastException here, because the typed assignment
      // casts the result of findViewById.
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The binding is built only when all three views were found, with the root cast to
      // RoundCornerLinearLayout.
      return new ItemImChatPhoneBinding((RoundCornerLinearLayout) rootView, ivIcon, tvDuration,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
