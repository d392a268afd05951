/*
 * Binds a gift-challenge message row: a LinearLayout root holding an action Button, a gift
 * ImageView, and two TextViews for a description and a gift count. inflate always delegates to
 * bind, which resolves the four children by id in declaration order and throws on the first that
 * is absent, so a returned binding never has a null field.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class ItemMessageGiftChallengeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btAction;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGiftCount;

  public ItemMessageGiftChallengeBinding(@NonNull LinearLayout rootView, @NonNull Button btAction,
      @NonNull ImageView ivGift, @NonNull TextView tvDesc, @NonNull TextView tvGiftCount) {
    this.rootView = rootView;
    this.btAction = btAction;
    this.ivGift = ivGift;
    this.tvDesc = tvDesc;
    this.tvGiftCount = tvGiftCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageGiftChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageGiftChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the flag below alone decides attachment, while parent is
    // still used to generate the root's layout params.
    View root = inflater.inflate(R.layout.item_message_gift_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageGiftChallengeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Order matters for diagnostics: if bt_action and tv_desc are both missing, the exception
    // names bt_action.
    missingId: {
      id = R.id.bt_action;
      Button btAction = rootView.findViewById(id);
      if (btAction == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_gift_count;
      TextView tvGiftCount = rootView.findViewById(id);
      if (tvGiftCount == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a different root type surfaces here
      // as ClassCastException.
      return new ItemMessageGiftChallengeBinding((LinearLayout) rootView, btAction, ivGift, tvDesc,
          tvGiftCount);
    }
    // Reached only through a break, so id holds the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
