/*
 * Binds the item_voice layout's three child views and its LinearLayout root to final fields.
 * inflate creates the layout and hands the root to bind. bind checks duration, user_play and
 * user_wave in that order and throws a NullPointerException naming the first one not found.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CTextView;

import pl.droidsonroids.gif.GifTextView;

public final class ItemVoiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CTextView duration;

  @NonNull
  public final ImageView userPlay;

  @NonNull
  public final GifTextView userWave;

  public ItemVoiceBinding(@NonNull LinearLayout rootView, @NonNull CTextView duration,
      @NonNull ImageView userPlay, @NonNull GifTextView userWave) {
    this.rootView = rootView;
    this.duration = duration;
    this.userPlay = userPlay;
    this.userWave = userWave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the item root and uses parent only for
    // layout parameters. The explicit addView, which needs a non-null parent, does the attaching.
    View root = inflater.inflate(R.layout.item_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceBinding bind(@NonNull View rootView) {
    // Set before each lookup so the throw below can report the ID that produced a null view.
    int id;
    missingId: {
      id = R.id.duration;
      CTextView duration = rootView.findViewById(id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.user_play;
      ImageView userPlay = rootView.findViewById(id);
      if (userPlay == null) {
        break missingId;
      }

      id = R.id.user_wave;
      GifTextView userWave = rootView.findViewById(id);
      if (userWave == null) {
        break missingId;
      }

      // All three views exist here; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ItemVoiceBinding((LinearLayout) rootView, duration, userPlay, userWave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
