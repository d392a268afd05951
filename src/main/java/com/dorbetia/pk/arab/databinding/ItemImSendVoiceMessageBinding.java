/*
 * Binds the item_im_send_voice_message layout: a duration TextView, a player ImageView, a safe
 * icon and an AppCompatSeekBar under a ConstraintLayout root. The inflate overloads produce the
 * tree and pass its root to bind. bind resolves the four ids in order and throws a
 * NullPointerException naming the first missing one, so a returned binding has every field set.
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

public final class ItemImSendVoiceMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView player;

  @NonNull
  public final ImageView safeIcon;

  /**
   * Declared as AppCompatSeekBar, so the layout's seek_bar view must be that class or a subclass;
   * a plain SeekBar would fail the lookup assignment with ClassCastException.
   */
  @NonNull
  public final AppCompatSeekBar seekBar;

  public ItemImSendVoiceMessageBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemImSendVoiceMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImSendVoiceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the result is the layout root; attaching happens afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_im_send_voice_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImSendVoiceMessageBinding bind(@NonNull View rootView) {
    // id keeps the first view that could not be found, for the error message.
    int id;
    missingId: {
      // Lookup order is duration, player, safe_icon, seek_bar, and the first absent id in that
      // order is the one reported.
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
      AppCompatSeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      // All four views exist at this point; the root must be a ConstraintLayout or the cast throws
      // ClassCastException.
      return new ItemImSendVoiceMessageBinding((ConstraintLayout) rootView, duration, player,
          safeIcon, seekBar);
    }
    // For example, a layout missing both player and seek_bar reports player, because the break at
    // the player check skips the remaining lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
