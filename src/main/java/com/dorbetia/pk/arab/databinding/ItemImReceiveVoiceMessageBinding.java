/*
 * Binds the item_im_receive_voice_message layout, exposing a TextView, two ImageViews and an
 * AppCompatSeekBar under a ConstraintLayout root. Callers reach these views through the holder
 * that inflate or bind returns. bind refuses to return one unless all four ids are present, and
 * instead throws a NullPointerException naming the first absent id.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class ItemImReceiveVoiceMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView player;

  @NonNull
  public final ImageView safeIcon;

  @NonNull
  public final AppCompatSeekBar seekBar;

  public ItemImReceiveVoiceMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView duration, @NonNull ImageView player, @NonNull ImageView safeIcon,
      @NonNull AppCompatSeekBar seekBar) {
    this.rootView = rootView;
    this.duration = duration;
    this.player = player;
    this.safeIcon = safeIcon;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImReceiveVoiceMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to add the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImReceiveVoiceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the layout root as the return value; parent only informs layout
    // params, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_im_receive_voice_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImReceiveVoiceMessageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so that a missing one can be named in the error.
    int id;
    missingId: {
      // Lookups follow duration, player, safe_icon, seek_bar; a tree lacking only seek_bar passes
      // the first three checks and reports seek_bar.
      id = R.id.duration;
      TextView duration = rootView.findViewById(id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.player;
      ImageView player = rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      id = R.id.safe_icon;
      ImageView safeIcon = rootView.findViewById(id);
      if (safeIcon == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      // Assigning to AppCompatSeekBar casts the found view, so a seek_bar of another type throws
      // ClassCastException rather than the missing-view error.
      AppCompatSeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      return new ItemImReceiveVoiceMessageBinding((ConstraintLayout) rootView, duration, player,
          safeIcon, seekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
