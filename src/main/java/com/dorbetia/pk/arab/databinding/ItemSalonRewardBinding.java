/*
 * Binds the item_salon_reward layout, a LinearLayout holding three text views, to final typed
 * fields. Both inflate overloads funnel into bind. bind looks up tv_reward_coins, tv_reward_level
 * and tv_reward_limit in that order and returns a holder only if all three exist, otherwise it
 * throws naming the first one absent.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class ItemSalonRewardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvRewardCoins;

  @NonNull
  public final TextView tvRewardLevel;

  @NonNull
  public final TextView tvRewardLimit;

  public ItemSalonRewardBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRewardCoins,
      @NonNull TextView tvRewardLevel, @NonNull TextView tvRewardLimit) {
    this.rootView = rootView;
    this.tvRewardCoins = tvRewardCoins;
    this.tvRewardLevel = tvRewardLevel;
    this.tvRewardLimit = tvRewardLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSalonRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalonRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added to parent afterwards only when asked, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_salon_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalonRewardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_reward_coins;
      TextView tvRewardCoins = rootView.findViewById(id);
      if (tvRewardCoins == null) {
        break missingId;
      }

      id = R.id.tv_reward_level;
      TextView tvRewardLevel = rootView.findViewById(id);
      if (tvRewardLevel == null) {
        break missingId;
      }

      id = R.id.tv_reward_limit;
      TextView tvRewardLimit = rootView.findViewById(id);
      if (tvRewardLimit == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ItemSalonRewardBinding((LinearLayout) rootView, tvRewardCoins, tvRewardLevel,
          tvRewardLimit);
    }
    // id still holds the failed lookup: with tv_reward_coins found but tv_reward_level missing,
    // the message ends with tv_reward_level's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
