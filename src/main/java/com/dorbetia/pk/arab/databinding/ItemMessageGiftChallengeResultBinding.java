/*
 * Binds a gift-challenge result row: a LinearLayout root with a gift ImageView, a nested
 * LinearLayout named llGift, and description and gift-count TextViews. bind resolves these four
 * children by id, stopping at the first absent one. Both inflate overloads route through bind, so
 * no field of a returned binding is null.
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
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class ItemMessageGiftChallengeResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivGift;

  /**
   * A container rather than a leaf view; its own children are not bound here and must be found
   * through it.
   */
  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGiftCount;

  public ItemMessageGiftChallengeResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGift, @NonNull LinearLayout llGift, @NonNull TextView tvDesc,
      @NonNull TextView tvGiftCount) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.llGift = llGift;
    this.tvDesc = tvDesc;
    this.tvGiftCount = tvGiftCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageGiftChallengeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageGiftChallengeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params; whether the root is added depends
    // solely on attachToParent.
    View root = inflater.inflate(R.layout.item_message_gift_challenge_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageGiftChallengeResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_gift;
      ImageView ivGift = rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ll_gift;
      // findViewById searches the whole subtree, so ll_gift may sit at any depth under the root.
      // It also matches the root itself if the root carries that id.
      LinearLayout llGift = rootView.findViewById(id);
      if (llGift == null) {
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

      return new ItemMessageGiftChallengeResultBinding((LinearLayout) rootView, ivGift, llGift,
          tvDesc, tvGiftCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
