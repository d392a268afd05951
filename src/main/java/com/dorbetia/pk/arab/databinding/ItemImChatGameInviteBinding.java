/*
 * Binds the item_im_chat_game_invite layout, rooted at a RoundCornerLinearLayout. llText is that
 * same root object, so bind performs only two lookups, for iv_icon and tv_title. Either lookup can
 * fail, and a failure throws a NullPointerException naming the missing ID. The root cast decides
 * both rootView and llText.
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

public final class ItemImChatGameInviteBinding implements ViewBinding {
  @NonNull
  public final RoundCornerLinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RoundCornerLinearLayout llText;

  @NonNull
  public final TextView tvTitle;

  public ItemImChatGameInviteBinding(@NonNull RoundCornerLinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull RoundCornerLinearLayout llText,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llText = llText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundCornerLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImChatGameInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImChatGameInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_im_chat_game_invite, parent, false);
    // With attachToParent true, parent must be non-null, since the view is added here rather than
    // during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImChatGameInviteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The view carrying this ID is bound as ivIcon.
      id = R.id.iv_icon;
      // The generic findViewById casts on assignment, so a non-ImageView carrying this ID throws
      // ClassCastException.
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root view itself serves as llText
      RoundCornerLinearLayout llText = (RoundCornerLinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and llText are the same view, so a change made through either field affects both.
      return new ItemImChatGameInviteBinding((RoundCornerLinearLayout) rootView, ivIcon, llText,
          tvTitle);
    }
    // This runs only after a break, and id names whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
