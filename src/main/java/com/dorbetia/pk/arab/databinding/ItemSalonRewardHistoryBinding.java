/*
 * Binds the item_salon_reward_history layout, a ConstraintLayout root with an image, a Space, a
 * MaterialButton and a text view, to typed fields. The inflate overloads inflate the layout and
 * pass the root to bind. bind finds all four children in order and returns a holder, or throws
 * naming the first id it could not find.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.google.android.material.button.MaterialButton;

public final class ItemSalonRewardHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final Space space;

  @NonNull
  public final MaterialButton tvCoins;

  @NonNull
  public final TextView tvDate;

  public ItemSalonRewardHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSend, @NonNull Space space, @NonNull MaterialButton tvCoins,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.ivSend = ivSend;
    this.space = space;
    this.tvCoins = tvCoins;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSalonRewardHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalonRewardHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; when attachToParent is true the root is added by hand, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_salon_reward_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalonRewardHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_send;
      ImageView ivSend = rootView.findViewById(id);
      if (ivSend == null) {
        break missingId;
      }

      // The Space is still a required child: if the layout drops it, bind fails here even though
      // the holder does nothing else with it.
      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_coins;
      // findViewById casts to the assignment type, so the tv_coins view must be a MaterialButton
      // or subclass; a plain TextView there throws ClassCastException.
      MaterialButton tvCoins = rootView.findViewById(id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemSalonRewardHistoryBinding((ConstraintLayout) rootView, ivSend, space, tvCoins,
          tvDate);
    }
    // Only a break reaches here, so id is the id whose lookup returned null, turned into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
